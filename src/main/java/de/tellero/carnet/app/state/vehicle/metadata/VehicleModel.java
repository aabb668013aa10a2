package de.tellero.carnet.app.state.vehicle.metadata;

import android.content.Context;

import com.seat.connectedcar.mod2connectapp.R;

/**
 * The vehicle model, known by the name of its bundled images: drawable "car_" + name + "_" + suffix.
 * A model or suffix with no bundled image gets car_default_vehicle_30.
 */
public class VehicleModel {

    public enum ImageSuffix {
        SUFFIX_10("10"),
        SUFFIX_15R("15r"),
        SUFFIX_20("20"),
        SUFFIX_30("30");

        private final String value;

        ImageSuffix(String value) {
            this.value = value;
        }
    }

    private final String imageName;

    public VehicleModel(String imageName) {
        this.imageName = imageName;
    }

    public int getImageResourceId(Context context, ImageSuffix imageSuffix) {
        int resId = context.getResources().getIdentifier("car_" + imageName + "_" + imageSuffix.value, "drawable", context.getPackageName());
        return resId != 0 ? resId : R.drawable.car_default_vehicle_30;
    }
}
