/*
 * Jackson fills modGeneration from the JSON key of the same name, while the error marks that
 * VinCheackingService sets come from the inherited base class.
 */
package de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DevicePlatformResponse extends ServicePartnerStoreResult {
	@JsonProperty("modGeneration")
	public String modGeneration;
}
