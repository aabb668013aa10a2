package wig.mobilekey.session.connect.callback;

import common.ui.dialog.callback.confirm.ConfirmationCallback;

/**
 * The result of connecting to the secure element: onCancel when connected, onConfirm when it failed.
 */
public interface ConnectResultCallback extends ConfirmationCallback {
}
