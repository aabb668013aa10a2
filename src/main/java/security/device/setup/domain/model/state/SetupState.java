package security.device.setup.domain.model.state;

import common.annotation.marker.Generated;

/**
 * Abstraction of device and software setup <br>
 * 
 */
@Generated
public enum SetupState {
	INITIAL_DEVICE_SETUP_STATE, LOADING_DATA_OVERLAY, ERROR_STATE, SETUP_IN_PROGRESS_STATE,
	DEVICE_CHECK_SUCCESSFUL_SETUP_NOT_COMPLETE_VTAN1_ONLY, SETUP_FAILED_STATE, SETUP_COMPLETE
}
