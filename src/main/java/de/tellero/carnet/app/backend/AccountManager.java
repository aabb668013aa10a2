package de.tellero.carnet.app.backend;

public class AccountManager {
}
