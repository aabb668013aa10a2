package de.tellero.carnet.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host of the app's screens: receives the events they post while it exists (toolbar, showing and
 * leaving screens), lets the shown fragment configure the toolbar (again after each back-stack
 * change) and handle back first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbar);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void updateToolbar() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).updateToolbar();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (current instanceof BaseFragment && ((BaseFragment) current).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarEvent.ConfigureToolbarElementsEvent event) {
        View toolbar = findViewById(R.id.toolbarAppBarLayout);
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.toolbarTitle)).setText(event.title);
        findViewById(R.id.toolbarProgress).setVisibility(event.progress ? View.VISIBLE : View.GONE);
        View back = findViewById(R.id.toolbarBack);
        back.setVisibility(event.arrowBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> EventBus.getDefault().post(new ToolbarEvent.BackArrowClickEvent()));
        View cancel = findViewById(R.id.toolbarCancel);
        cancel.setVisibility(event.cancelEvent != null ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> EventBus.getDefault().post(event.cancelEvent));
    }

    /** Shows a screen over the current one; back returns to it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Main.ShowFragmentEvent event) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, event.fragment, event.tag)
                .addToBackStack(event.tag)
                .commit();
    }

    /**
     * Leaves the screen on top; with a tag, the screen of the tag and those over it at once, so that
     * the screen under them takes the events posted next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Main.PopFragmentEvent event) {
        if (event.tag == null) {
            getSupportFragmentManager().popBackStack();
        } else {
            getSupportFragmentManager().popBackStackImmediate(event.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
