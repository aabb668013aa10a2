package app.evreza.invitation.service;

import de.tellero.carnet.app.evreza.model.mapping.Mapping;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;

/**
 * Finds the user account of an invitee by e-mail address (the mapping service).
 */
public class InvitationService {
    private final MobileKeyBackend backend;

    public InvitationService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    public Mapping requestMapping(String email, User user, RequestOriginator originator) {
        Mapping mapping = backend.post("/mapping", java.util.Collections.singletonMap("email", email), Mapping.class, null);
        return mapping != null ? mapping : new Mapping();
    }
}
