package de.tellero.carnet.app.evreza.manager.internal;

/**
 * The base of the device's secure element access: its init, initSecureElement, is left to the subclass.
 */
public abstract class SecureElementManager extends AbstractSecureElementManager {
}
