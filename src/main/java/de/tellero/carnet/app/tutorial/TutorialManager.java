package de.tellero.carnet.app.tutorial;

public class TutorialManager {
}
