package de.tellero.carnet.app.renderservice.model;

/**
 * The side the vehicle faces in a rendered picture. The names go to the render service as they are.
 */
public enum Alignment {
    left,
    right
}
