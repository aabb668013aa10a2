package app.evreza.dialogs;

import runtime.meta.annotations.Generated;

@Generated
public interface DialogActionListener {
    void onConfirm();
    void onCancel();
}
