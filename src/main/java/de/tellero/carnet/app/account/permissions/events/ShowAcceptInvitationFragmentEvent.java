package de.tellero.carnet.app.account.permissions.events;

import de.tellero.carnet.app.account.permissions.invitation.InvitationType;

/**
 * Asks the host to show the screen that accepts an invitation of this type.
 */
public class ShowAcceptInvitationFragmentEvent {
    public final InvitationType invitationType;

    public ShowAcceptInvitationFragmentEvent(InvitationType invitationType) {
        this.invitationType = invitationType;
    }
}
