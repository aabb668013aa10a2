package de.tellero.carnet.app.sync;

/**
 * The vehicle and user a backend request is made for.
 */
public final class RequestOriginator {
    private final String vin;
    private final String userProfileId;

    public RequestOriginator(String vin, String userProfileId) {
        this.vin = vin;
        this.userProfileId = userProfileId;
    }

    public String vin() {
        return vin;
    }

    public String userProfileId() {
        return userProfileId;
    }
}
