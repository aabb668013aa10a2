package de.tellero.carnet.app.psp;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;

import com.google.android.m4b.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.profile.UserProfileUpdateManager;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.analytics.AnalyticsManager;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.base.features.PreferredServicePartnerFeature;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.fod.FodManager;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.main.DialogManager_;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.psp.event.UpdateDealerState;
import de.tellero.carnet.app.psp.model.OTVConfigurationData;
import de.tellero.carnet.app.psp.model.PreferredServicePartner;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;
import de.tellero.carnet.app.psp.model.TenantKey;
import de.tellero.carnet.app.psp.service.DealerAppointService;
import de.tellero.carnet.app.psp.service.OtvService;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerListTransformer;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerService;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.StringUtils;

import backend.network.client.request.callback.BackendCallback;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;

/**
 * Preferred service partner manager.
 * Handles communication with the backend to retrieve and hold the current service partner.
 */
public class PreferredServicePartnerManager {

    /**
     * Search range passed to the partner search for every location query.
     */
    private static final double DEFAULT_DISTANCE = 100.0;

    /**
     * Context values passed to updateServicePartner. CHANGE_CONTACT_CHANNEL_PSP_CONTEXT is
     * compared against currentPspContext.
     */
    public final static int NO_PSP_CONTEXT = 1;
    public final static int SAVE_PSP_CONTEXT = 2;
    public final static int DELETE_PSP_CONTEXT = 3;
    public final static int CHANGE_CONTACT_CHANNEL_PSP_CONTEXT = 4;

    private static final String PSP_KEY = "PSP_POPUP_TIME";
    private static final String AUTO_SCHED_KEY = "AUTO_SCHED_TIME";
    private static final String KEY_FIRST = "first";
    private static final String POPUP_TIME_PATTERN = "EEE MMM dd HH:mm:ss Z yyyy";

    SessionContext sessionContext;

    PreferredServicePartnerService preferredServicePartnerService;

    PreferredServicePartnerListTransformer servicePartnerListTransformer;

    UserProfileUpdateManager userProfileUpdateManager;

    DataSyncManager dataSyncManager;

    AnalyticsManager analyticsManager;

    AppPreferences_ preferences;

    Demonstrator demonstrator;

    DebugLogManager debugLogManager;

    DealerAppointService dealerAppointService;

    OtvService otvService;

    AccountManager accountManager;

    FodManager fodManager;

    DebugPreferences_ debugPreferences;

    StringFormatter stringFormatter;

    private boolean isServicePartnerExpelled;

    public boolean hasContactChannelAndAutomaticServiceScheduling() {
        return sessionContext.getCurrentVehicle().getMetadata()
                .isServiceScheduleActive()
                && (sessionContext.getCurrentUser().getUserProfile().isPhonePreferredContactChannel()
                || sessionContext.getCurrentUser().getUserProfile().isEmailPreferredContactChannel());
    }

    public boolean hasContactChannel() {
        return sessionContext.getCurrentUser().getUserProfile().isPhonePreferredContactChannel()
                || sessionContext.getCurrentUser().getUserProfile().isEmailPreferredContactChannel();
    }

    /**
     * Interface which forwards onStart and onFinish events of a service partner search to the
     * interested classes
     */
    public interface ServicePartnerSearchCallback {
        public void onSearchStart();

        public void onSearchFinished(PreferredServicePartnerList result);
    }

    /**
     * The service partner resolved via its id.
     */
    private PreferredServicePartnerList preferredServicePartnerList = new PreferredServicePartnerList();

    /**
     * The selected service partner.
     */
    private PreferredServicePartnerGeoModel selectedServicePartnerGeoModel;

    private static final String LOAD_SERVICE_PARTNER_TASK = "LOAD_SERVICE_PARTNER_TASK";
    private static final String SEARCH_SERVICE_PARTNER_TASK = "SEARCH_SERVICE_PARTNER_TASK";

    private volatile boolean isDealerScheduleInProgress;

