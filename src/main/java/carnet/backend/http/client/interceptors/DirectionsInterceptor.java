package carnet.backend.http.client.interceptors;

import de.tellero.carnet.app.utils.AndroidUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the directions service for routes in the device's language.
 */
public class DirectionsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder()
                .url(request.url().newBuilder()
                        .setQueryParameter("language", AndroidUtils.getDeviceLocale().getLanguage())
                        .build())
                .build());
    }
}
