package de.tellero.carnet.app.account.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

/** Shows that content loads, or that loading failed with a button to try again. */
public class LoadingStateView extends LinearLayout {

    /** Told when the user asks to load again. */
    public interface Callback {
        void onRetry();
    }

    private final ProgressBar progress;
    private final TextView errorText;
    private final Button retryButton;
    private Callback callback;

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        errorText = new TextView(context);
        errorText.setText(R.string.MSG_Long_TryAgainLater);
        retryButton = new Button(context);
        retryButton.setText(R.string.Login_Button_Retry);
        retryButton.setOnClickListener(v -> {
            showLoading();
            if (callback != null) {
                callback.onRetry();
            }
        });
        addView(progress);
        addView(errorText);
        addView(retryButton);
        showLoading();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        errorText.setVisibility(GONE);
        retryButton.setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        errorText.setVisibility(VISIBLE);
        retryButton.setVisibility(VISIBLE);
    }
}