    /**
     * Injects the dependencies of this manager.
     */
    void initialize() {
        // Must run before any other method, because all service fields are set by this injection.
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    /**
     * Load the current preferred service partner.
     *
     * @param backendCallback the callback for setting the backend error
     */
    public void loadPreferredServicePartnerById(BackendCallback backendCallback) {
        // Reset first so a previous expulsion does not outlive a new load. With no stored id the
        // method returns here and leaves the previously selected partner and list unchanged.
        isServicePartnerExpelled = false;
        final String
                preferredServicePartnerId =
                getPreferredServicePartnerId();
        if (preferredServicePartnerId == null) {
            return;
        }
        L.d("Loading service partner details for id: " + preferredServicePartnerId);

        preferredServicePartnerList =
                getServicePartnerForId(backendCallback);

        // On a backend error or empty result, the selection is cleared but
        // isServicePartnerExpelled stays false.
        if (preferredServicePartnerList.hasError() || preferredServicePartnerList.hasNoData()) {
            L.e("Couldn't load service partner.");
            selectedServicePartnerGeoModel = null;
            return;
        }

        List<PreferredServicePartnerGeoModel>
                preferredServicePartnerGeoModel =
                servicePartnerListTransformer.transform(preferredServicePartnerList);

        // A response that has data but transforms to no geo models counts as expelled. That
        // switches the dealer schedule off via checkAndDeactivateDealerSchedule().
        if (!preferredServicePartnerGeoModel.isEmpty()) {
            selectedServicePartnerGeoModel = preferredServicePartnerGeoModel.get(0);
            // Only reached when a partner was resolved. The backend result is read synchronously
            // from the returned response.
            checkOtvConfigurationIsSet();
        } else {
            L.i(
                    "Couldn't find service partner for id " + preferredServicePartnerId + "." +
                            "" + " " +
                            "Service" + " " + "partner is expelled.");
            isServicePartnerExpelled = true;
            selectedServicePartnerGeoModel = null;
            checkAndDeactivateDealerSchedule();
        }
    }

    /**
     * Deactivates the dealer schedule if the dealer feature is enabled; used when the service partner
     * has been expelled.
     */
    public void checkAndDeactivateDealerSchedule() {
        if (sessionContext.getCurrentVehicle().getMetadata().getFeatureDealer().isEnabledAndAvailable()) {
            RequestOriginator
                    originator =
                    sessionContext.currentVinAndUser();

            boolean
                    isDeactivateSchedule =
                    dealerAppointService.setDeactivatedState(originator,
                            -1);
            // The schedule stays flagged active when setDeactivatedState reports failure.
            sessionContext.getCurrentVehicle().getMetadata().setServiceScheduleActive(!isDeactivateSchedule);
        }
    }

    private void checkOtvConfigurationIsSet() {
        if (sessionContext.getCurrentVehicle().getMetadata().getFeatureDealer().isEnabledAndAvailable()) {
            final RequestOriginator
                    originator =
                    sessionContext.currentVinAndUser();

            int
                    responseCode =
                    otvService.processResponse(otvService.otvRestApi.getConfiguration(originator.vin(),
                            originator.vin()))
                            .getResponseCode();

            OtvService.OtvConfigState
                    otvConfigState;
            // 200 means an OTV configuration exists and 204 means none. Any other code leaves the
            // schedule state untouched.
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                    otvConfigState = OtvService.OtvConfigState.OTV_CONFIG_SET;
                    break;
                case HttpURLConnection.HTTP_NO_CONTENT:
                    otvConfigState = OtvService.OtvConfigState.OTV_CONFIG_EMPTY;
                    break;
                default:
                    otvConfigState = OtvService.OtvConfigState.OTV_CONFIG_ERROR;
            }

            // An empty OTV configuration switches the dealer schedule off. If deactivation fails,
            // the schedule stays flagged active. -1 is passed where deleteDealerSchedule passes a
            // task string resource.
            if (otvConfigState == OtvService.OtvConfigState.OTV_CONFIG_EMPTY) {
                boolean
                        isDeactivateSchedule =
                        dealerAppointService.setDeactivatedState(originator,
                                -1);
                sessionContext.getCurrentVehicle().getMetadata().setServiceScheduleActive(!isDeactivateSchedule);
                return;
            }

            if (otvConfigState == OtvService.OtvConfigState.OTV_CONFIG_SET) {
                final VehicleMetadata
                        metaData =
                        sessionContext.getCurrentUser().getActiveVehicleMetadata();

                // The check reads the user's active vehicle metadata, but writes the result to the
                // session's current vehicle.
                if (metaData == null || !metaData.isConcreteVehicle())
                    return;
                boolean
                        isDealerServiceAvailable =
                        metaData.getFeatureDealer() != null && metaData.getFeatureDealer().isEnabledAndAvailable();
                sessionContext.getCurrentVehicle().getMetadata().setServiceScheduleActive(isDealerServiceAvailable);
            }
        }
    }

    /**
     * Search for service partners at the specified position.
     * Once the search is finished the callback passed is called.
     *
     * @param context  the context (used to GeoCode)
     * @param callback the callback that is being called once the service is available
     * @param latLng   the center of the search area
     */
    public void searchForServicePartnerAround(final Context context,
            final ServicePartnerSearchCallback callback,
            LatLng latLng) {
        // Without a position the search is over at once: it finishes with no partners found.
        if (latLng == null) {
            L.i("Can't load service partner for position == null");
            if (callback != null) {
                callback.onSearchFinished(new PreferredServicePartnerList());
            }
            return;
        }

        if (callback != null) {
            callback.onSearchStart();
        }

        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {

            List<Address>
                    addresses =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

            // The geocoder is asked for at most one address. If none is found, an empty country
            // code is sent to the search.
            String iso = !addresses.isEmpty() ? addresses.get(0).getCountryCode() : "";

            PreferredServicePartnerList
                    contentList =
                    getServicePartnerListForLocation(latLng,
                            iso);

            filterContent(contentList);

            if (callback != null) {
                callback.onSearchFinished(contentList);
            }

        } catch (Exception e) {
            L.e("Service partner search failed: " + e);
            if (callback != null) {
                callback.onSearchFinished(new PreferredServicePartnerList());
            }
        }
    }

    /**
     * Cancels background tasks registered under these ids and interrupts those already running.
     */
    public void cancelServicePartnerSearch() {
        BackgroundExecutor.cancelAll(LOAD_SERVICE_PARTNER_TASK, true);
        BackgroundExecutor.cancelAll(SEARCH_SERVICE_PARTNER_TASK, true);
    }

    private void filterContent(PreferredServicePartnerList contentList) {
        List<PreferredServicePartner>
                filteredList =
                getFilteredList(contentList);
        // Replaces the partners inside the list that was passed in, so the caller's object is
        // changed in place.
        contentList.updatePreferredServicePartners(filteredList);
    }

    private static final List<String>
            debugPkwPSP =
            Arrays.asList("02189", "02190", "02191", "02224", "02259", "02267", "02275", "02747", "08774", "08757", "08764");

    private static final List<String>
            debugNfzPSP =
            Arrays.asList("02189", "02190", "02191", "02224", "02259", "02267", "02275", "02747", "04190", "06565", "08774", "08757", "08769");

    /**
     * Checks the service partner list for invalid addresses (e.g. service partner located in the sea).
     * It also removes the debug service partners.
     */
    public List<PreferredServicePartner> getFilteredList(PreferredServicePartnerList contentList) {

        List<PreferredServicePartner>
                allowedServicePartners =
                new ArrayList<PreferredServicePartner>();
        for (PreferredServicePartner preferredServicePartner : contentList.getPreferredServicePartners()) {
            // Partners whose id is in either fixed id list are always dropped, whatever their
            // address.
            if (debugPkwPSP.contains(preferredServicePartner.getId()) ||
                    debugNfzPSP.contains(preferredServicePartner.getId())) {
                continue;
            }

            // Partners without an address or without coordinates are dropped. The order of the
            // rest is preserved.
            if (preferredServicePartner.getAddress() != null &&
                    preferredServicePartner.getAddress().hasLatLng()) {
                allowedServicePartners.add(
                        preferredServicePartner);
            }
        }

        return allowedServicePartners;
    }

