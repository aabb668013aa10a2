package de.tellero.carnet.app.legal;

public class LegalTextsManager {
}
