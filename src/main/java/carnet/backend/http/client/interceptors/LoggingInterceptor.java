package carnet.backend.http.client.interceptors;

import de.tellero.carnet.app.utils.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its answer's status and duration, or with its failure.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            L.d("%s %s -> %d (%d ms)", request.method(), request.url(), response.code(),
                    (System.nanoTime() - start) / 1000000);
            return response;
        } catch (IOException e) {
            L.w(e, "%s %s failed", request.method(), request.url());
            throw e;
        }
    }
}