    /**
     * Save the service partner.
     */
    public void save(PreferredServicePartnerGeoModel currentSelectedServicePartner) {
        if (currentSelectedServicePartner == null) {
            L.i("could not save service partner, currentSelectedServicePartner is null");
            return;
        }

        final User
                user =
                sessionContext.getCurrentUser();
        final UserProfile
                userProfile =
                user.getUserProfile().clone();
        String
                vin =
                sessionContext.getCurrentVehicle().getMetadata().getVin();
        String
                brand =
                getBrand();

        // The analytics event fires before the country and brand checks below, so it is sent even
        // when the save returns early.
        analyticsManager.firePspSaveEvent(currentSelectedServicePartner.getAddress().getStreet(),
                currentSelectedServicePartner.getAddress().getCity(),
                currentSelectedServicePartner.getName(),
                currentSelectedServicePartner.getKvpsid(),
                currentSelectedServicePartner.getAddress().getZipCode());

        String
                contactChannel =
                "phone";

        boolean
                isPhoneAvailable =
                userProfile.hasPreferredContactChannelPhoneNumber() && userProfile.isPhonePreferredContactChannel();

        // Only the Mod3 stage rewrites the profile's contact channel. In other stages the profile
        // is left as is and "phone" is sent to storePSP.
        if (user.getStage().isMod3Stage()) {
            // without a phone number as preferred contact channel, switch to email as contact channel
            if (!isPhoneAvailable) {
                contactChannel = "email";
                userProfile.setEMailAsPreferredContactChannel();
            } else {
                userProfile.setPhoneAsPreferredContactChannel();
                contactChannel = "phone";
            }
        }

        if (userProfile.getCountry() == null) {
            L.i("could not save service partner, userProfile.Country is null");
            return;
        }

        if (brand == null) {
            L.i("could not save service partner, brand is null");
            return;
        }

        // The profile stores only the last five characters of the KVPS id. Example: "DEU12345"
        // (length 8) gives substring(3, 8) = "12345". The id must have at least five characters,
        // or substring throws StringIndexOutOfBoundsException.
        int
                kvpsIdLength =
                currentSelectedServicePartner.getKvpsid().length();
        String
                kvpsId =
                currentSelectedServicePartner.getKvpsid().substring(kvpsIdLength - 5, kvpsIdLength);

        userProfile.setPreferredServicePartner(vin,
                brand,
                userProfile.getCountry().key,
                kvpsId);

        userProfileUpdateManager.updateUserProfile(userProfile,
                R.string.Task_PSP_Set);
        userProfileUpdateManager.updateServicePartner(userProfile,
                currentSelectedServicePartner,
                SAVE_PSP_CONTEXT, R.string.Task_PSP_Set);

        // storePSP receives the full KVPS id, unlike the profile entry above, which holds only the
        // five-character suffix.
        preferredServicePartnerService.storePSP(sessionContext.currentVinAndUser()
                .userProfileId(),
                sessionContext.currentVinAndUser()
                        .vin(),
                currentSelectedServicePartner.getKvpsid(),
                contactChannel);
    }

    /**
     * delete the service partner.
     */
    public void delete() {
        final UserProfile
                userProfile =
                sessionContext.getCurrentUser().getUserProfile().clone();

        userProfile.removePreferredServicePartner(
                sessionContext.getCurrentVehicle().getMetadata().getVin()
        );

        // show the set service partner dialog again after 24 hours
        VehicleMetadata
                metadata =
                userProfileUpdateManager.sessionContext.getCurrentVehicle().getMetadata();
        // Applied through the update manager's reference to this manager type, for the current
        // vehicle's VIN.
        userProfileUpdateManager.preferredServicePartnerManager.setPSPPopUpPeriodicityTo24Hours(metadata.getVin());
        // DELETE_PSP_CONTEXT with a null partner tells the update manager to remove the entry. The
        // 24 h periodicity is set first, so the set dialog becomes due one day after the deletion.
        userProfileUpdateManager.updateServicePartner(userProfile, null, DELETE_PSP_CONTEXT, R.string.Task_PSP_Delete);
        // the partner backend stores no partner for the vehicle any more
        preferredServicePartnerService.storePSP(sessionContext.currentVinAndUser().userProfileId(),
                sessionContext.currentVinAndUser().vin(), null, null);

        notifyUserDeletePsp(true);

    }

    /**
     * Sets the local current service partner.
     *
     * @param preferredServicePartnerGeoModel the service partner
     */
    public void setCurrentSelectedPreferredServicePartner(
            PreferredServicePartnerGeoModel preferredServicePartnerGeoModel) {
        this.selectedServicePartnerGeoModel = preferredServicePartnerGeoModel;
    }

    /**
     * The ID of the local selected / current service partner.
     *
     * @param preferredServicePartnerId the ID
     * @return the service partner matching the ID - or null if the id doesn't exist
     */
    public PreferredServicePartner getPreferredServicePartnerById(
            String preferredServicePartnerId) {
        // Fetches from the backend on every call, without a callback, and does not replace the
        // cached list field.
        PreferredServicePartnerList
                preferredServicePartnerList =
                getServicePartnerForId(null);
        for (PreferredServicePartner preferredServicePartner : preferredServicePartnerList.getPreferredServicePartners()) {
            if (preferredServicePartner.getId()
                    .equals(preferredServicePartnerId)) {
                return preferredServicePartner;
            }
        }

        return null;
    }

    /**
     * The  local selected / current service partner.
     *
     * @return the service partner which is set currently - or null if none is set
     */
    public PreferredServicePartnerGeoModel getSelectedServicePartnerGeoModel() {
        return this.selectedServicePartnerGeoModel;
    }

    /**
     * Get all service partner at the specified {@link LatLng}.
     *
     * @param latLng    the position
     * @param isoCode18 the ISO code of the country the position is in (position/country concistency is not verified)
     * @return a list of service partner
     */
    public PreferredServicePartnerList getServicePartnerListForLocation(LatLng latLng,
            String isoCode18) {
        PreferredServicePartnerList
                preferredServicePartnerList =
                requestPreferredServicePartnerLatLng(latLng,
                        DEFAULT_DISTANCE,
                        isoCode18);

        return preferredServicePartnerList;
    }

    /**
     * Get the service partner with a given id from the backend.
     *
     * @param backendCallback the callback for setting the backend error
     * @return the service partner
     */
    private PreferredServicePartnerList getServicePartnerForId(BackendCallback backendCallback) {
        PreferredServicePartnerList
                preferredServicePartnerList =
                requestPreferredServicePartnerForId(backendCallback);

        return preferredServicePartnerList;
    }

