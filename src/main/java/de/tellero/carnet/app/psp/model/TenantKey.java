package de.tellero.carnet.app.psp.model;

/**
 * The service partner backend's tenant: a profile country with a vehicle brand.
 */
public class TenantKey {

    private final String country;
    private final String brand;

    private TenantKey(String country, String brand) {
        this.country = country;
        this.brand = brand;
    }

    public static TenantKey getTenantKeyForCountryAndBrand(String country, String brand) {
        return new TenantKey(country, brand);
    }

}
