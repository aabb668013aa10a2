/*
 * Fetches vehicle picture URLs from a render REST API, stores them on vehicle metadata or
 * invitations, and later shows them in image views or bitmap targets through Glide. The parallel
 * loaders start one task per vehicle or invitation on a short-lived thread pool. Each task calls a
 * getImage overload, and handleMediaUrlResponse turns the first returned picture into a
 * VehicleImageData with the size's width parameter appended. The three display methods check
 * sources in a fixed order: a bundled model drawable for demo models while demo mode or the demo
 * overview flag is on, then the easter egg drawable when the alias matches, then a bundled
 * drawable for NFZ codes with no URL, and finally a Glide request with an error drawable. The
 * injected fields are filled by initialize, and isDemoOverview is mutable state read by all three
 * display methods.
 */
package de.tellero.carnet.app.renderservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.account.permissions.invitation.model.SecondaryUserInvitation;
import de.tellero.carnet.app.account.permissions.invitation.model.SecondaryUserInvitations;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.renderservice.model.Alignment;
import de.tellero.carnet.app.renderservice.model.MediaURLResponse;
import de.tellero.carnet.app.renderservice.model.Picture;
import de.tellero.carnet.app.renderservice.model.Size;
import de.tellero.carnet.app.renderservice.service.RenderService;
import de.tellero.carnet.app.renderservice.service.RenderServiceRestApi;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleImageData;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleImageType;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleModel;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.Variant;

import app.backend.rest.dynamic.region.BackendRegion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.core.network.auth.session.token.AccessToken;

/**
 * Apart from the demo overview flag, holds no per-vehicle state; loaded URLs are written into
 * VehicleMetadata or SecondaryUserInvitation objects.
 */
public class ImageManager {

    /**
     * Matches the whole alias when T1, Bulli or T1 Bulli stands as a space-separated word
     * (case-insensitive in isEasterEggBulli): "My T1" and "bulli van" match, while "T1X" and
     * "xBulli" do not.
     */
    public static final String REGEX_EASTER_EGG_BULLI = "^(.* )*((T1|Bulli)|(T1 Bulli))($|( .*)*$)";

    /**
     * Entries are regular expressions applied with String.matches, like WHITELIST_NFZ. The JP
     * variant is checked once, when the class loads.
     */
    private static final Set<String> DEMO_MODEL_CODE = new HashSet<>();

    /**
     * A model code counts as NFZ when any entry matches the whole code with String.matches, e.g.
     * "KM712" matches "KM.*".
     */
    private static final Set<String> WHITELIST_NFZ = new HashSet<>();

    static {
        // String.matches must match the whole code, and here the star repeats only the D, so "C"
        // and "CDD" match while "CD1" does not.
        DEMO_MODEL_CODE.add("CD*");
        if (Variant.isJp()) {
            DEMO_MODEL_CODE.add("A1*");
            DEMO_MODEL_CODE.add("C11*");
        } else {
            DEMO_MODEL_CODE.add("CR.*");
            DEMO_MODEL_CODE.add("CB5*_");
            DEMO_MODEL_CODE.add("BE2");
            DEMO_MODEL_CODE.add("BQ__*YY/ZY");
        }

        WHITELIST_NFZ.add("KE.*");
        WHITELIST_NFZ.add("KJ7.*");
        WHITELIST_NFZ.add("KJ.*");
        WHITELIST_NFZ.add("KH.*");
        WHITELIST_NFZ.add("KN.*");
        WHITELIST_NFZ.add("KL1.*");
        WHITELIST_NFZ.add("KL.*");
        WHITELIST_NFZ.add("KL8.*");
        WHITELIST_NFZ.add("KL16.*");
        WHITELIST_NFZ.add("KL86.*");
        WHITELIST_NFZ.add("KM.*");
        WHITELIST_NFZ.add("KM7.*");
        WHITELIST_NFZ.add("KU.*");
        WHITELIST_NFZ.add("KBP.*");
    }

    @Inject
    RenderService renderService;
    @Inject
    Demonstrator demonstrator;
    @Inject
    DataSyncManager dataSyncManager;
    /**
     * Set through setDemoOverview and ORed with the demonstrator's demo mode in every display
     * method.
     */
    private boolean isDemoOverview;