    /**
     * Get the name of the current preferred service partner or, if there is none, the default
     * service partner name or a "No Data" String.
     *
     * @return the name or no data
     */
    public String getPreferredServicePartnerName(Context context, boolean usePspNameDefaultString) {
        // A selected partner with an empty name is treated like no partner.
        boolean
                isServicePartnerVisible =
                selectedServicePartnerGeoModel != null && !TextUtils.isEmpty(selectedServicePartnerGeoModel.getName());
        String
                name =
                isServicePartnerVisible ?
                        selectedServicePartnerGeoModel.getName() :
                        (usePspNameDefaultString ? context.getString(R.string.PSP_Name_Default) :
                                context.getString(R.string.VALUE_NO_DATA));

        return name;
    }

    /**
     * A Preferred Service Partner is valid if it has been set and not expeled.
     *
     * @return True if User has preferred service partner otherwise False.
     */
    public boolean hasValidServicePartner() {
        // True only after a successful load selected a partner that was not expelled.
        return selectedServicePartnerGeoModel != null && !isServicePartnerExpelled();
    }

    /**
     * Check whether a service partner is valid and set.
     */
    public boolean isServicePartnerSet() {
        // Unlike hasValidServicePartner(), this also requires a stored partner entry for the
        // current VIN in the profile.
        return sessionContext.getCurrentUser()
                .getUserProfile()
                .isPreferredServicePartnerSet(sessionContext.getCurrentVehicle()
                        .getMetadata()
                        .getVin()) && selectedServicePartnerGeoModel != null;
    }

    public boolean isGeoModelInvalid() {
        return selectedServicePartnerGeoModel != null && !selectedServicePartnerGeoModel.hasValidAddress();
    }

    public boolean isServicePartnerExpelled() {
        return isServicePartnerExpelled;
    }

    public boolean isDealerScheduleInProgress() {
        return isDealerScheduleInProgress;
    }

    public boolean isUpdateUserProfileInProgress() {
        return userProfileUpdateManager.updateUserProfileInProgress;
    }

    public boolean isUpdateServicePartnerInProgress() {
        return userProfileUpdateManager.updateServicePartnerInProgress;
    }

    public boolean isUpdateContactChannelInProgress() {
        // True only while a profile update is running in the change-contact-channel context.
        return userProfileUpdateManager.updateUserProfileInProgress &&
                userProfileUpdateManager.currentPspContext == CHANGE_CONTACT_CHANNEL_PSP_CONTEXT;
    }

    /**
     * The field starts as an empty list, so null only occurs if the backend request returned null.
     * A partner selected since (the one just saved) makes the data valid.
     */
    public boolean isInvalidData() {
        return selectedServicePartnerGeoModel == null && (preferredServicePartnerList == null || preferredServicePartnerList.hasError() ||
                preferredServicePartnerList.hasNoData());
    }

    public void notifyUserLoggedIn() {
        pspDialogMethodWasCalled = false;
        stpDialogMethodWasCalled = false;
    }

    /**
     * Sets the in-progress flag before the blocking request, so isDealerScheduleInProgress() is
     * true for its whole duration.
     */
    public void setServiceSchedule() {
        isDealerScheduleInProgress = true;
        setDealerSchedule();
    }

    /**
     * Activates Dealer service schedule
     */
    protected void setDealerSchedule() {
        final RequestOriginator
                originator =
                sessionContext.currentVinAndUser();

        boolean
                isActivateSchedule =
                true;

        debugLogManager.logNewAction("DEALER_SCHEDULE",
                LogObjectData.Interface.SERVER);

        BaseBackendResponse
                serviceResponse =
                dealerAppointService.processResponse(dealerAppointService.dealerAppointRestApi.deleteDeactivatedState(
                        originator.vin(),
                        originator.vin()));

        if (serviceResponse.isSuccessful()) {
            isActivateSchedule = true;
        } else {
            isActivateSchedule = false;
            dealerAppointService.handleError(originator, R.string.Task_PSP_Activate_Scheduling, serviceResponse);
        }

        //activate otv configuration if active dealer scheduling succeeded
        if (isActivateSchedule) {
            // The OTV configuration is only sent after the deactivated state was removed. Its
            // response is not inspected.
            otvService.processResponse(otvService.otvRestApi.setConfiguration(originator.vin(),
                    originator.vin(),
                    new OTVConfigurationData()));
        }

        debugLogManager.updateLogStatus(isActivateSchedule ? LogObjectData.State.SUCCESS :
                LogObjectData.State.ERROR);

        // Cleared before UpdateDealerState is posted, so subscribers see the finished state. The
        // field is volatile so other threads read the current value.
        isDealerScheduleInProgress = false;
        sessionContext.getCurrentVehicle().getMetadata().setServiceScheduleActive(isActivateSchedule);

        EventBus.getDefault()
                .post(new UpdateDealerState());
    }

    public void deleteServiceSchedule() {
        isDealerScheduleInProgress = true;
        deleteDealerSchedule();
    }

    /**
     * inactivates Dealer service schedule
     */
    protected void deleteDealerSchedule() {
        final RequestOriginator
                originator =
                sessionContext.currentVinAndUser();

        boolean
                isDeactivateSchedule =
                false;

        debugLogManager.logNewAction("DEALER_SCHEDULE",
                LogObjectData.Interface.SERVER);

        // setDeactivatedState returns whether deactivation succeeded. A failure leaves the
        // schedule flagged active below.
        isDeactivateSchedule = dealerAppointService.setDeactivatedState(originator,
                R.string.Task_PSP_Deactivate_Scheduling);

        debugLogManager.updateLogStatus(isDeactivateSchedule ? LogObjectData.State.SUCCESS :
                LogObjectData.State.ERROR);

        isDealerScheduleInProgress = false;
        sessionContext.getCurrentVehicle().getMetadata().setServiceScheduleActive(!isDeactivateSchedule);

        EventBus.getDefault()
                .post(new UpdateDealerState());
    }

