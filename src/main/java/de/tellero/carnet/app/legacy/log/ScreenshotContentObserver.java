package de.tellero.carnet.app.legacy.log;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import de.tellero.carnet.app.utils.L;

/**
 * Marks the log where the user took a screenshot, so a shared log lines up with the picture.
 */
public class ScreenshotContentObserver extends ContentObserver {

    public ScreenshotContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        L.i("---------- Screenshot taken (%s) ----------", uri);
    }
}