    void initialize() {
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    /**
     * Blocks the caller until every vehicle's images are loaded, and each task replaces that
     * vehicle's image list. getImage logs and swallows its own exceptions, so this catch mainly
     * sees interruption or an ExecutionException.
     */
    public void loadSupportedImagesForVehicles(List<VehicleMetadata> vehicleMetadataList, final Stage stage, final AccessToken accessToken) {
        // Returning here also avoids Executors.newFixedThreadPool(0), which throws
        // IllegalArgumentException.
        if (vehicleMetadataList.isEmpty()) {
            return;
        }
        // One thread per vehicle so all requests run at once, e.g. three vehicles give three
        // threads.
        ExecutorService service = Executors.newFixedThreadPool(vehicleMetadataList.size());
        try {
            List<Callable<Object>> updaterList = new ArrayList<>();
            for (final VehicleMetadata vehicleMetadata : vehicleMetadataList) {
                updaterList.add(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        loadSupportedImagesForVehicle(vehicleMetadata, stage, accessToken);
                        return null;
                    }
                });
            }
            // invokeAll returns only after every task has completed, normally or by exception.
            List<Future<Object>> resultList = service.invokeAll(updaterList);
            for (Future<Object> future : resultList) {
                // get rethrows a task's exception wrapped in ExecutionException, and the first one
                // ends the loop and goes to the catch.
                future.get();
            }
        } catch (Exception e) {
            L.e(e, "Loading vehicle images was interrupted. " + e.getMessage());
        } finally {
            // Runs on every path, so the pool's threads are released even after an interruption.
            service.shutdownNow();
        }
    }

    public void setDemoOverview(boolean isDemoOverview) {
        this.isDemoOverview = isDemoOverview;
    }

    /** The demo vehicles' model codes: each demo model code above without its wildcards, sorted. */
    public List<String> getDemoModelCodes() {
        List<String> modelCodes = new ArrayList<>();
        for (String demoModelCode : DEMO_MODEL_CODE) {
            // ".*" is removed before "*" so its dot does not remain: "CR.*" gives "CR", "CB5*_"
            // gives "CB5_", "BQ__*YY/ZY" gives "BQ__YY/ZY".
            modelCodes.add(demoModelCode.replace(".*", "").replace("*", ""));
        }
        // HashSet iteration order is unspecified, and sorting gives callers a stable order.
        java.util.Collections.sort(modelCodes);
        return modelCodes;
    }

    /**
     * Returns null in demo mode without any request. Otherwise it requests the front view at size
     * XL by VIN, and it also returns null when the request fails or returns no pictures.
     */
    public VehicleImageData loadImageForVin(Stage stage, AccessToken accessToken, String vin, Alignment alignment) {
        if (demonstrator.isInDemoMode()) {
            return null;
        }

        return getImage(vin, stage, accessToken.getAuthorizationHeader(), alignment, de.tellero.carnet.app.renderservice.model.Object.front, Size.XL);
    }


    /**
     * Uses the same one-thread-per-item fan-out as loadSupportedImagesForVehicles. Each task
     * writes the car image URL into its own invitation, and all writes are done when this returns
     * because invokeAll waits for every task.
     */
    public void loadImagesForVehicleOf(SecondaryUserInvitations invitationList, final Stage stage, final AccessToken accessToken) {

        final List<SecondaryUserInvitation> secondaryUserInvitations = invitationList.getSentAndReceivedInvitations();
        // Guards against a zero-sized thread pool, as in loadSupportedImagesForVehicles.
        if (secondaryUserInvitations.isEmpty()) {
            return;
        }

        ExecutorService service = Executors.newFixedThreadPool(secondaryUserInvitations.size());
        try {
            List<Callable<Object>> updaterList = new ArrayList<>();
            for (final SecondaryUserInvitation secondaryUserInvitation : secondaryUserInvitations) {
                updaterList.add(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        VehicleImageData vehicleImageData = loadImageForVin(stage, accessToken, secondaryUserInvitation.getVin(), Alignment.left);
                        // A null URL is written as well, so an invitation whose load fails loses
                        // any earlier URL.
                        secondaryUserInvitation.setCarImageUrl(vehicleImageData != null ? vehicleImageData.getUrl() : null);
                        return null;
                    }
                });
            }
            List<Future<Object>> resultList = service.invokeAll(updaterList);
            for (Future<Object> future : resultList) {
                future.get();
            }
        } catch (Exception e) {
            L.e(e, "Loading vehicle images was interrupted. " + e.getMessage());
        } finally {
            service.shutdownNow();
        }
    }

    /**
     * Has three outcomes: "" for null or non-concrete metadata, null when no entry has the
     * requested type, and otherwise the URL of the first entry of that type. Callers test the
     * result with TextUtils.isEmpty, which treats "" and null alike.
     */
    public String getImageUrl(VehicleMetadata vehicleMetadata, VehicleImageType vehicleImageType) {
        if (vehicleMetadata != null && vehicleMetadata.isConcreteVehicle()) {
            String imageUrl = null;
            for (VehicleImageData imageData : vehicleMetadata.getVehicleImageDataList()) {
                if (imageData.getImageType() == vehicleImageType) {
                    imageUrl = imageData.getUrl();
                    break;
                }
            }
            return imageUrl;
        }
        return "";
    }

    /**
     * True when any demo pattern matches the whole code. A null code returns false before
     * String.matches would throw.
     */
    private boolean isDemoModel(String modelCode) {
        if (modelCode == null) return false;
        for (String demoModelCode : DEMO_MODEL_CODE) {
            if (modelCode.matches(demoModelCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same whole-string matching as isDemoModel, but against WHITELIST_NFZ.
     */
    private boolean isNFZ(String modelCode) {
        if (modelCode == null) return false;
        for (String nfz : WHITELIST_NFZ) {
            if (modelCode.matches(nfz)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEasterEggBulli(String customAlias) {
        if (customAlias == null) return false;
        // The pattern is compiled on every call. CASE_INSENSITIVE lets "old t1 bulli" match as
        // well as "Old T1 Bulli".
        Pattern pattern = Pattern.compile(REGEX_EASTER_EGG_BULLI, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(customAlias).matches();
    }

    /**
     * Each early branch sets a bundled drawable synchronously and returns, and only the last path
     * loads asynchronously through Glide. The alias check comes after the demo check, so a demo
     * model in demo mode shows its model image even when its alias matches the easter egg.
     */
    public void loadImageIntoViewWithDefault(final ImageView imageView, VehicleMetadata vehicleMetadata, VehicleModel.ImageSuffix vehicleImageSuffix, final int defaultImageResId) {
        // Missing metadata or missing carport data shows the caller's default image.
        if (vehicleMetadata == null || (vehicleMetadata != null && vehicleMetadata.getCarportData() == null)) {
            imageView.setImageResource(defaultImageResId);
            return;
        }

        String modelCode = vehicleMetadata.getCarportData().getModelCode();
        if ((demonstrator.isInDemoMode() || isDemoOverview) && isDemoModel(modelCode)) {
            imageView.setImageResource(vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix));
            return;
        }

        if (isEasterEggBulli(vehicleMetadata.getCustomVehicleAlias())) {
            imageView.setImageResource(getBulliEasterEggImage(vehicleImageSuffix));
            return;
        }

        String imageUrl = getImageUrl(vehicleMetadata, VehicleImageType.GARAGE);
        // An NFZ vehicle with no stored GARAGE URL gets its bundled model drawable, unless the
        // lookup returned the generic car_default_vehicle_30, in which case the caller's default
        // is shown.
        if (TextUtils.isEmpty(imageUrl) && isNFZ(modelCode)) {
            int resId = vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix);
            imageView.setImageResource((resId != R.drawable.car_default_vehicle_30) ? resId : defaultImageResId);
            return;
        }

        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
        // disk. The listener only logs.
        DrawableRequestBuilder<String> requestBuilder = Glide.with(imageView.getContext())
                .load(imageUrl)
                .listener(new RequestDebugListener<String>())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // On a failed load, NFZ vehicles fall back to their bundled model drawable and all other
        // vehicles fall back to the caller's default.
        if (isNFZ(modelCode)) {
            requestBuilder.error(vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix));
        } else {
            requestBuilder.error(defaultImageResId);
        }

        requestBuilder.into(imageView);
    }

    /**
     * Unlike the metadata overload, takes the vehicle from dataSyncManager's current vehicle and
     * uses the URL passed in instead of the stored GARAGE URL. The current vehicle and its
     * metadata must exist, since both are dereferenced at once.
     */
    public void loadImageIntoViewWithDefault(final ImageView imageView, String imageUrl, VehicleModel.ImageSuffix vehicleImageSuffix, final int defaultImageResId) {

        VehicleMetadata vehicleMetadata = dataSyncManager.getCurrentVehicle().getMetadata();
        // A non-concrete current vehicle shows the caller's default. A concrete one is assumed to
        // have carport data, which the next line dereferences.
        if (!vehicleMetadata.isConcreteVehicle()) {
            imageView.setImageResource(defaultImageResId);
            return;
        }

        String modelCode = vehicleMetadata.getCarportData().getModelCode();
        if ((demonstrator.isInDemoMode() || isDemoOverview) && isDemoModel(modelCode)) {
            imageView.setImageResource(vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix));
            return;
        }

        if (isEasterEggBulli(vehicleMetadata.getCustomVehicleAlias())) {
            imageView.setImageResource(getBulliEasterEggImage(vehicleImageSuffix));
            return;
        }

        if (TextUtils.isEmpty(imageUrl) && isNFZ(modelCode)) {
            int resId = vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix);
            imageView.setImageResource((resId != R.drawable.car_default_vehicle_30) ? resId : defaultImageResId);
            return;
        }

        DrawableRequestBuilder<String> requestBuilder = Glide.with(imageView.getContext())
                .load(imageUrl)
                .listener(new RequestDebugListener<String>())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        if (isNFZ(modelCode)) {
            requestBuilder.error(vehicleMetadata.getVehicleModel().getImageResourceId(imageView.getContext(), vehicleImageSuffix));
        } else {
            requestBuilder.error(defaultImageResId);
        }

        requestBuilder.into(imageView);
    }

    /**
     * Always uses the SUFFIX_30 drawables. vehicleMetadata and its carport data must be non-null,
     * because they are dereferenced right away with no fallback. Bundled demo and NFZ images are
     * handed to target.onDemoModeDrawable as resource ids instead of being loaded through Glide.
     */
    public void loadImageIntoTargetWithDefault(Context context, final LoginSplashScreen.SpecialTarget<Bitmap> target, VehicleMetadata vehicleMetadata, final int defaultImageResId) {
        String modelCode = vehicleMetadata.getCarportData().getModelCode();
        if ((demonstrator.isInDemoMode() || isDemoOverview) && isDemoModel(modelCode)) {
            int force30Variant = vehicleMetadata.getVehicleModel().getImageResourceId(context, VehicleModel.ImageSuffix.SUFFIX_30);
            target.onDemoModeDrawable(force30Variant);
            return;
        }

        if (isEasterEggBulli(vehicleMetadata.getCustomVehicleAlias())) {
            // The easter egg drawable is loaded by resource id as a bitmap. No debug listener is
            // attached, so RequestDebugListener's String cast is never applied to this Integer
            // model.
            BitmapRequestBuilder<Integer, Bitmap> requestBuilder = Glide.with(context)
                    .load(getBulliEasterEggImage(VehicleModel.ImageSuffix.SUFFIX_30))
                    .asBitmap();

            requestBuilder.into(target);
            return;
        }

        // The splash screen uses the SPLASH entry, which is filled with the front-view URL.
        String imageUrl = getImageUrl(vehicleMetadata, VehicleImageType.SPLASH);
        if (TextUtils.isEmpty(imageUrl) && isNFZ(modelCode)) {
            int resId = vehicleMetadata.getVehicleModel().getImageResourceId(context, VehicleModel.ImageSuffix.SUFFIX_30);
            target.onDemoModeDrawable(resId);
            return;
        }

        BitmapRequestBuilder<String, Bitmap> requestBuilder = Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .listener(new RequestDebugListener<String>())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        if (isNFZ(modelCode)) {
            requestBuilder.error(vehicleMetadata.getVehicleModel().getImageResourceId(context, VehicleModel.ImageSuffix.SUFFIX_30));
        } else {
            requestBuilder.error(defaultImageResId);
        }

        requestBuilder.into(target);
    }

    /**
     * Makes two render requests: the side view at XL becomes GARAGE, and the front view at L fills
     * WOB, PROPERTIES and SPLASH. The three front-view entries carry the same URL and differ only
     * in image type.
     */
    private void loadSupportedImagesForVehicle(VehicleMetadata vehicleMetadata, Stage stage, AccessToken accessToken) {
        ArrayList<VehicleImageData> vehicleImageDataList = new ArrayList<>();
        String authorizationHeader = accessToken.getAuthorizationHeader();

        VehicleImageData vehicleImageData = getImage(vehicleMetadata, stage, authorizationHeader, getSideViewAlignment(vehicleMetadata), de.tellero.carnet.app.renderservice.model.Object.side, Size.XL);
        if (vehicleImageData != null) {
            vehicleImageData.setImageType(VehicleImageType.GARAGE);
            vehicleImageDataList.add(vehicleImageData);
        }

        vehicleImageData = getImage(vehicleMetadata, stage, authorizationHeader, getFrontViewAlignment(vehicleMetadata), de.tellero.carnet.app.renderservice.model.Object.front, Size.L);
        if (vehicleImageData != null) {
            vehicleImageData.setImageType(VehicleImageType.WOB);
            vehicleImageDataList.add(vehicleImageData);

            vehicleImageData = vehicleImageData.clone();
            vehicleImageData.setImageType(VehicleImageType.PROPERTIES);
            vehicleImageDataList.add(vehicleImageData);

            vehicleImageData = vehicleImageData.clone();
            vehicleImageData.setImageType(VehicleImageType.SPLASH);

            vehicleImageDataList.add(vehicleImageData);
        }

        // The list is stored even when both requests gave nothing, so an empty list replaces any
        // earlier URLs and getImageUrl then returns null for every type.
        vehicleMetadata.setVehicleImageDataList(vehicleImageDataList);
    }

    /**
     * Returns left only for a commercial vehicle with a known model year of 2019 or later. For
     * example, a commercial 2020 gives left, while a non-commercial 2020 or a null year gives
     * right.
     */
    public Alignment getSideViewAlignment(VehicleMetadata vehicleMetadata) {
        Integer vehicleModelYear = vehicleMetadata.getVehicleModelYearAsInteger();
        if (vehicleMetadata.isCommercialVehicle() && vehicleModelYear != null && vehicleModelYear >= 2019) {
            return Alignment.left;
        } else {
            return Alignment.right;
        }
    }

    /**
     * Returns right for an unknown year, or for a commercial vehicle from 2019 or from 2021 on.
     * For example, a commercial 2020 gives left, a commercial 2021 gives right, and a
     * non-commercial vehicle with a known year gives left.
     */
    public Alignment getFrontViewAlignment(VehicleMetadata vehicleMetadata) {
        Integer vehicleModelYear = vehicleMetadata.getVehicleModelYearAsInteger();
        if (vehicleModelYear == null || (vehicleMetadata.isCommercialVehicle() && (vehicleModelYear == 2019 || vehicleModelYear >= 2021))) {
            return Alignment.right;
        } else {
            return Alignment.left;
        }
    }

    /**
     * Every exception is logged and turned into null, so callers cannot tell a failed request from
     * an empty picture list.
     */
    private VehicleImageData getImage(String vin, Stage stage, String authorizationHeader, Alignment alignment, de.tellero.carnet.app.renderservice.model.Object object, Size size) {
        VehicleImageData result = null;
        try {
            // The backend region is resolved per VIN before picking the REST API for the stage
            BackendRegion backendRegion = renderService.dynamicRestApiFactory.getBackendRegion(stage, authorizationHeader, vin);
            RenderServiceRestApi api = renderService.dynamicRestApiFactory.forStage(stage).createApi(backendRegion);
            MediaURLResponse mediaURLResponse = renderService.getImages(vin, alignment, object, size, api, authorizationHeader);
            result = handleMediaUrlResponse(mediaURLResponse, size);
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    /**
     * Makes a request only when shouldLoadNFZFromVilma is true, and otherwise returns null without
     * network access. It uses the backend region stored on the metadata and does not look one up
     * per VIN.
     */
    private VehicleImageData getImage(VehicleMetadata vehicleMetadata, Stage stage, String authorizationHeader, Alignment alignment, de.tellero.carnet.app.renderservice.model.Object object, Size size) {
        VehicleImageData result = null;
        try {
            if (vehicleMetadata.shouldLoadNFZFromVilma()) {
                BackendRegion backendRegion = vehicleMetadata.getBackendRegion();
                RenderServiceRestApi api = renderService.dynamicRestApiFactory.forStage(stage).createApi(backendRegion);
                MediaURLResponse mediaURLResponse = renderService.getImages(vehicleMetadata.getVin(), alignment, object, size, api, authorizationHeader);
                result = handleMediaUrlResponse(mediaURLResponse, size);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    /**
     * Uses only the first picture and appends the size's width parameter to its URL. A null or
     * empty picture list gives null, and a null response throws a NullPointerException that the
     * calling getImage catches and logs.
     */
    private VehicleImageData handleMediaUrlResponse(MediaURLResponse mediaURLResponse, Size size) {
        if (mediaURLResponse.getPictures() != null && !mediaURLResponse.getPictures().isEmpty()) {
            Picture picture = mediaURLResponse.getPictures().get(0);
            VehicleImageData vehicleImageData = new VehicleImageData();
            vehicleImageData.setUrl(picture.getUrl() + size.getWidthParameter());
            return vehicleImageData;
        }
        return null;
    }

    private int getBulliEasterEggImage(VehicleModel.ImageSuffix imageSuffix) {
        // SUFFIX_15R and SUFFIX_20 share the 20 drawable, SUFFIX_30 has its own, and every other
        // suffix gets the 10 drawable.
        switch (imageSuffix) {
            case SUFFIX_15R:
            case SUFFIX_20:
                return R.drawable.t1_bulli_easter_egg_20;
            case SUFFIX_30:
                return R.drawable.t1_bulli_easter_egg_30;
            default:
                return R.drawable.t1_bulli_easter_egg_10;
        }
    }

    /**
     * Returns the bundled model image, with the same generic-image substitution as
     * getInAppVehicleImage, when shouldLoadNFZFromVilma is false, and the caller's default when it
     * is true.
     */
    private int getDefaultImageForErrorCase(Context context, VehicleMetadata vehicleMetadata, VehicleModel.ImageSuffix vehicleImageSuffix, int defaultImageResId) {
        if (!vehicleMetadata.shouldLoadNFZFromVilma()) {
            return getInAppVehicleImage(context, vehicleMetadata, vehicleImageSuffix, defaultImageResId);
        } else {
            return defaultImageResId;
        }
    }

    /**
     * If the model lookup yields the generic car_default_vehicle_30, the caller's default is
     * returned instead.
     */
    private int getInAppVehicleImage(Context context, VehicleMetadata vehicleMetadata, VehicleModel.ImageSuffix imageSuffix, int defaultImageResId) {
        int resId = vehicleMetadata.getVehicleModel().getImageResourceId(context, imageSuffix);
        return (resId != R.drawable.car_default_vehicle_30) ? resId : defaultImageResId;
    }

    /**
     * Only logs. Both callbacks return false, so Glide still applies its own handling, showing the
     * error drawable on failure and the resource on success.
     */
    static final class RequestDebugListener<R> implements RequestListener {

        @Override
        public final boolean onException(Exception latestException, Object imageUrl, Target target, boolean isFirstResource) {
            // The cast assumes every request with this listener loads a String URL, which holds
            // for all three places that attach it.
            L.e(latestException, "Error while loading image resource using url: %s", (String) imageUrl);
            return false;
        }

        @Override
        public final boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            String imageUrl = (String) model;
            if (isFromMemoryCache) {
                L.d("Image resource successfully loaded from local cache using url: %s", imageUrl);
            } else {
                L.d("Image resource successfully loaded from backend using url: %s", imageUrl);
            }
            return false;
        }

    }

}
