package de.tellero.carnet.app.backend.interceptors;

import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.NetworkAvailabilityUtil;

import backendclient.core.network.http.config.ApiEndpoints;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request to its backend on the session's stage, and fails it at once while there is no
 * network. A request that a REST API addresses to the placeholder base URL (BackendModule) goes to
 * the backend, its path and query kept below the backend's base URL; one to a given address keeps it.
 */
public class ConnectionStatusInterceptor implements Interceptor {
    private static final String PLACEHOLDER_HOST = "dummy";

    private final SessionContext sessionContext;
    private final ApiEndpoints endpoint;

    public ConnectionStatusInterceptor(SessionContext sessionContext, ApiEndpoints endpoint) {
        this.sessionContext = sessionContext;
        this.endpoint = endpoint;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkAvailabilityUtil.isNetworkAvailable()) {
            throw new IOException("No network connection for " + endpoint);
        }
        Request request = chain.request();
        HttpUrl base = endpoint.getBaseUrl(sessionContext.getStage());
        if (base != null && PLACEHOLDER_HOST.equals(request.url().host())) {
            String path = request.url().encodedPath().substring(1);
            HttpUrl.Builder url = base.newBuilder().encodedQuery(request.url().encodedQuery());
            if (!path.isEmpty()) {
                url.addEncodedPathSegments(path);
            }
            request = request.newBuilder().url(url.build()).build();
        }
        return chain.proceed(request);
    }
}
