package carnet.backend.http.client.interceptors;

import de.tellero.carnet.app.utils.Configuration;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the maps services' API key from the settings ("maps.apiKey") to each request.
 */
public class ApiKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = Configuration.get("maps.apiKey");
        if (key == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(request.url().newBuilder().setQueryParameter("key", key).build())
                .build());
    }
}
