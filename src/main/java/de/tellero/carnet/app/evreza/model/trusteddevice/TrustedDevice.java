package de.tellero.carnet.app.evreza.model.trusteddevice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;
import org.joda.time.DateTime;

public class TrustedDevice {
    private String primaryUserID;
    private String vin;
    private RegistrationStatus status;
    private long vtanExpiration;
    private EvreZaSecureElement secureElement;
    private String teeId;

    public TrustedDevice() {
    }

    public String getPrimaryUserID() {
        return primaryUserID;
    }

    public void setPrimaryUserID(String primaryUserID) {
        this.primaryUserID = primaryUserID;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public RegistrationStatus getStatus() {
        return status;
    }

    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public long getVtanExpiration() {
        return vtanExpiration;
    }

    public void setVtanExpiration(long vtanExpiration) {
        this.vtanExpiration = vtanExpiration;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    @JsonIgnore
    public DateTime getVtanExpirationDate() {
        return DkyDefaultDateTime.of(vtanExpiration);
    }

    public enum RegistrationStatus {
        REGISTERED, IN_REGISTRATION
    }
}
