package de.tellero.carnet.app.account.enrollment.model;

import java.util.List;

/**
 * The answer to a vehicle allocation: how the owner is to be verified, and the articles ordered
 * with the enrollment. A failed allocation is marked invalid with its error case.
 */
public interface VehicleAllocation {

    void markInvalid(Object errorCase);

    boolean isValid();

    /** An {@link EnrollmentError} or a backend error object; null while valid. */
    Object getErrorCase();

    /** The verification mode's name, as the backend gives it. */
    String getVerificationMode();

    /** The code the owner enters in the vehicle for a code based verification. */
    String getEnrollmentCode();

    List<EnrollmentArticle> getArticles();
}
