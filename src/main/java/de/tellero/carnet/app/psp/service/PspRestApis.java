package de.tellero.carnet.app.psp.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the REST APIs of the service partner backend (JSON) and of the OTV and dealer
 * appointment backends (XML). Each client's ConnectionStatusInterceptor sends the requests to its
 * backend on the session's stage.
 */
public final class PspRestApis {

    private static final String BASE_URL = "http://dummy";

    private PspRestApis() {
    }

    public static PreferredServicePartnerRestApi createPreferredServicePartnerRestApi(OkHttpClient client, ObjectMapper objectMapper) {
        return new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(PreferredServicePartnerRestApi.class);
    }

    public static OtvRestApi createOtvRestApi(OkHttpClient client) {
        return createXmlRestApi(OtvRestApi.class, client);
    }

    public static DealerAppointRestApi createDealerAppointRestApi(OkHttpClient client) {
        return createXmlRestApi(DealerAppointRestApi.class, client);
    }

    private static <T> T createXmlRestApi(Class<T> api, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build().create(api);
    }
}