    /**
     * Checks whether the "do not show again" option was taken for the current configured user and
     * vehicle and adds or removes this information to an ArrayList in the app preferences.
     *
     * @param doNotAskAgain true if the option "do not ask me again" was taken.
     */
    public void updatePspSetDialogDoNotAskAgainForCurrentVehicle(boolean doNotAskAgain) {
        // load list of existing entries
        ArrayList<String> dialogDoNotAskAgainList = getPspSetDialogDoNotAskAgainList();
        // An empty key (no vehicle and no user) means nothing can be recorded, so the method
        // returns without writing.
        final String doNotAskAgainMapKey = generatePspSetDialogDoNotAskAgainListKey();

        // bail if we have no key
        if (doNotAskAgainMapKey == null || doNotAskAgainMapKey.isEmpty()) return;

        // initialize the list, if it was null
        if (dialogDoNotAskAgainList == null) {
            // Stored JSON was missing or unparseable: the stored value is removed and a fresh list
            // is started, so earlier entries are lost.
            preferences.edit()
                    .pspSetDialogDoNotAskAgainListString()
                    .remove()
                    .apply();
            dialogDoNotAskAgainList = new ArrayList<String>();
        }

        // put list entry
        if (doNotAskAgain) {
            // Adding is idempotent and removing an absent key is a no-op. The whole list is then
            // written back as JSON.
            if (!dialogDoNotAskAgainList.contains(doNotAskAgainMapKey))
                dialogDoNotAskAgainList.add(doNotAskAgainMapKey);
        }
        // remove list entry
        else {
            dialogDoNotAskAgainList.remove(doNotAskAgainMapKey);
        }

        // save list to preferences.
        preferences.edit()
                .pspSetDialogDoNotAskAgainListString()
                .put(
                        new Gson().toJson(dialogDoNotAskAgainList))
                .apply();
    }

    private boolean pspDialogMethodWasCalled = false;
    private boolean stpDialogMethodWasCalled = false;
    private boolean userCancelAutomaticSchedule = false;
    private boolean userDeletePsp = false;

    /**
     * Opens the "Set new preferred service partner" dialog if the preferred service partner is not
     * set for the configured user and the vehicle in the current session, or the "automatic
     * scheduling" dialog if it is set but the service schedule is not active.
     * A dialog is only opened if no other dialog is active (c.f. {@link
     * DialogManager_#hasActiveDialog()})
     *
     * @param context the activity that used to create the dialog.
     */
    public synchronized void showSetPspDialogIfRequired(Context context) {
        // Bail if a dialog is already active
        boolean
                hasDialog =
                DialogManager_.getInstance_(context).hasActiveDialog();
        // Method is synchronized, and the active-dialog check comes first, so two callers cannot
        // both register and show a dialog.
        if (hasDialog)
            return;

        // skip if no configured user / vehicle
        if (sessionContext.getCurrentUser() == null ||
                sessionContext.getCurrentUser().getUserProfile() == null) return;
        UserProfile
                userProfile =
                sessionContext.getCurrentUser().getUserProfile();

        if (sessionContext.getCurrentVehicle() == null ||
                sessionContext.getCurrentVehicle().getMetadata() == null) return;
        VehicleMetadata
                vehicleMetadata =
                sessionContext.getCurrentVehicle().getMetadata();

        // skip if the feature is not enabled and available
        PreferredServicePartnerFeature
                preferredServicePartnerFeature =
                vehicleMetadata.getFeaturePreferredServicePartner(userProfile);
        if (!preferredServicePartnerFeature.isEnabledAndAvailable()) return;

        // skip if in demo mode
        if (demonstrator.isInDemoMode()) return;

        // One dialog offer per login. The flag is reset by notifyUserLoggedIn() and
        // restartPspShow(), and it is also set by the periodicity timers.
        if (pspDialogMethodWasCalled) return;

        if (!userProfile.isPreferredServicePartnerSet(vehicleMetadata.getVin())) {
            // skip if user marked the dialog as "do not see again"
            if (isPspSetDialogDoNotAskAgainForCurrentVehicle()) return;

            // Stays true after delete() until notifyUserDeletePsp(false) is called, which
            // suppresses the set dialog in the meantime.
            if (userDeletePsp) return;

            if (!checkPopUpPeriodicity(context, vehicleMetadata.getVin())) return;

            pspDialogMethodWasCalled = true;

            //show showSetPspDialog
            DialogManager_.getInstance_(context).registerDialog();
            SetPreferredServicePartnerDialog_.build(context)
                    .show();
            return;
        }

        // psp is set: offer the automatic scheduling
        if (vehicleMetadata.isServiceScheduleActive()) return;

        if (userCancelAutomaticSchedule) return;

        if (!checkPopUpPeriodicityAutomaticSched(context, vehicleMetadata.getVin())) return;

        // Shares the flag with the set dialog, so the two dialogs are never offered in the same
        // login.
        pspDialogMethodWasCalled = true;

        DialogManager_.getInstance_(context).registerDialog();
        SetAutomaticSchedulingDialog_.build(context)
                .show();
    }

    public void showDealerScheduleDialogIfRequired(Context context) {
        // Bail if a dialog is already active
        if (DialogManager_.getInstance_(context)
                .hasActiveDialog())
            return;

        // skip if no configured user / vehicle
        if (sessionContext.getCurrentUser() == null ||
                sessionContext.getCurrentUser().getUserProfile() == null) return;

        if (stpDialogMethodWasCalled) return;

        UserProfile
                profile =
                sessionContext.getCurrentUser().getUserProfile();

        VWProfileChoiceLists.Country
                country =
                profile != null ? profile.getCountry() : null;

        // Profiles with the Czech Republic or Slovakia as country never get this dialog, but they
        // are still marked as checked for this login below.
        boolean
                isExcludedByCountry =
                country == VWProfileChoiceLists.Country.CZECH_REPUBLIC ||
                        country == VWProfileChoiceLists.Country.SLOVAKIA;

        if (dataSyncManager.getCurrentVehicle()
                .getMetadata()
                .getFeatureDealer()
                .isDisabledAndAvailable() && hasValidServicePartner() && !demonstrator.isInDemoMode() &&
                !isAlreadySeenDealerScheduleDialogForCurrentVehicle() ) {

            if (!isExcludedByCountry) {
                // The dialog is marked as seen before it is shown, so it is not offered again for
                // this VIN and email even if the app stops while it is open.
                updateAlreadySeenDealerScheduleDialogForCurrentVehicle(true);

                DialogManager_.getInstance_(context).registerDialog();
                final ConfirmDealerScheduleDialog
                        confirmDialog =
                        ConfirmDealerScheduleDialog_.build(context);
                confirmDialog.btnDialogActivateDealerSchedule.setText(
                        confirmDialog.stringLocalizer.getLocalizedString(R.string.STP_Popup_Enable_BTN_Confirm));
                confirmDialog.btnDialogCancel.setText(
                        confirmDialog.stringLocalizer.getLocalizedString(R.string.STP_Popup_Enable_BTN_Cancel));
                confirmDialog.tvTitle.setText(
                        confirmDialog.stringLocalizer.getLocalizedString(R.string.STP_Popup_Enable_Title));
                confirmDialog.tvText.setText(
                        confirmDialog.stringLocalizer.getLocalizedString(R.string.STP_Popup_Enable_Text));
                confirmDialog.dialog = new AlertDialog.Builder(confirmDialog.getContext())
                        .setView(confirmDialog)
                        .create();
                confirmDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.dialog.setCanceledOnTouchOutside(false);
                final Window
                        window =
                        confirmDialog.dialog.getWindow();
                if (window != null) {
                    // The transparent background is applied once the dialog shows, on the window
                    // obtained before show().
                    confirmDialog.dialog.setOnShowListener(
                            dialogInterface -> window.setBackgroundDrawableResource(android.R.color.transparent));
                }
                // Pairs with registerDialog() above. Without it, hasActiveDialog() would keep
                // blocking every later dialog.
                confirmDialog.dialog.setOnDismissListener(
                        dialogInterface -> DialogManager_.getInstance_(confirmDialog.getContext()).unregisterDialog());
                confirmDialog.dialog.show();
            }
        }

        // The flag is set even when no dialog was shown (dealer feature not in the right state,
        // excluded country, already seen). The check therefore runs at most once per login. The
        // early returns above this point do not set it, so those cases are retried on the next
        // call.
        stpDialogMethodWasCalled = true;

    }

