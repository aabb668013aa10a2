package de.tellero.carnet.app.backend.model;

import retrofit2.Response;

/**
 * A response whose body was read as JSON; a body that could not be mapped is marked as such.
 */
public class JsonBackendResponse<T> extends XmlBackendResponse<T> {

    public JsonBackendResponse(final Response<T> response) {
        super(response);
    }
}
