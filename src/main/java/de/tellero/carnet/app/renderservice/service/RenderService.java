package de.tellero.carnet.app.renderservice.service;

import de.tellero.carnet.app.renderservice.model.Alignment;
import de.tellero.carnet.app.renderservice.model.MediaURLResponse;
import de.tellero.carnet.app.renderservice.model.Size;

import java.io.IOException;

import app.backend.rest.dynamic.DynamicRestApiFactory;
import retrofit2.Response;

/**
 * Asks the render service for the pictures of a vehicle. The API to ask comes from
 * dynamicRestApiFactory, for the stage and the vehicle's backend region.
 */
public class RenderService {

    public final DynamicRestApiFactory<RenderServiceRestApi> dynamicRestApiFactory;

    public RenderService(DynamicRestApiFactory<RenderServiceRestApi> dynamicRestApiFactory) {
        this.dynamicRestApiFactory = dynamicRestApiFactory;
    }

    /**
     * Throws when the service can't be reached or answers with an error.
     */
    public MediaURLResponse getImages(String vin, Alignment alignment, de.tellero.carnet.app.renderservice.model.Object object, Size size,
                                      RenderServiceRestApi api, String authorizationHeader) throws IOException {
        Response<MediaURLResponse> response = api.getImages(authorizationHeader, vin, object, alignment, size).execute();
        if (!response.isSuccessful()) {
            throw new IOException("Render service answered " + response.code() + " for " + object + "/" + alignment);
        }
        return response.body();
    }
}
