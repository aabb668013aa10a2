package de.tellero.carnet.app.psp.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A service partner as the service partner backend sends it: its partner id, its KVPS id, its
 * name and its address with position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PreferredServicePartner {

    @JsonProperty("id")
    private String id;
    @JsonProperty("kvpsid")
    private String kvpsid;
    @JsonProperty("name")
    private String name;
    @JsonProperty("address")
    private Address address;

    public String getId() {
        return id;
    }

    public String getKvpsid() {
        return kvpsid;
    }

    public String getName() {
        return name;
    }

    public Address getAddress() {
        return address;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Address {
        @JsonProperty("street")
        private String street;
        @JsonProperty("zipCode")
        private String zipCode;
        @JsonProperty("city")
        private String city;
        @JsonProperty("latitude")
        private Double latitude;
        @JsonProperty("longitude")
        private Double longitude;

        public String getStreet() {
            return street;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getCity() {
            return city;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        @JsonIgnore
        public boolean hasLatLng() {
            return latitude != null && longitude != null;
        }
    }
}
