package security.device.setup.domain.model.state;

import common.annotation.marker.Generated;

/**
 * Defines the possible tanMethods <br>
 *
 */
@Generated
public enum TanMethod {
	TUI,
	VTAN, UNKNOWN,

}
