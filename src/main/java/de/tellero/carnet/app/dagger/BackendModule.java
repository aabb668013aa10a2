package de.tellero.carnet.app.dagger;

import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.m4b.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.demo.DemoModeInterceptor;
import de.tellero.carnet.app.state.SessionContext;

import app.backend.client.config.endpoint.ClientSettings;

import backendclient.core.network.http.config.ApiEndpoints;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.login.session.AuthorizationService;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The backend clients and REST APIs, built through the BackendModule_* factories.
 */
public class BackendModule {
    /**
     * The REST APIs' base URL; the clients' ConnectionStatusInterceptor sends each request to its
     * backend on the session's stage.
     */
    private static final String BASE_URL = "http://dummy";

    /**
     * The Gson type of a route polyline, read by PolylineDeserializer.
     */
    static final class PolylineTypeToken extends TypeToken<List<LatLng>> {
    }

    /**
     * TLS as the backends offer it; cleartext for the local stage's servers on this machine.
     */
    static List<ConnectionSpec> createHttpClientConnectionSpecList() {
        return Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
    }

    static <T> T createRestApi(Class<T> api, OkHttpClient client, ObjectMapper objectMapper,
                               ObjectMapper wrappedRootObjectMapper) {
        return new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                .addConverterFactory(new JacksonConverters(objectMapper, wrappedRootObjectMapper))
                .build().create(api);
    }

    static OkHttpClient createHttpClientForMBB(SessionContext sessionContext, ApiEndpoints endpoint,
                                               AuthorizationService authorizationService) {
        return createHttpClient(sessionContext, endpoint,
                new AuthorizationInterceptor(authorizationService, ClientSettings.DEFAULT));
    }

    static OkHttpClient createHttpClient(SessionContext sessionContext, ApiEndpoints endpoint,
                                         AuthorizationInterceptor authorizationInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(createHttpClientConnectionSpecList());
        builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
        builder.addInterceptor(new ConnectionStatusInterceptor(sessionContext, endpoint));
        builder.addInterceptor(authorizationInterceptor);
        builder.addInterceptor(new DemoModeInterceptor());
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Reads and writes JSON with the wrapped-root mapper for types named by @JsonRootName, with the
     * plain mapper for all others.
     */
    private static final class JacksonConverters extends Converter.Factory {
        private final JacksonConverterFactory plain;
        private final JacksonConverterFactory wrappedRoot;

        JacksonConverters(ObjectMapper objectMapper, ObjectMapper wrappedRootObjectMapper) {
            plain = JacksonConverterFactory.create(objectMapper);
            wrappedRoot = JacksonConverterFactory.create(wrappedRootObjectMapper);
        }

        private JacksonConverterFactory forType(Type type) {
            return type instanceof Class && ((Class<?>) type).isAnnotationPresent(JsonRootName.class) ? wrappedRoot : plain;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return forType(type).responseBodyConverter(type, annotations, retrofit);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return forType(type).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
