package de.tellero.carnet.app.account.profile.model;

/**
 * Body of the MBB status update of a customer profile.
 */
public class UpdateMbbStatusDataModel {
    public String carnetEnrollmentCountry;
    public boolean profileCompleted;
}
