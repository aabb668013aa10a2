package de.tellero.carnet.app.main.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * A dialog with a title, a message and up to three buttons; the first primary button is the
 * positive one, the first other one the negative one, a third one the neutral one.
 */
public class ConfirmDialog {
    private final AlertDialog dialog;

    private ConfirmDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;
        private boolean hasPositive;
        private boolean hasNegative;
        private boolean hasLink;
        private Runnable cancelAction;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleResId) {
            builder.setTitle(titleResId);
            return this;
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(int messageResId) {
            builder.setMessage(messageResId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** A message with a link in it that reacts to taps. */
        public Builder setClickableExtraMessage(CharSequence message) {
            builder.setMessage(message);
            hasLink = true;
            return this;
        }

        public Builder setCancelAction(Runnable cancelAction) {
            this.cancelAction = cancelAction;
            return this;
        }

        public Builder addButton(int textResId, boolean primary) {
            return addButton(textResId, primary, null);
        }

        public Builder addButton(int textResId, boolean primary, final Runnable action) {
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                if (action != null) {
                    action.run();
                }
            };
            if (primary && !hasPositive) {
                builder.setPositiveButton(textResId, listener);
                hasPositive = true;
            } else if (!hasNegative) {
                builder.setNegativeButton(textResId, listener);
                hasNegative = true;
            } else {
                builder.setNeutralButton(textResId, listener);
            }
            return this;
        }

        public ConfirmDialog build() {
            if (cancelAction != null) {
                builder.setOnCancelListener(dialog -> cancelAction.run());
            }
            final AlertDialog dialog = builder.create();
            if (hasLink) {
                dialog.setOnShowListener(shown -> {
                    TextView message = dialog.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });
            }
            return new ConfirmDialog(dialog);
        }

        public ConfirmDialog show() {
            ConfirmDialog confirmDialog = build();
            confirmDialog.show();
            return confirmDialog;
        }
    }
}
