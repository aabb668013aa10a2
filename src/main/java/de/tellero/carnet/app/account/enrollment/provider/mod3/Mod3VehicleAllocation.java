package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;
import de.tellero.carnet.app.account.enrollment.model.VehicleAllocation;

import java.util.ArrayList;
import java.util.List;

/** The Mod3 backend's answer to a vehicle allocation. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Mod3VehicleAllocation extends Mod3Result implements VehicleAllocation {

    public enum Mod3VerificationMode {
        P_INITENROLLMENTCODE, P_MILAGEENROLLMENT, C_MILAGEENROLLMENT, P_INITENROLLMENTNKEYS
    }

    @JsonProperty("verificationMode")
    String verificationMode;
    @JsonProperty("enrollmentCode")
    String enrollmentCode;
    @JsonProperty("articles")
    List<EnrollmentArticle> articles = new ArrayList<>();

    @Override
    public String getVerificationMode() {
        return verificationMode;
    }

    @Override
    public String getEnrollmentCode() {
        return enrollmentCode;
    }

    @Override
    public List<EnrollmentArticle> getArticles() {
        return articles;
    }
}