    /**
     * Checks whether the dialog was already seen for this particular vehicle and adds or removes this
     * information to an ArrayList in the app preferences.
     *
     * @param alreadySeenServiceSchedule true if the dialog was seen.
     */
    public void updateAlreadySeenDealerScheduleDialogForCurrentVehicle(boolean alreadySeenServiceSchedule) {
        // load list of existing entries
        ArrayList<String>
                dialogDoNotAskAgainList =
                getAlreadySeenDealerScheduleDialogList();
        final String
                doNotAskAgainMapKey =
                generateAlreadySeenDealerScheduleListKey();

        // bail if we have no key
        if (doNotAskAgainMapKey == null || doNotAskAgainMapKey.isEmpty()) return;

        // initialize the list, if it was null
        if (dialogDoNotAskAgainList == null) {
            // Same reset as for the "do not ask again" list: unreadable stored JSON starts a new
            // empty list.
            preferences.edit()
                    .alreadySeenDealerScheduleDialogListString()
                    .remove()
                    .apply();
            dialogDoNotAskAgainList = new ArrayList<String>();
        }

        // put list entry
        if (alreadySeenServiceSchedule) {
            if (!dialogDoNotAskAgainList.contains(doNotAskAgainMapKey))
                dialogDoNotAskAgainList.add(doNotAskAgainMapKey);
        }
        // remove list entry
        else {
            dialogDoNotAskAgainList.remove(doNotAskAgainMapKey);
        }

        // save list to preferences.
        preferences.edit()
                .alreadySeenDealerScheduleDialogListString()
                .put(
                        new Gson().toJson(dialogDoNotAskAgainList))
                .apply();
    }

    /**
     * Generates a key, based on the vin and the user e-mail, to check if the already seen dealer
     * schedule dialog was configured for the current user.
     *
     * @return the key of the map to check
     */
    private String generateAlreadySeenDealerScheduleListKey() {
        String doNotAskAgainMapKey = "alreadySeenDealerSchedule_";

        if (sessionContext.getCurrentVehicle() != null &&
                sessionContext.getCurrentVehicle().getMetadata() != null) {
            doNotAskAgainMapKey += sessionContext.getCurrentVehicle()
                    .getMetadata()
                    .getVin();
        }
        if (sessionContext.getCurrentUser() != null) {
            doNotAskAgainMapKey += sessionContext.getCurrentUser()
                    .getEmail();
        }

        return doNotAskAgainMapKey;
    }

    /**
     * Generates a key, based on the vin and the user e-mail, to check if the "do not ask again" for the
     * preferred service partner set dialog was configured for the current user.
     *
     * @return the key of the map to check
     */
    private String generatePspSetDialogDoNotAskAgainListKey() {
        String doNotAskAgainMapKey = "";

        if (sessionContext.getCurrentVehicle() != null
                && sessionContext.getCurrentVehicle()
                .getMetadata() != null) {
            doNotAskAgainMapKey += sessionContext.getCurrentVehicle()
                    .getMetadata()
                    .getVin();
        }
        if (sessionContext.getCurrentUser() != null) {
            doNotAskAgainMapKey += sessionContext.getCurrentUser()
                    .getEmail();
        }

        return doNotAskAgainMapKey;
    }

    /**
     * Request all preferred service partners within the given range of the location.
     *
     * @param latLng      the location
     * @param range       the range
     * @param countryCode the country Code
     * @return the service partner list
     */
    private PreferredServicePartnerList requestPreferredServicePartnerLatLng(LatLng latLng,
            double range,
            String countryCode) {
        PreferredServicePartnerList
                responseObject =
                preferredServicePartnerService.requestPreferredServicePartnerLatLng(
                        countryCode,
                        latLng,
                        range);

        return responseObject;
    }

    /**
     * Request a preferred service partner by id.
     *
     * @param backendCallback the callback for setting the backend error
     * @return the service partner list
     */

    private PreferredServicePartnerList requestPreferredServicePartnerForId(BackendCallback backendCallback) {
        final String
                userId =
                sessionContext.currentVinAndUser()
                        .userProfileId();
        final String
                vin =
                sessionContext.currentVinAndUser()
                        .vin();

        // load preferred service partner via API request
        PreferredServicePartnerList
                responseObject =
                preferredServicePartnerService.requestPreferredServicePartnerForId(userId,
                        vin,
                        backendCallback);

        return responseObject;
    }

