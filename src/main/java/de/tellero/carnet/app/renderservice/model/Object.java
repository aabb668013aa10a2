package de.tellero.carnet.app.renderservice.model;

/**
 * The view of the vehicle that a rendered picture shows. The names go to the render service as they
 * are.
 */
public enum Object {
    front,
    side
}
