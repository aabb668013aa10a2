package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Mod3VehicleAllocationRequest {
    @JsonProperty("channelClient")
    final String channelClient;

    public Mod3VehicleAllocationRequest(String channelClient) {
        this.channelClient = channelClient;
    }
}