    /**
     * Get the key for the current user's brand and country.
     *
     * @return the tenant key
     */
    private TenantKey getTenantKey() {
        if (sessionContext.getCurrentVehicle() == null ||
                sessionContext.getCurrentVehicle().getMetadata() == null) return null;

        final VehicleMetadata
                metadata =
                sessionContext.getCurrentVehicle().getMetadata();

        // Falls back to "VW" when the metadata has no brand. Returns null when there is no vehicle
        // metadata or no profile country.
        String
                brandName =
                sessionContext.getCurrentVehicle().getMetadata() != null && StringUtils.notEmpty(
                        metadata.getBrand()) ? metadata.getBrand() : "VW";

        if (sessionContext.getCurrentUser() == null ||
                sessionContext.getCurrentUser().getUserProfile() == null ||
                sessionContext.getCurrentUser().getUserProfile().getCountry() == null) return null;
        String
                countryName =
                sessionContext.getCurrentUser().getUserProfile().getCountry().key;

        final TenantKey
                tenantKey =
                TenantKey.getTenantKeyForCountryAndBrand(countryName,
                        brandName);

        return tenantKey;
    }

    /**
     * Get the current vehicle config's preferred service partner id.
     *
     * @return the id
     */
    private String getPreferredServicePartnerId() {
        if (sessionContext.getCurrentVehicle() == null ||
                sessionContext.getCurrentVehicle().getMetadata() == null) return null;
        String
                vin =
                sessionContext.getCurrentVehicle().getMetadata().getVin();

        if (sessionContext.getCurrentUser() == null ||
                sessionContext.getCurrentUser().getUserProfile() == null) return null;

        String
                preferredServicePartnerId =
                sessionContext.getCurrentUser()
                        .getUserProfile()
                        .getPreferredServicePartnerId(vin);

        return preferredServicePartnerId;
    }

    /**
     * Get the brand of the current vehicle configuration.
     *
     * @return the brand key
     */
    private String getBrand() {
        if (sessionContext.getCurrentVehicle() == null ||
                sessionContext.getCurrentVehicle().getMetadata() == null ||
                sessionContext.getCurrentVehicle().getMetadata().getBrand() == null) return null;

        // Returns a fixed brand key whenever the vehicle metadata has any brand. The brand value
        // itself is not used.
        return "VOLKSWAGEN_BRAND:S";
    }

    /**
     * Get the ArrayList of vin plus user mail entries for which the "do not show again" option of the
     * preferred service partner set dialog was taken.
     *
     * @return ArrayList of strings, null if not existing.
     */
    private ArrayList<String> getPspSetDialogDoNotAskAgainList() {
        final String json = preferences.pspSetDialogDoNotAskAgainListString()
                .get();

        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();

        // Gson returns null for a missing (null) value, and malformed JSON is mapped to null too.
        // Callers treat both as "no entries".
        try {
            return new Gson().fromJson(json, listType);
        } catch (JsonSyntaxException ex) {
            return null;
        }
    }

    /**
     * Checks whether the "do not show again" option was taken for the preferred service dialog for the
     * current configured user and vehicle.
     *
     * @return true if the option "do not show again" was taken.
     */
    private boolean isPspSetDialogDoNotAskAgainForCurrentVehicle() {
        // load do no show again data
        final ArrayList<String> dialogDoNotAskAgainList = getPspSetDialogDoNotAskAgainList();

        // check for the vin and user mail string in the array
        final String doNotAskAgainMapKey = generatePspSetDialogDoNotAskAgainListKey();
        // An empty key never matches, so a missing user and vehicle never count as "do not ask
        // again".
        if (dialogDoNotAskAgainList != null && doNotAskAgainMapKey != null &&
                !doNotAskAgainMapKey.isEmpty()) {
            return dialogDoNotAskAgainList.contains(doNotAskAgainMapKey);
        }

        return false;
    }

    /**
     * Get the ArrayList of entries for which the dealer schedule dialog was already seen.
     *
     * @return ArrayList of strings, null if not existing.
     */
    private ArrayList<String> getAlreadySeenDealerScheduleDialogList() {
        final String json = preferences.alreadySeenDealerScheduleDialogListString()
                .get();

        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();

        try {
            return new Gson().fromJson(json, listType);
        } catch (JsonSyntaxException ex) {
            return null;
        }
    }

    /**
     * Checks whether the dealer schedule dialog was already seen for the current configured user and
     * vehicle.
     *
     * @return true if the dialog was already seen.
     */
    private boolean isAlreadySeenDealerScheduleDialogForCurrentVehicle() {
        final ArrayList<String> alreadySeenList = getAlreadySeenDealerScheduleDialogList();

        final String alreadySeenMapKey = generateAlreadySeenDealerScheduleListKey();
        if (alreadySeenList != null && alreadySeenMapKey != null &&
                !alreadySeenMapKey.isEmpty()) {
            return alreadySeenList.contains(alreadySeenMapKey);
        }

        return false;
    }

    /**
     * Return a string needed for the repair shop selection.
     *
     * @param messageId the resource id
     * @param context   the activity context
     * @return the string
     */
    public String getEnrollmentCountryStringFor(int messageId, Context context) {
        final VWProfileChoiceLists.Country
                country =
                sessionContext.getCurrentUser()
                        .getUserProfile()
                        .getCountry();
        final String
                localizedCountryName =
                country != null ? country.getText(context) : "";

        // A profile without a country formats the message with an empty country name.
        return stringFormatter.getString(messageId, localizedCountryName);
    }

    public boolean hasNoPreferredServicePartnerFeature() {
        VehicleMetadata
                metadata =
                sessionContext.getCurrentVehicle()
                        .getMetadata();

        return !metadata.hasPreferredServicePartnerFeature(metadata,
                sessionContext.getCurrentUser(),
                demonstrator);
    }

    public boolean isSavedPreferredServicePartner(PreferredServicePartnerGeoModel geoModel) {
        final PreferredServicePartnerGeoModel
                selectedModel =
                getSelectedServicePartnerGeoModel();

        // Two models match when their KVPS ids are equal. The given model's id must be non-null.
        return (selectedModel != null && geoModel != null) &&
                geoModel.getKvpsid().equals(selectedModel.getKvpsid());
    }

    /**
     * Makes the "set service partner" dialog due again 86 400 000 ms (24 h) from now. The "first"
     * suffix makes checkPopUpPeriodicity show it immediately once that time has passed, with no 90
     * s delay. Example: now + 24 h, stored as "<date text>first".
     */
    public void setPSPPopUpPeriodicityTo24Hours(String Vin) {
        String
                PSP_POPUP_KEY =
                PSP_KEY.concat(String.valueOf(Vin));

        preferences.getSharedPreferences()
                .edit()
                .putString(PSP_POPUP_KEY,
                        formatPopUpTime(new Date(new Date().getTime() + 86400000)) + KEY_FIRST)
                .apply();
    }

