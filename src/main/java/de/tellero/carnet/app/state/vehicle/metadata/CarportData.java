package de.tellero.carnet.app.state.vehicle.metadata;

import lombok.Getter;
import lombok.Setter;

/**
 * The vehicle's build data, as the backend knows it.
 */
@Getter
@Setter
public class CarportData {

    private String modelCode;
}
