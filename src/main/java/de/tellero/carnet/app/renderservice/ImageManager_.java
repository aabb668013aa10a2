package de.tellero.carnet.app.renderservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageManager_
    extends ImageManager
{

    private Context context_;
    private static ImageManager_ instance_;

    private ImageManager_(Context context) {
        context_ = context;
    }

    public static ImageManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ImageManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /** The application context it was made with; the component injects from it. */
    public Context getContext() {
        return context_;
    }

    private void init_() {
        initialize();
    }

}
