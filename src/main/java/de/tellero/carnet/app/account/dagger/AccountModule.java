package de.tellero.carnet.app.account.dagger;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.demo.DemoModeInterceptor;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * Dagger module of the account backends (SPIN and secondary user management, user info, the
 * profile service of the app context); its clients are built as the backend module's.
 */
public class AccountModule {

    static OkHttpClient createHttpClient(final AuthorizationInterceptor authorizationInterceptor,
                                         final ConnectionStatusInterceptor connectionStatusInterceptor,
                                         final boolean demoModeSupported) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
        builder.addInterceptor(connectionStatusInterceptor);
        builder.addInterceptor(authorizationInterceptor);
        if (demoModeSupported) {
            builder.addInterceptor(new DemoModeInterceptor());
        }
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }
}
