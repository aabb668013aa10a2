package de.tellero.carnet.app.smartwatch.model;

/**
 * The requests the watch sends; each names the payload class it carries, if any.
 */
public enum ActionType {
    GET_RECENT_VEHICLE_STATUS,
    LOAD_VEHICE_STATUS,
    LOAD_MAP_FOR_LPP(LoadMapForLppActionData.class),
    START_CHARGING,
    STOP_CHARGING,
    START_CLIMA(ClimaStatus.class),
    STOP_CLIMA,
    STOP_CLIMA_AUX,
    START_CLIMA_AUX(SpinData.class),
    START_CLIMA_AUX_WITH_ALLOW_SOURCE_SELECTION(ClimaConfig.class),
    REMOTE_LOCK(SpinData.class),
    REMOTE_UNLOCK(SpinData.class),
    START_AUX_HEATING(SpinData.class),
    START_AUX_VENTILATION(SpinData.class),
    STOP_AUX_HEATING,
    GET_CERTIFICATE,
    CHECK_VERSION_COMPATIBILITY,
    REFRESH_VEHICLE_DATA,
    HONK_AND_FLASH,
    FLASH,
    PARKING_TIMER_EXPIRED(StringMessage.class),
    PARKING_TIMER_NEARLY_EXPIRED(StringMessage.class);

    public final Class<?> dataClass;

    ActionType() {
        this(null);
    }

    ActionType(Class<?> dataClass) {
        this.dataClass = dataClass;
    }
}
