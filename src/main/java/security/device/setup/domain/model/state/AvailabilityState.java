package security.device.setup.domain.model.state;

import common.annotation.marker.Generated;

/**
 * Abstraction of availability state <br>
 * 
 */
@Generated
public enum AvailabilityState {

	AVAILABLE, UNAVAILABLE, UNDEFINED
}
