package de.tellero.carnet.app.account.enrollment.model;

/** The mileage the owner reads from the vehicle, as entered. */
public class MileageData {
    private final String mileageValue;
    private final MileageUnit mileageUnit;

    public MileageData(String mileageValue, MileageUnit mileageUnit) {
        this.mileageValue = mileageValue;
        this.mileageUnit = mileageUnit;
    }

    public String getMileageValue() {
        return mileageValue;
    }

    public MileageUnit getMileageUnit() {
        return mileageUnit;
    }
}
