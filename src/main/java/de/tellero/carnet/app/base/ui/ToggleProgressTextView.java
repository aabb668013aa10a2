package de.tellero.carnet.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

/**
 * The automatic-scheduling row: its text, a switch that the user toggles, a progress indicator
 * while the change runs, and a sub text that tells why the switch can't be used. A toggle by the
 * user asks the listener first and tells it afterwards; setChecked from code tells no one.
 */
public class ToggleProgressTextView extends LinearLayout {

    private final Switch toggle;
    private final ProgressBar progress;
    private final TextView subText;
    private CheckedStateChangeListener listener;

    public ToggleProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        TextView text = new TextView(context);
        text.setText(R.string.VP_PSP_STP_Toggle);
        row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        row.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle = new Switch(context);
        row.addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        subText = new TextView(context);
        subText.setText(R.string.VP_PSP_STP_Sub_Text);
        subText.setVisibility(GONE);
        addView(subText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean newState = toggle.isChecked();
                if (listener != null && !listener.stateChangeAllowed(ToggleProgressTextView.this, newState)) {
                    toggle.setChecked(!newState);
                    return;
                }
                if (listener != null) {
                    listener.stateChanged(ToggleProgressTextView.this, newState);
                }
            }
        });
    }

    public void setCheckedStateChangeListener(CheckedStateChangeListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    public void showProgress(boolean show) {
        progress.setVisibility(show ? VISIBLE : GONE);
        toggle.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    public void showSubText(boolean show) {
        subText.setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether the user can toggle the switch. */
    public void setEnabledPSP(boolean enabled) {
        toggle.setEnabled(enabled);
    }
}
