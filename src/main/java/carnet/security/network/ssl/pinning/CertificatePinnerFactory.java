package carnet.security.network.ssl.pinning;

import de.tellero.carnet.app.utils.Configuration;

import okhttp3.CertificatePinner;

/**
 * Builds the certificate pins of the app's HTTP clients from the settings: "tls.pins" lists
 * "host=sha256/..." entries, comma separated. Without it, no pins apply.
 */
public final class CertificatePinnerFactory {

    private CertificatePinnerFactory() {
    }

    public static CertificatePinner createCertificatePinner() {
        String pins = Configuration.get("tls.pins");
        if (pins == null || pins.trim().isEmpty()) {
            return CertificatePinner.DEFAULT;
        }
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (String entry : pins.split(",")) {
            String[] hostAndPin = entry.trim().split("=", 2);
            builder.add(hostAndPin[0], hostAndPin[1]);
        }
        return builder.build();
    }

    public static CertificatePinner create() {
        return createCertificatePinner();
    }
}
