package de.tellero.carnet.app.evreza.model.trusteddevice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;
import org.joda.time.DateTime;

public class TrustedDevice {
    private String primaryUserID;
    private String vin;
    private RegistrationStatus status;
    @JsonProperty("vtanExpiration")
    private long vtanExpiration;
    private EvreZaSecureElement secureElement;
    private String teeId;

    public String getPrimaryUserID() {
        return primaryUserID;
    }

    public String getVin() {
        return vin;
    }

    public RegistrationStatus getStatus() {
        return status;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public String getTeeId() {
        return teeId;
    }

    @JsonIgnore
    public DateTime getVtanExpirationDate() {
        return DkyDefaultDateTime.of(vtanExpiration);
    }

    public enum RegistrationStatus {
        REGISTERED, IN_REGISTRATION
    }
}
