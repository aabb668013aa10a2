package de.tellero.carnet.app.evreza.model.tee;

import de.tellero.carnet.app.evreza.model.se.EvreZaDeviceTask;

/**
 * A personalization task of the TEE's trustlet: the same as the secure element's.
 */
public class EvreZaTeeTask extends EvreZaDeviceTask {
}
