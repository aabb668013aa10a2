/*
 * Represents the JSON status of a polled backend request, read by Jackson under the root name
 * "status", and maps its raw type and status strings to enums on each read. Callers use
 * shouldPollAgain to keep polling while the status is PENDING and isError to detect FAILED.
 * COMPLETED and UNKNOWN make both false.
 */
package de.tellero.carnet.app.evreza.model;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("status")
public class RequestStatus extends ServicePartnerStoreResult {
    @JsonProperty("type")
    private String type;
    @JsonProperty("status")
    private String status;

    public RequestStatus() {
        super();
    }

    public RequestStatus.PollStatus getStatus() {
        return PollStatus.fromValue(status);
    }

    public RequestStatus.Type getType() {
        return Type.fromValue(type);
    }

    public boolean shouldPollAgain() {
        return getStatus() == PollStatus.PENDING;
    }

    public boolean isError() {
        return getStatus() == PollStatus.FAILED;
    }

    public enum PollStatus {
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        UNKNOWN("UNKNOWN");

        private final String value;

        PollStatus(String v) {
            value = v;
        }

        /**
         * Compares the wire text exactly, case included, with each constant's value. A null,
         * missing or unrecognised string yields UNKNOWN rather than an exception, because equals
         * with a null argument returns false.
         */
        public static PollStatus fromValue(String v) {

            for (PollStatus c : PollStatus.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            return UNKNOWN;
        }

        public final String value() {
            return value;
        }
    }

    public enum Type {
        ELIGIBILITY("ELIGIBILITY"),
        CARDLET_INSTALLATION("CARDLET_INSTALLATION"),
        CARDLET_PERSONALIZATION("CARDLET_PERSONALIZATION"),
        TEE_ELIGIBILITY("TEE_ELIGIBILITY"),
        TRUSTLET_INSTALLATION("TRUSTLET_INSTALLATION"),
        TRUSTLET_PERSONALISATION("TRUSTLET_PERSONALISATION"),
        UNKNOWN("UNKNOWN");

        private final String value;

        Type(String v) {
            value = v;
        }

        /**
         * Works the same way as PollStatus.fromValue: an exact match, or UNKNOWN for anything
         * else, including null.
         */
        public static Type fromValue(String v) {

            for (Type c : Type.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            return UNKNOWN;
        }

        public final String value() {
            return value;
        }
    }
}
