/*
 * Groups the event types of the login flow as nested classes. There is a start event with
 * credentials and the chosen stage, an error event with an optional result, and data-free marker
 * events told apart by type alone. A success event carries the user, login type and vehicle
 * metadata. Every field is final and set only in a constructor.
 */
package de.tellero.carnet.app.account.login.event;

import de.tellero.carnet.app.account.authorization.LoginResult;
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import sdk.login.core.model.type.LoginType;

public final class LoginProcess {

    public static class LoginStartEvent {
        public final Credentials authorizationCredentials;
        public final Stage selectedStage;

        public LoginStartEvent(Credentials authorizationCode, Stage selectedStage) {
            this.authorizationCredentials = authorizationCode;
            this.selectedStage = selectedStage;
        }
    }


    public static class LoginErrorEvent {

        private final LoginResult loginResult;

        /**
         * With no result the event still signals failure, and getLoginResult returns null.
         */
        public LoginErrorEvent() {
            this(null);
        }

        public LoginErrorEvent(LoginResult loginResult) {
            this.loginResult = loginResult;
        }

        public LoginResult getLoginResult() {
            return loginResult;
        }
    }

    /**
     * These carry no data; listeners tell them apart by class alone.
     */
    public static class VehicleSwitchedEvent {}

    public static final class CancelProfileUpdateProcess {}

    public static final class ContinueLoginProcess {}


    public static class AuthorizationSuccessfulEvent extends AbstractLoginEvent {

        private final VehicleMetadata vehicleMetadata;
        private final LoginType loginType;

        public AuthorizationSuccessfulEvent(User user, LoginType loginType, VehicleMetadata vehicleMetadata) {
            super(user);
            this.loginType = loginType;
            this.vehicleMetadata = vehicleMetadata;
        }

        public VehicleMetadata getVehicleMetadata() {
            return vehicleMetadata;
        }

        public LoginType getLoginType() {
            return loginType;
        }

        /**
         * True for every login type except NO_PROFILE_UPDATE, including a null type.
         */
        public boolean isProfileUpdateSupported() {
            return loginType != LoginType.NO_PROFILE_UPDATE;
        }
    }

    static class AbstractLoginEvent {
        private final User user;

        /**
         * The constructor is private, so only classes nested in LoginProcess can extend this
         * class.
         */
        private AbstractLoginEvent(User user) {
            this.user = user;
        }

        public UserProfile getUserProfile() {
            // Returns null when no user was given instead of failing.
            return user != null ? user.getUserProfile() : null;
        }

        public User getUser() {
            return this.user;
        }
    }
}
