package de.tellero.carnet.app.evreza.manager;

/**
 * The bean base of BaseEvreZaManager_: the digital key's UI and setup state, EvreZaManager5.
 */
public class BaseEvreZaManager extends EvreZaManager5 {
}
