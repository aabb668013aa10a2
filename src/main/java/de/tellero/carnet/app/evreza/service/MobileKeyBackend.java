package de.tellero.carnet.app.evreza.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.evreza.model.BackendResult;
import de.tellero.carnet.app.utils.L;

import backend.network.client.request.callback.BackendCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The JSON calls of the digital key services to the mobile key backend. A call that fails answers
 * null (or, for the status results, an instance marked unavailable or erroneous) and tells the
 * callback, if one is given.
 */
public class MobileKeyBackend {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final String baseUrl;
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public MobileKeyBackend(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /** The same backend of another region, at its own base URL. */
    public MobileKeyBackend forBaseUrl(String regionBaseUrl) {
        return new MobileKeyBackend(client, regionBaseUrl);
    }

    public <T> T get(String path, Class<T> type, BackendCallback callback) {
        return call("GET", path, null, type, callback);
    }

    public <T> T post(String path, Object body, Class<T> type, BackendCallback callback) {
        return call("POST", path, body, type, callback);
    }

    public <T> T put(String path, Object body, Class<T> type, BackendCallback callback) {
        return call("PUT", path, body, type, callback);
    }

    public boolean delete(String path, BackendCallback callback) {
        return call("DELETE", path, null, Object.class, callback) != null;
    }

    /** Like get or post (body not null), but a failure gives a result marked unavailable or erroneous. */
    public <T extends BackendResult> T load(String path, Object body, Class<T> type, BackendCallback callback) {
        try {
            Response response = execute(body == null ? "GET" : "POST", path, body);
            try {
                if (response.isSuccessful()) {
                    return mapper.readValue(response.body().string(), type);
                }
                L.e("Mobile key backend answered " + response.code() + " for " + path);
            } finally {
                response.close();
            }
            T result = newInstance(type);
            result.markError();
            notifyError(callback);
            return result;
        } catch (IOException e) {
            L.e(e);
            T result = newInstance(type);
            result.markUnavailable();
            notifyError(callback);
            return result;
        }
    }

    private <T> T call(String method, String path, Object body, Class<T> type, BackendCallback callback) {
        try {
            Response response = execute(method, path, body);
            try {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String text = responseBody != null ? responseBody.string() : "";
                    return mapper.readValue(text.isEmpty() ? "{}" : text, type);
                }
                L.e("Mobile key backend answered " + response.code() + " for " + path);
            } finally {
                response.close();
            }
        } catch (IOException e) {
            L.e(e);
        }
        notifyError(callback);
        return null;
    }

    private Response execute(String method, String path, Object body) throws IOException {
        RequestBody requestBody = body == null ? (method.equals("GET") || method.equals("DELETE") ? null
                : RequestBody.create(JSON, "{}")) : RequestBody.create(JSON, mapper.writeValueAsBytes(body));
        Request request = new Request.Builder().url(baseUrl + path).method(method, requestBody).build();
        return client.newCall(request).execute();
    }

    private static void notifyError(BackendCallback callback) {
        if (callback != null) {
            callback.onBackendError();
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
