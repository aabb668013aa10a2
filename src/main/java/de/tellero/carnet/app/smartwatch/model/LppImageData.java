package de.tellero.carnet.app.smartwatch.model;

/**
 * The map around the last parking position as Base64 PNG, with the size it was asked for.
 */
public class LppImageData {
    public String image;
    public int height;
    public int width;

    public LppImageData(String image, int height, int width) {
        this.image = image;
        this.height = height;
        this.width = width;
    }
}
