package app.evreza.dialogs;

import common.annotation.marker.Generated;

@Generated
public interface DialogActionListener {
    void onConfirm();
    void onCancel();
}
