package security.device.setup.domain.model.state;

import common.annotation.marker.Generated;

/**
 * Defines all possible security key statuses <br>
 *
 */
@Generated
public enum KeyStatus {
	VALID, INVALID, SHARED_KEYS,
	KEYS, SENT, RECEIVED,


}
