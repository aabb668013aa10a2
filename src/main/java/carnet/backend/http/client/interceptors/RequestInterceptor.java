package carnet.backend.http.client.interceptors;

import de.tellero.carnet.app.ModApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks each request as the app's: its user agent names the app and its version.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "ModApp/" + ModApp.getAppVersion() + " (Android)")
                .build());
    }
}
