// Stand-in for the Google maps SDK (m4b, not served): the view that shows a map. A map is a
// renderer; this view draws a plain placeholder area and hands out its GoogleMap stand-in.
package com.google.android.m4b.maps;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class MapView extends View {
    private final GoogleMap googleMap = new GoogleMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(200, 220, 200));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(googleMap);
            }
        });
    }
}
