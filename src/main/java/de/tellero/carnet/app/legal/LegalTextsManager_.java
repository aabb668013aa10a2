package de.tellero.carnet.app.legal;

import android.content.Context;

public final class LegalTextsManager_
    extends LegalTextsManager
{

    private Context context_;

    private LegalTextsManager_(Context context) {
        context_ = context;
    }

    public static LegalTextsManager_ getInstance_(Context context) {
        return new LegalTextsManager_(context);
    }

}
