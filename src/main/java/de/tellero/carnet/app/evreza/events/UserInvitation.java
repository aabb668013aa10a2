package de.tellero.carnet.app.evreza.events;

import de.tellero.carnet.app.evreza.model.mapping.Mapping;

/**
 * Events of inviting another user to a digital key.
 */
public final class UserInvitation {

    private UserInvitation() {
    }

    public static class MappingEvent {
        public final Mapping mapping;

        public MappingEvent(Mapping mapping) {
            this.mapping = mapping;
        }
    }
}
