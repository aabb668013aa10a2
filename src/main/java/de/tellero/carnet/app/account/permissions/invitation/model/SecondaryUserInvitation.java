package de.tellero.carnet.app.account.permissions.invitation.model;

import lombok.Getter;
import lombok.Setter;

/**
 * An invitation of a secondary user to a vehicle, with the vehicle's image URL once known.
 */
public class SecondaryUserInvitation {

    @Getter
    private String vin;
    @Setter
    private String carImageUrl;
}
