package de.tellero.carnet.app.renderservice.model;

/**
 * One rendered picture of a vehicle, known by its URL.
 */
public class Picture {

    private String url;

    public String getUrl() {
        return url;
    }
}
