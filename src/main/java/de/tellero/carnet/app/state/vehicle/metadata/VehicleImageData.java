package de.tellero.carnet.app.state.vehicle.metadata;

import lombok.Getter;
import lombok.Setter;

/**
 * One image of a vehicle: its URL and where it is shown.
 */
@Getter
@Setter
public class VehicleImageData implements Cloneable {

    private String url;
    private VehicleImageType imageType;

    @Override
    public VehicleImageData clone() {
        try {
            return (VehicleImageData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
