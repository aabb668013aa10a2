package de.tellero.carnet.app.account.permissions.invitation.model;

import lombok.Getter;
import lombok.Setter;

/**
 * An invitation of a secondary user to a vehicle, with the vehicle's image URL once known.
 */
@Getter
@Setter
public class SecondaryUserInvitation {

    private String vin;
    private String carImageUrl;
}
