package de.tellero.carnet.app.account.consent.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of a contract period update.
 */
@Getter
@Setter
public class UpdateContractDateRequest {
    private String userId;
    private String validFrom;
    private String validTo;
    private String zoneId;
}
