package de.tellero.carnet.app.tutorial;

import android.content.Context;

public final class TutorialManager_
    extends TutorialManager
{

    private Context context_;

    private TutorialManager_(Context context) {
        context_ = context;
    }

    public static TutorialManager_ getInstance_(Context context) {
        return new TutorialManager_(context);
    }

}
