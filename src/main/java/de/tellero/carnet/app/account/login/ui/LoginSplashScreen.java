package de.tellero.carnet.app.account.login.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.renderservice.ImageManager_;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

/** The splash picture shown while the app starts and while a login connects. */
public class LoginSplashScreen extends RelativeLayout {

    private ImageView vehiclePicture;

    public LoginSplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows that the login connects; with progress, that it is under way. */
    public void setConnectingState(boolean inProgress) {
        setVisibility(VISIBLE);
    }

    /** Shows that the data of the vehicle the login goes on with are loading, with its picture. */
    public void setDataLoadingState(VehicleMetadata vehicle) {
        setVisibility(VISIBLE);
        ImageManager_.getInstance_(getContext()).loadImageIntoTargetWithDefault(getContext(), new VehiclePictureTarget(), vehicle,
                R.drawable.car_default_vehicle_30);
    }

    /** Shows the picture over the splash, in a view made for the first picture. */
    void showVehiclePicture(Drawable picture) {
        if (vehiclePicture == null) {
            vehiclePicture = new ImageView(getContext());
            addView(vehiclePicture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        vehiclePicture.setImageDrawable(picture);
    }

    /**
     * Takes the splash picture as Glide loads it, or a bundled drawable that is shown as it is.
     */
    public abstract static class SpecialTarget<Z> extends SimpleTarget<Z> {

        public abstract void onDemoModeDrawable(int drawableResId);
    }

    /** The vehicle's picture, the bundled one named for it, or the default when loading fails. */
    class VehiclePictureTarget extends SpecialTarget<Bitmap> {

        @Override
        public void onResourceReady(Bitmap picture, GlideAnimation<? super Bitmap> animation) {
            showVehiclePicture(new BitmapDrawable(getResources(), picture));
        }

        @Override
        public void onDemoModeDrawable(int drawableResId) {
            showVehiclePicture(getContext().getDrawable(drawableResId));
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            showVehiclePicture(errorDrawable);
        }
    }
}
