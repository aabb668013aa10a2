/*
 * Each generation constant keeps its text form in value, so MOD_2_5 holds "MOD2.5";
 * DevicePlatformResponse holds the generation as a plain String, so matching means comparing
 * against value.
 */
package de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses;

public enum ModGeneration {
	MOD_1("MOD1"), MOD_2("MOD2"), MOD_2_5("MOD2.5"), MOD_3("MOD3"), MOD_3_1("MOD3.1"), MOD_3_2("MOD3.2"), MOD_3_5("MOD3.5"), MOD_4("MOD4"), MOD_5("MOD5"), MOD_6("MOD6"), NA("NA"), UNKNOWN("UNKNOWN");

	public String value;
	
	private ModGeneration(String value) {
		this.value = value;
	}
	
}
