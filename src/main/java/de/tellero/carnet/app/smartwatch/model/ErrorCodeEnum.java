package de.tellero.carnet.app.smartwatch.model;

/**
 * Error codes the watch resolves to its own texts.
 */
public enum ErrorCodeEnum {
    ErrorAuthenticationRequired,
    ErrorNoVehicleInAccount,
    ErrorVehicleNotSelected,
    ErrorOnVehicleList,
    ErrorGenericServiceDisabled,
    ErrorVehicleIsPOIOnly,
    ErrorActionNotAllowedOnRootedDevice,
    ErrorLoadMapForLPP,
    ErrorConnectionNotAvailable
}
