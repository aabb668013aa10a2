package de.tellero.carnet.app.backend.model;

import okhttp3.Headers;
import retrofit2.Response;

/**
 * Wraps a retrofit response; a null response stands for a call that got no answer.
 */
public class XmlBackendResponse<T> extends BaseBackendResponse<T> {
    private final Response<T> response;

    public XmlBackendResponse(final Response<T> response) {
        this.response = response;
    }

    @Override
    public boolean isSuccessful() {
        return response != null && response.isSuccessful();
    }

    @Override
    public T body() {
        return response == null ? null : response.body();
    }

    @Override
    public Headers getHeaders() {
        return response == null ? Headers.of() : response.headers();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public boolean isNetworkError() {
        return response == null;
    }

    @Override
    public okhttp3.ResponseBody getErrorBody() {
        return response == null ? null : response.errorBody();
    }
}
