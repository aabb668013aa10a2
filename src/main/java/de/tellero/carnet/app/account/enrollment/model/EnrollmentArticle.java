package de.tellero.carnet.app.account.enrollment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** A service package ordered with the enrollment, with the services it holds. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnrollmentArticle {
    @JsonProperty("name")
    String name;
    @JsonProperty("bundleId")
    String bundleId;
    /** ISO 8601 in UTC with milliseconds. */
    @JsonProperty("expiresDate")
    String expiresDate;
    @JsonProperty("currency")
    String currency;
    @JsonProperty("runtimeHint")
    boolean runtimeHint;
    @JsonProperty("services")
    List<Service> services = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getExpiresDate() {
        return expiresDate;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean needsRuntimeHint() {
        return runtimeHint;
    }

    public List<Service> getServices() {
        return services;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Service {
        @JsonProperty("name")
        public String name;
        @JsonProperty("description")
        public String description;
    }
}
