package app.backend.rest.dynamic;

import com.google.gson.Gson;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

import java.io.IOException;

import app.backend.rest.dynamic.region.BackendRegion;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates a REST API whose base URL depends on the stage and on the vehicle's backend region. The
 * stage's base URL is the setting "<serviceKey>.url.<stage>"; a region other than DEFAULT brings
 * its own base URL, which the stage's backend answers for a VIN.
 */
public class DynamicRestApiFactory<T> {

    private final Class<T> apiClass;
    private final String serviceKey;
    private final Configuration configuration;
    private final OkHttpClient httpClient;
    private final Gson gson = new Gson();

    public DynamicRestApiFactory(Class<T> apiClass, String serviceKey, Configuration configuration, OkHttpClient httpClient) {
        this.apiClass = apiClass;
        this.serviceKey = serviceKey;
        this.configuration = configuration;
        this.httpClient = httpClient;
    }

    /**
     * Asks the stage's backend which region serves the vehicle. Throws when it can't tell.
     */
    public BackendRegion getBackendRegion(Stage stage, String authorizationHeader, String vin) throws IOException {
        HttpUrl url = HttpUrl.get(getBaseUrl(stage)).newBuilder()
                .addPathSegment("vehicles").addPathSegment(vin).addPathSegment("region").build();
        Request request = new Request.Builder().url(url).header("Authorization", authorizationHeader).build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Region lookup answered " + response.code());
            }
            return new BackendRegion(gson.fromJson(response.body().charStream(), RegionAnswer.class).baseUrl);
        }
    }

    public StageApiFactory forStage(Stage stage) {
        return new StageApiFactory(getBaseUrl(stage));
    }

    private String getBaseUrl(Stage stage) {
        String baseUrl = configuration.getString(serviceKey + ".url." + stage.getName());
        if (baseUrl == null) {
            throw new IllegalStateException("No " + serviceKey + " URL is set for stage " + stage.getName());
        }
        return baseUrl;
    }

    public final class StageApiFactory {

        private final String stageBaseUrl;

        StageApiFactory(String stageBaseUrl) {
            this.stageBaseUrl = stageBaseUrl;
        }

        /**
         * A null region counts as DEFAULT.
         */
        public T createApi(BackendRegion backendRegion) {
            String baseUrl = backendRegion == null || backendRegion.getBaseUrl() == null ? stageBaseUrl : backendRegion.getBaseUrl();
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(apiClass);
        }
    }

    private static final class RegionAnswer {
        String baseUrl;
    }
}
