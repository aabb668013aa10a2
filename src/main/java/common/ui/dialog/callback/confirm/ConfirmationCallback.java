package common.ui.dialog.callback.confirm;

import app.evreza.dialogs.DialogActionListener;

public interface ConfirmationCallback extends DialogActionListener {
}
