package de.tellero.carnet.app.renderservice.model;

/**
 * Picture sizes of the render service. The width parameter is appended to a picture URL as it is.
 */
public enum Size {
    XL(1920),
    L(1080);

    private final int width;

    Size(int width) {
        this.width = width;
    }

    public String getWidthParameter() {
        return "?width=" + width;
    }
}
