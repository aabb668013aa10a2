package app.backend.rest.dynamic.region;

/**
 * The backend region that serves a vehicle. DEFAULT is the stage's own backend; any other region is
 * known by the base URL that the region lookup answered for the vehicle.
 */
public final class BackendRegion {

    public static final BackendRegion DEFAULT = new BackendRegion(null);

    private final String baseUrl;

    public BackendRegion(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Null for DEFAULT.
     */
    public String getBaseUrl() {
        return baseUrl;
    }
}
