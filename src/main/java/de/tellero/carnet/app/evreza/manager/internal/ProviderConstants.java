package de.tellero.carnet.app.evreza.manager.internal;

import common.annotation.marker.Generated;

@Generated
public final class ProviderConstants {

    public static String getBrandId() {
        return brandId;
    }

    public static String getProviderId() {
        return providerId;
    }

    public static String getProdProxyUrl() {
        return prodProxyUrl;
    }

    private ProviderConstants() {

    }

    private static final String brandId = "VW";
    private static final String serviceId = "SP01_SRV01";
    private static final String providerId = "VW_01";
    private static final String providerCode = "SP01";
    private static final String stagingProxyUrl = "https://proxy-tee.pp.cbp-st.gemalto.com/mg/wallet/tsh/teeprovapi/v0.7";
    private static final String prodProxyUrl = "https://proxy-tee.cbp.gemalto.com/mg/wallet/tsh/teeprovapi";


}