    /**
     * Pop-up times are stored in one pattern with a numeric zone offset, so that they read back
     * in every time zone (a zone name such as CET, as Date.toString() writes it, can't be parsed).
     */
    private static String formatPopUpTime(Date date) {
        return new SimpleDateFormat(POPUP_TIME_PATTERN, Locale.US).format(date);
    }

    /** A stored time that can't be read counts as passed. */
    private static Date parsePopUpTime(String popUpTime) {
        try {
            return new SimpleDateFormat(POPUP_TIME_PATTERN, Locale.US).parse(popUpTime);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Rule for the "set service partner" dialog. Returns true only when the caller may show it
     * now. Stored values are formatPopUpTime text, optionally followed by "first", under the key
     * PSP_KEY + VIN.
     */
    private boolean checkPopUpPeriodicity(final Context context, final String vin) {
        final Date currentDate = new Date();
        String
                PSP_POPUP_KEY =
                PSP_KEY.concat(String.valueOf(vin));
        String
                popUpTime =
                preferences.getSharedPreferences()
                        .getString(PSP_POPUP_KEY, "");
        // No stored time for this VIN: record the current time, then re-read it, so the parsing
        // below always works on a string produced by formatPopUpTime.
        if (popUpTime.equals("")) {
            preferences.getSharedPreferences()
                    .edit()
                    .putString(PSP_POPUP_KEY, formatPopUpTime(new Date(currentDate.getTime())))
                    .apply();

            popUpTime =
                    preferences.getSharedPreferences()
                            .getString(PSP_POPUP_KEY, "");
        }
        boolean
                isFirstTime =
                popUpTime.contains(KEY_FIRST);
        // The marker must be stripped before parsing, because parsePopUpTime cannot parse the
        // suffixed text.
        popUpTime =
                popUpTime.replace(KEY_FIRST, "");
        // The stored text comes from formatPopUpTime, which drops milliseconds. A value written
        // just above for "now" therefore parses to a time at or before currentDate, so a
        // first-ever check normally takes the delayed-timer branch, not the immediate one.
        if (currentDate.compareTo(parsePopUpTime(popUpTime)) > 0) {
            // Only an entry tagged with the "first" suffix (written by
            // setPSPPopUpPeriodicityTo24Hours) returns true, letting the caller show the dialog at
            // once. The entry is not rewritten here, so it keeps returning true on each check
            // until something replaces it. pspDialogMethodWasCalled limits that to one dialog per
            // login.
            if (isFirstTime) {
                return true;
            } else if (!pspDialogMethodWasCalled) {
                // Setting the shared flag before starting the timer keeps repeated calls in the
                // same login from starting more than one timer.
                pspDialogMethodWasCalled = true;
                // The dialog is not shown here. A 90 000 ms (90 s) timer shows it instead, and on
                // finish pushes the next allowed time 604 800 000 ms (7 × 86 400 000, i.e. 7 days)
                // past the moment of this check. The method still returns false, so the caller
                // does not show a second dialog.
                new CountDownTimer(90000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        DialogManager_.getInstance_(context).registerDialog();
                        SetPreferredServicePartnerDialog_.build(context)
                                .show();

                        // PSP_KEY + vin gives the same key as PSP_KEY.concat(String.valueOf(vin))
                        // above, including the text "null" for a null VIN.
                        preferences.getSharedPreferences()
                                .edit()
                                .putString(PSP_KEY + vin,
                                        formatPopUpTime(new Date(currentDate.getTime() + 604800000)))
                                .apply();
                    }
                }.start();
            }
        }
        return false;
    }

    /**
     * Same rule as checkPopUpPeriodicity, for the automatic scheduling dialog, using the
     * AUTO_SCHED_KEY + VIN entry. It shares pspDialogMethodWasCalled, so at most one of the two
     * timers runs per login.
     */
    private boolean checkPopUpPeriodicityAutomaticSched(final Context context, final String vin) {
        final Date currentDate = new Date();
        String
                AUTO_SCHED_POPUP_KEY =
                AUTO_SCHED_KEY.concat(String.valueOf(vin));
        String
                popUpTime =
                preferences.getSharedPreferences()
                        .getString(AUTO_SCHED_POPUP_KEY, "");
        if (popUpTime.equals("")) {
            preferences.getSharedPreferences()
                    .edit()
                    .putString(AUTO_SCHED_POPUP_KEY, formatPopUpTime(new Date(currentDate.getTime())))
                    .apply();

            popUpTime =
                    preferences.getSharedPreferences()
                            .getString(AUTO_SCHED_POPUP_KEY, "");
        }
        boolean
                isFirstTime =
                popUpTime.contains(KEY_FIRST);
        popUpTime =
                popUpTime.replace(KEY_FIRST, "");
        if (currentDate.compareTo(parsePopUpTime(popUpTime)) > 0) {
            if (isFirstTime) {
                return true;
            } else if (!pspDialogMethodWasCalled) {
                pspDialogMethodWasCalled = true;
                new CountDownTimer(90000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        DialogManager_.getInstance_(context).registerDialog();
                        SetAutomaticSchedulingDialog_.build(context)
                                .show();

                        preferences.getSharedPreferences()
                                .edit()
                                .putString(AUTO_SCHED_KEY + vin,
                                        formatPopUpTime(new Date(currentDate.getTime() + 604800000)))
                                .apply();
                    }
                }.start();
            }
        }
        return false;
    }

    /**
     * Removes both stored popup times for the VIN, so the next periodicity check treats it as a
     * first visit.
     */
    public void removePopUpTime(final String vin) {
        String
                PSP_POPUP_KEY =
                PSP_KEY.concat(String.valueOf(vin));

        preferences.getSharedPreferences()
                .edit()
                .remove(PSP_POPUP_KEY)
                .apply();

        preferences.getSharedPreferences()
                .edit()
                .remove(AUTO_SCHED_KEY.concat(String.valueOf(vin)))
                .apply();
    }

    public void notifyUserCancelAutomaticSchedule(boolean isCancel) {
        userCancelAutomaticSchedule = isCancel;
    }

    public void notifyUserDeletePsp(boolean isDelete) {
        userDeletePsp = isDelete;
    }

    public void restartPspShow() {
        pspDialogMethodWasCalled = false;
    }


}
