package de.tellero.carnet.app.evreza.events;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.ui.model.ContinueAction;

/**
 * The EventBus events of the digital key.
 */
public final class EvreZaEvents {

    private EvreZaEvents() {
    }

    public static class ShowProgress {
    }

    public static class ShowMainScreen {
    }

    public static class ShowMockTui {
    }

    public static class EvreZaDataChanged {
    }

    public static class EvreZaCreationFailed {
    }

    public static class HistorySortedEvent {
    }

    public static class InitFailedEvent {
    }

    public static class OnlineHardwareTestResult {
    }

    public static class PUSetupFinishedSucessfully {
    }

    public static class TuiCanceled {
    }

    public static class RequestVTanResult {
    }

    public static class VTanConfirmationSuccessfulEvent {
    }

    public static class ConsentConfirmed {
    }

    public static class CreatePermissionResult {
    }

    public static class PermissionConfirmedEvent {
        public final String permissionVinId;

        public PermissionConfirmedEvent(String permissionVinId) {
            this.permissionVinId = permissionVinId;
        }
    }

    public static class StartCreateKeyProcessEvent {
        public final String permissionVinId;

        public StartCreateKeyProcessEvent(String permissionVinId) {
            this.permissionVinId = permissionVinId;
        }
    }

    public static class ShowInvitationSetup {
        public final String permissionVinId;

        public ShowInvitationSetup(String permissionVinId) {
            this.permissionVinId = permissionVinId;
        }
    }

    public static class SetupCompleteEventForReceivedDkyPermission {
        public final String permissionVinId;

        public SetupCompleteEventForReceivedDkyPermission(String permissionVinId) {
            this.permissionVinId = permissionVinId;
        }

        public String getPermissionVinId() {
            return permissionVinId;
        }
    }

    public static class UpdatedTrustletEvent {
        public final boolean success;

        public UpdatedTrustletEvent(boolean success) {
            this.success = success;
        }
    }

    public static class DebugTaTerminatedEvent {
        public final boolean success;

        public DebugTaTerminatedEvent(boolean success) {
            this.success = success;
        }
    }

    public static class DebugTaUpdatedEvent {
        public final boolean success;

        public DebugTaUpdatedEvent(boolean success) {
            this.success = success;
        }
    }

    public static class DebugUpdateAvailableEvent {
        public final boolean updateAvailable;

        public DebugUpdateAvailableEvent(boolean updateAvailable) {
            this.updateAvailable = updateAvailable;
        }
    }

    public static class CheckHardwareChanged {
        public final boolean mockHardwareChanged;

        public CheckHardwareChanged(boolean mockHardwareChanged) {
            this.mockHardwareChanged = mockHardwareChanged;
        }

        public boolean isMockHardwareChanged() {
            return mockHardwareChanged;
        }
    }

    public static class InitSuccesEvent {
        public final ContinueAction action;

        public InitSuccesEvent(ContinueAction action) {
            this.action = action;
        }
    }

    public static class ShowWebPortalEvent {
        public final int urlResId;

        public ShowWebPortalEvent(int urlResId) {
            this.urlResId = urlResId;
        }
    }

    public static class VTanConfirmationFailedEvent {
        public final ConfirmationStatus status;

        public VTanConfirmationFailedEvent(ConfirmationStatus status) {
            this.status = status;
        }
    }

    public static class VTanTestResult {
        public final ConfirmationStatus status;

        public VTanTestResult(ConfirmationStatus status) {
            this.status = status;
        }
    }

    public static class CompletedEvreZaCreationEvent {
        public final boolean finished;
        public final boolean success;

        public CompletedEvreZaCreationEvent(boolean finished, boolean success) {
            this.finished = finished;
            this.success = success;
        }
    }

    /** A message for the user; shown as an OS notification while the app is in the background. */
    public static class NotifyUserEvent {
        public final int msgResId;
        public final int placeholderMsgId;

        public NotifyUserEvent() {
            this(R.string.MSG_Short_DKY_DeviceSetup);
        }

        public NotifyUserEvent(int msgResId) {
            this.msgResId = msgResId;
            this.placeholderMsgId = 0;
        }
    }
}
