package de.tellero.carnet.app.renderservice.model;

import java.util.List;

/**
 * The render service's answer to a picture request: the pictures it can serve for the vehicle.
 */
public class MediaURLResponse {

    private List<Picture> pictures;

    public List<Picture> getPictures() {
        return pictures;
    }
}
