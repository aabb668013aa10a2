package de.tellero.carnet.app.account.enrollment.model;

public enum MileageUnit {
    KM, MILES
}
