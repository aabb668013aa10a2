package de.tellero.carnet.app.pref.event;

/**
 * Posted around a save of the user's profile: when it starts, and whether it succeeded.
 */
public final class UserProfileUpdate {
    private UserProfileUpdate() {
    }

    public static class UserProfileStartUpdateEvent {
    }

    public static class UserProfileUpdateSuccessfulEvent {
    }

    public static class UserProfileUpdateFailedEvent {
    }
}
