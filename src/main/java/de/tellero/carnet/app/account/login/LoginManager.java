package de.tellero.carnet.app.account.login;

public class LoginManager {
}
