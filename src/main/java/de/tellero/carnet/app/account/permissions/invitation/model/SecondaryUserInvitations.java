package de.tellero.carnet.app.account.permissions.invitation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The secondary-user invitations the user has sent and received.
 */
public class SecondaryUserInvitations {

    private final List<SecondaryUserInvitation> sentInvitations;
    private final List<SecondaryUserInvitation> receivedInvitations;

    public SecondaryUserInvitations(List<SecondaryUserInvitation> sentInvitations, List<SecondaryUserInvitation> receivedInvitations) {
        this.sentInvitations = sentInvitations;
        this.receivedInvitations = receivedInvitations;
    }

    public List<SecondaryUserInvitation> getSentAndReceivedInvitations() {
        List<SecondaryUserInvitation> invitations = new ArrayList<>(sentInvitations);
        invitations.addAll(receivedInvitations);
        return invitations;
    }
}
