package de.tellero.carnet.app.toolbar;

public class ToolbarManager {
}
