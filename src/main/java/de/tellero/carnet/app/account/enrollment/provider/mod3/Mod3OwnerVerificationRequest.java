package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An owner verification in one of the {@link Mod3VehicleAllocation.Mod3VerificationMode}s. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Mod3OwnerVerificationRequest {
    @JsonProperty("channelClient")
    final String channelClient;
    @JsonProperty("verificationMode")
    final String verificationMode;
    @JsonProperty("forConfirmation")
    final boolean forConfirmation;
    @JsonProperty("consentUrl")
    final String consentUrl;
    @JsonProperty("odometer")
    Mod3OdometerData odometerData;

    public Mod3OwnerVerificationRequest(String channelClient, String verificationMode, boolean forConfirmation,
                                        String consentUrl) {
        this.channelClient = channelClient;
        this.verificationMode = verificationMode;
        this.forConfirmation = forConfirmation;
        this.consentUrl = consentUrl;
    }

    public void setOdometerData(Mod3OdometerData odometerData) {
        this.odometerData = odometerData;
    }

    public String getVerificationMode() {
        return verificationMode;
    }
}
