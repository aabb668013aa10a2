/*
 * Bridges a connected smartwatch to the phone-side vehicle services. The connector delivers each
 * watch Action to onActionReceived, which picks a handler by action type. The handler checks
 * login, and for SPIN-protected commands also root status, before it calls the matching manager.
 * It then replies through smartwatchConnector with a finish, error or data message, and a finish
 * is always followed by a fresh vehicle status push. EventBus subscriptions push the public key,
 * status updates, notifications and logout to the watch without any request from it. While a watch
 * action runs, BackendJobContext holds its actionId, which onDataChanged and onInAppNotification
 * read. initialize() must run before any action or event is handled.
 */
package de.tellero.carnet.app.smartwatch;

import glyphs.base.common.internal.TextTableA;

import letters.base.common.internal.impl.TextTableB;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.util.Base64;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import symbols.base.common.internal.impl.CodePointDecoderE;

import charset.base.common.internal.impl.core.CodePointDecoderF;

import codepoints.base.common.internal.impl.core.CodePointDecoderG;

import com.google.android.m4b.maps.model.LatLng;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BackendJobContext;
import de.tellero.carnet.app.base.ui.UnitSpec;
import de.tellero.carnet.app.combustion.events.PreHeatingEvents;
import de.tellero.carnet.app.combustion.CombustionManager;
import de.tellero.carnet.app.electric.ElectricVehicleManager;
import de.tellero.carnet.app.electric.StartClimatisationConfig;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.main.overview.pulltorefresh.PullToRefreshManager;
import de.tellero.carnet.app.main.overview.pulltorefresh.event.PullToRefreshEvents;
import de.tellero.carnet.app.main.overview.pulltorefresh.ui.PullToRefreshContainerView;
import de.tellero.carnet.app.main.splitview.model.LastParkingPosition;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.permissions.PermissionManagementFragment;
import de.tellero.carnet.app.pref.event.PreferenceChange;
import de.tellero.carnet.app.root.RootManager;
import de.tellero.carnet.app.security.spin.model.SecurityPin;
import de.tellero.carnet.app.smartwatch.androidWear.AndroidWearSmartwatchConnector;
import de.tellero.carnet.app.smartwatch.base.SmartwatchActionListener;
import de.tellero.carnet.app.smartwatch.error.NoConnectionException;
import de.tellero.carnet.app.smartwatch.event.SmartwatchConnectionEstablishedEvent;
import de.tellero.carnet.app.smartwatch.model.Action;
import de.tellero.carnet.app.smartwatch.model.ClimaConfig;
import de.tellero.carnet.app.smartwatch.model.ClimaStatus;
import de.tellero.carnet.app.smartwatch.model.Error;
import de.tellero.carnet.app.smartwatch.model.ErrorCodeEnum;
import de.tellero.carnet.app.smartwatch.model.LoadMapForLppActionData;
import de.tellero.carnet.app.smartwatch.model.LppImageData;
import de.tellero.carnet.app.smartwatch.model.Message;
import de.tellero.carnet.app.smartwatch.model.MessageType;
import de.tellero.carnet.app.smartwatch.model.PublicKeyData;
import de.tellero.carnet.app.smartwatch.model.SpinData;
import de.tellero.carnet.app.smartwatch.model.StringMessage;
import de.tellero.carnet.app.smartwatch.model.VersionData;
import de.tellero.carnet.app.smartwatch.transform.ModelTransformer_;
import de.tellero.carnet.app.smartwatch.util.RsaCertificateManager;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.sync.DataSyncRequest;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.AppVersionProvider;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.UnitUtils;
import de.tellero.carnet.app.vehicle.honk.HonkAndFlashManager;
import de.tellero.carnet.app.vehicle.lock.LockUnlockManager;

import runes.base.common.internal.impl.core.CodePointDecoderH;

import lexicon.base.common.internal.TextTableG;

import alphabet.base.common.TextTableH;

import watchevents.base.common.internal.impl.core.LogoutSmartwatchEvent;

import characters.base.common.internal.impl.core.CodePointDecoderA;

import androidx.annotation.Keep;

import literals.base.common.internal.impl.NativeCalc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import sum.jni.bridge.ops.impl.NativeSum;

import phrases.base.common.internal.CodePointMixer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import words.base.common.internal.CodePointScrambler;

import scripts.base.common.internal.NativeHash;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.maps.url.MapUrlBuilder;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Keep
public class SmartwatchActionHandler implements SmartwatchActionListener {

    private static final String CLASS_NAME = "de.tellero.carnet.app.smartwatch.XzSBaFcQ";

    /**
     * The public manager and context fields below are assigned from outside this class. Every
     * handler dereferences them without a null check, so they must all be set before initialize()
     * or any action arrives.
     */
    public ElectricVehicleManager electricVehicleManager;
    public CombustionManager combustionManager;

    public AccountManager userManager;
    /**
     * Every outgoing message goes through this connector. initialize() also makes this handler the
     * connector's listener.
     */
    public AndroidWearSmartwatchConnector smartwatchConnector;
    public DataSyncManager dataSyncManager;
    public LockUnlockManager lockUnlockManager;
    public HonkAndFlashManager honkAndFlashManager;
    /**
     * Decrypts the SPINs sent by the watch and supplies the key pair and certificate PEM that
     * sendPublicKey pushes to the watch.
     */
    public RsaCertificateManager cryptoManager;
    public Context context;
    public UnitSpec unitSpec;
    /**
     * Consulted only by rejectIfRooted, which gates lock, unlock, auxiliary heating and auxiliary
     * climatisation.
     */
    public RootManager rootDetector;
    /**
     * refreshVehicleData drives this manager. Its vehicleUpdateRefreshErrorInfo is also read by
     * onInAppNotification to decide whether a notification that is not tied to the watch should
     * still be forwarded.
     */
    public PullToRefreshManager pullToRefreshManager;

    /**
     * The seven services whose data changes are worth pushing to the watch. initialize() copies
     * them into serviceSet, and onDataChanged passes that set to
     * DataChangedEvent.isDataChangedForServices.
     */
    private static final Service[] SMARTWATCH_SERVICES = {
            Service.REMOTE_LOCK_UNLOCK,
            Service.REMOTE_VEHICLE_STATUS,
            Service.LAST_PARKING_POSITION,
            Service.REMOTE_BATTERY_CHARGING,
            Service.REMOTE_PRETRIP_CLIMATISATION,
            Service.REMOTE_AUX_HEATING,
            Service.FLIGHT_MODE
    };


    /**
     * Replaced in initialize() by a provider built from the decoded parameter. sendVersionNumber
     * reads the current version from it.
     */
    public AppVersionProvider appVersionProvider;
    /**
     * Null until initialize() runs. onDataChanged dereferences it through
     * isDataChangedForServices, which is why initialize() fills it before it registers on the
     * EventBus.
     */
    private HashSet<Service> serviceSet;

    /**
     * Height and width are passed to setSize in the order given. A zoomLevel of zero or less skips
     * setZoom, so the builder keeps its own default zoom. For example, zoomLevel 0 gives a URL
     * with only size and location, while 15 adds the zoom. Download failures come back as
     * NoConnectionException from downloadBitmap.
     */
    private Bitmap fetchMapImage(int mapHeight, int mapWidth, int zoomLevel, LatLng latLng) throws NoConnectionException {
        MapUrlBuilder urlBuilder = new MapUrlBuilder();
        urlBuilder.setSize(mapHeight, mapWidth);
        if (zoomLevel > 0) {
            urlBuilder.setZoom(zoomLevel);
        }
        urlBuilder.setLocation(latLng.latitude, latLng.longitude);
        String url = urlBuilder.build();
        return downloadBitmap(url);
    }

    /**
     * Serves a watch request for a map tile of the last parking position. On success the reply is
     * an LPP_IMAGE_DATA message that carries the Base64 PNG and the requested size under the same
     * actionId, so the watch can match it to its request. No parking position gives
     * ErrorLoadMapForLPP, and a failed download gives ErrorConnectionNotAvailable.
     */
    public void handleLoadMapForLpp(long actionId, LoadMapForLppActionData loadMapForLppActionData) {

        // Stops early when logged out. checkAuthenticated has already sent
        // ErrorAuthenticationRequired with this actionId.
        if (!checkAuthenticated(actionId)) {
            return;
        }

        try {

            int mapHeight = loadMapForLppActionData.mapHeight;
            int mapWidth = loadMapForLppActionData.mapWidth;
            int zoomLevel = loadMapForLppActionData.zoomLevel;

            // Reads the position from the current vehicle with no null check. An exception other
            // than NoConnectionException here is not caught by this method.
            LastParkingPosition lastParkingPosition = dataSyncManager
                    .getCurrentVehicle()
                    .getLastParkingPosition();

            // Only an available position is turned into a map request. Otherwise the watch gets an
            // action error instead of an image.
            if (lastParkingPosition.isAvailable()) {

                LatLng latLng = lastParkingPosition.getLatLng();
                // If the download succeeds but the stream cannot be decoded, the bitmap is null
                // and bitmapToBase64 returns its fallback value. An image message is still sent in
                // that case.
                String base64Image = fetchMapImageBase64(mapHeight, mapWidth, zoomLevel, latLng);
                LppImageData lppImageData = new LppImageData(base64Image, mapHeight, mapWidth);

                Message<LppImageData> response = new Message<>(MessageType.LPP_IMAGE_DATA, lppImageData, actionId);
                smartwatchConnector.sendMessage(response);

            } else {
                sendActionError(actionId, ErrorCodeEnum.ErrorLoadMapForLPP);
            }

        } catch (NoConnectionException e) {
            L.e(e);
            sendActionError(actionId, ErrorCodeEnum.ErrorConnectionNotAvailable);
        }
    }

    /**
     * Prepares the handler. The order matters: the connector listener is set before events are
     * registered, and serviceSet is built before EventBus registration so that onDataChanged never
     * sees it as null. Call this once, because it registers this object on the default EventBus
     * each time it runs.
     */
    public void initialize() {

        // Builds the AppVersionProvider argument one code point at a time from the decode calls,
        // then interns it.
        String versionProviderParam = new StringBuilder()
                .appendCodePoint(NativeCalculator.decode(2136287932, 1042533488, 1253773771, -1896443289))
                .appendCodePoint(TextTableB.decode(365018386, 1880995606, 1535121889, -1828781))
                .appendCodePoint(CodePointMixer.decode(1677366853, 429233041, 85577804, -132392352))
                .appendCodePoint(TextTableB.decode(24618615, 708545940, 1632832575, -15802011))
                .appendCodePoint(NativeMixerE.decode(753702696, 981970947, 1659215748, -73036311))
                .appendCodePoint(NativeIntTransform.decode(1958143393, 1887683735, 621090259, 596285107))
                .toString().intern();

        appVersionProvider = new AppVersionProvider(versionProviderParam);

        // From here on, actions that the connector receives are delivered to onActionReceived on
        // this object.
        smartwatchConnector.smartwatchConnectorListener = this;
        // Arrays.asList wraps the constant array, and the HashSet then copies it, so serviceSet
        // does not share storage with SMARTWATCH_SERVICES.
        List<Service> smartwatchServicesList = Arrays.asList(SMARTWATCH_SERVICES);
        serviceSet = new HashSet<>(smartwatchServicesList);

        // Builds an informational log line one code point at a time from the decode calls and
        // interns it before logging.
        String log2 = new StringBuilder()
                .appendCodePoint(NativeIntHasher.decode(1042894283, 1398139897, 1278056203, 159870346))
                .appendCodePoint(CodePointDecoderA.decode(1693719187, 1385946721, 1255723376, -507164503))
                .appendCodePoint(NativeIntTransform.decode(723967734, 2044770510, 502147229, -640294195))
                .appendCodePoint(CodePointDecoderE.decode(367096726, 947793885, 1933428301, -228951952))
                .appendCodePoint(CodePointDecoderE.decode(320373514, 1165194223, 1512935736, -312679524))
                .appendCodePoint(NativeIntTransform.decode(984697621, 337754298, 996130687, -49121444))
                .appendCodePoint(NativeCalc.decode(1102094508, 561931044, 1667320146, -1053845497))
                .appendCodePoint(NativeMixerB.decode(1261330202, 1179709586, 1201102349, -1262103224))
                .appendCodePoint(NativeDigest.decode(2421641, 1294435139, 1979649808, -809056907))
                .appendCodePoint(NativeSeed.decode(1960283443, 1438853985, 1259815045, -450200063))
                .appendCodePoint(NativeSeed.decode(658632310, 501247924, 1050325163, -331634975))
                .appendCodePoint(NativeMixerB.decode(1708116594, 1517105517, 771416776, -487902815))
                .appendCodePoint(NativeHash.decode(1908593883, 1399028759, 1183617433, -477270040))
                .appendCodePoint(CodePointDecoderF.decode(1498983604, 363706717, 1266699572, -1850198551))
                .appendCodePoint(CodePointDecoderG.decode(803359135, 2054774144, 216149438, -131634267))
                .appendCodePoint(NativeMixerC.decode(775019229, 342721620, 302069666, -772853359))
                .appendCodePoint(NativeMixerB.decode(2146290581, 936742044, 1164420859, -523219388))
                .appendCodePoint(CodePointDecoderH.decode(235505793, 957996442, 1702634509, -68741452))
                .appendCodePoint(NativeSeed.decode(1481599976, 1988409226, 375802843, -580855367))
                .appendCodePoint(NativeMixerA.decode(599323984, 480433932, 261980143, -44112300))
                .appendCodePoint(CodePointDecoderH.decode(1728003459, 78713647, 1047855550, 579975184))
                .appendCodePoint(NativeMixerB.decode(116741369, 1032446279, 2100847356, 27988725))
                .appendCodePoint(NativeSeed.decode(1735546675, 1336843509, 840323308, 1156234045))
                .appendCodePoint(NativeIntHasher.decode(72389104, 2018008708, 2020485682, -29618811))
                .appendCodePoint(CodePointDecoderH.decode(622672593, 1804385713, 1973188668, 739812170))
                .appendCodePoint(NativeRound.decode(966658907, 1687570993, 1979153807, 129382902))
                .appendCodePoint(NativeRound.decode(2128602163, 626013817, 25849414, -1996122914))
                .appendCodePoint(NativeSeed.decode(312471379, 1120795545, 476871755, 1619237320))
                .appendCodePoint(NativeHelper.decode(990257805, 1913438257, 269125295, -405975656))
                .appendCodePoint(NativeMixerA.decode(982404694, 717098636, 811276661, -1089540297))
                .appendCodePoint(CodePointDecoderF.decode(452691085, 1764012831, 2007289100, -1787428772))
                .appendCodePoint(NativeCalculator.decode(169054936, 1451390991, 509691648, -509691534))
                .appendCodePoint(NativeSum.decode(24497571, 1776492958, 240655071, 1863532810))
                .appendCodePoint(TextTableA.decode(1468762666, 2125306665, 2017007600, -747474702))
                .appendCodePoint(NativeBridge.decode(247814262, 1608312164, 1415322411, -1149867370))
                .toString().intern();

        L.i(log2);

        // Registration turns on all @Subscribe methods of this class. It comes last so every field
        // those methods use is already set.
        EventBus.getDefault().register(this);
    }




    /**
     * Posted in response to LogoutSmartwatchEvent. The message has no payload and no action id,
     * since it is not an answer to a watch request.
     */
    private void sendLogoutMessage() {
        Message<Void> socketMessage = new Message<>(MessageType.LOGOUT);
        smartwatchConnector.sendMessage(socketMessage);
    }


    /**
     * Starts auxiliary climatisation with a target temperature taken from the watch's ClimaStatus
     * and converted to the internal unit. Celsius or Fahrenheit conversion is chosen by the
     * phone's unit setting, not by anything in the message. The finally block picks the user
     * message by outcome. If decryption or a call failed, so decryptedSpin is null, the user sees
     * "try again later". If the request was sent but isOnline is false, the user sees "job
     * requested". If isOnline is true, no notification is shown, only the finish message and
     * status push.
     */
    private void startAuxClimatisationWithSourceSelection(final
                                                          long actionId, final ClimaConfig climaConfig) {

        // Short-circuit order: an unauthenticated call returns before the root check, so a
        // logged-out rooted device gets only the authentication error.
        if (!checkAuthenticated(actionId)
                || rejectIfRooted(actionId)) {
            return;
        }

        // Marks the watch action as running so that onDataChanged suppresses its own status pushes
        // and onInAppNotification tags notifications with this actionId. The finally block clears
        // the mark again.
        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        // These defaults let the finally block tell apart three cases: nothing requested, request
        // queued but not confirmed online, and request confirmed.
        String decryptedSpin = null;
        boolean isOnline = false;
        try {

            // Dereferences spinData without a check. A missing SPIN block throws here and ends up
            // in the catch, which gives the "try again later" outcome.
            String encryptedSpin = climaConfig.spinData.spin;
            decryptedSpin = cryptoManager.decrypt(encryptedSpin);

            ClimaStatus climaStatus = climaConfig.climaStatus;
            // The watch sends the temperature in the user's display unit. The conversion target
            // must match what StartClimatisationConfig expects for targetTemperature.
            int targetTemp = unitSpec.isCelsius() ?
                    UnitUtils.convertCelsiusToDeciKelvin(climaStatus.targetTemp) :
                    UnitUtils.convertFahrenheitToDeciKelvin(climaStatus.targetTemp);

            StartClimatisationConfig.Builder startConfigBuilder =
                    StartClimatisationConfig.newAuxClimatisationBuilder(new SecurityPin(decryptedSpin));
            // Marks the request as coming from the watch. isSpinEnteredManually is also set,
            // because the SPIN was typed on the watch rather than taken from storage.
            startConfigBuilder.fromWatch = true;
            startConfigBuilder.isSpinEnteredManually = true;
            startConfigBuilder.targetTemperature = targetTemp;
            StartClimatisationConfig startClimatisationConfig = startConfigBuilder.build();

            // The boolean result is treated as "vehicle reachable now". When it is false, the
            // request is reported to the user as queued.
            isOnline = electricVehicleManager.startClimatisation(startClimatisationConfig);

        } catch (Exception e) {
            L.e(e);
            decryptedSpin = null;
        } finally {
            // ACTION_FINISHED is sent even after a failure. sendActionFinished then pushes a fresh
            // status with the same actionId, so the watch always leaves its waiting state.
            sendActionFinished(actionId);

            // A null SPIN here means decryption failed or a call threw, so nothing was requested
            // and the user is told to try again later.
            if (decryptedSpin == null) {
                showTryAgainLaterMessage(R.string.Task_Service_RPC);
            } else if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RPC);
            }
            // Cleared in finally so that a thrown exception cannot leave later data-change pushes
            // suppressed.
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * Runs a level-2 pull-to-refresh on the watch's behalf. The phone UI is told to show its
     * refresh animation first. The error info is read straight after performRefreshLevel2 returns,
     * so this relies on that call having finished the refresh by then. An error gives
     * ACTION_FINISHED_ERROR, otherwise ACTION_FINISHED, and each is followed by a status push.
     */
    private void refreshVehicleData(long actionId) {

        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        // The level must be set before performRefreshLevel2 and the animation event, so that both
        // work at level 2.
        pullToRefreshManager.refreshLevel = PullToRefreshContainerView.RefreshLevel.LEVEL_2;
        EventBus.getDefault().post(new PullToRefreshEvents.ShowPullToRefreshAnimation());
        pullToRefreshManager.performRefreshLevel2();

        if (pullToRefreshManager.vehicleUpdateRefreshErrorInfo.isNoError()) {
            sendActionFinished(actionId);
        } else {
            sendActionFinishedError(actionId);
        }

        // There is no try/finally here, so the watch-context mark is cleared only when the refresh
        // returns normally.
        BackendJobContext.getInstance().resetRunningInWatchContext();
    }


    /**
     * Also serves START_AUX_VENTILATION, which the dispatcher routes here with the same SPIN
     * payload. The outcome handling matches startAuxClimatisation, but the notifications use the
     * auxiliary heating task name.
     */
    private void startAuxHeating(long actionId, String encryptedSpin) {

        if (!checkAuthenticated(actionId)
                || rejectIfRooted(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);


        String decryptedSpin = null;
        boolean isOnline = false;
        try {

            decryptedSpin = cryptoManager.decrypt(encryptedSpin);
            // The decrypted SPIN is wrapped in a SecurityPin for combustionManager. Its return
            // value is read as whether the vehicle was online.
            isOnline = combustionManager.startAuxHeating(new SecurityPin(decryptedSpin));

        } catch (Exception e) {
            L.e(e);
            // nothing was requested: told like a SPIN that could not be read
            decryptedSpin = null;
        } finally {
            sendActionFinished(actionId);

            if (decryptedSpin == null) {
                showTryAgainLaterMessage(R.string.Task_Service_RAH);
            } else if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RAH);
            }
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }
    }


    /**
     * Charging needs no SPIN and skips the root check. The try has no catch: if startCharging
     * throws, the exception reaches onActionReceived's caller after the context is reset, and no
     * finish message is sent.
     */
    private void startCharging(long actionId) {

        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        try {
            boolean isOnline = electricVehicleManager.startCharging(LogObjectData.Interface.WATCH);
            // Sent only after the manager returns, so the watch's finish message and status push
            // reflect the request having been issued.
            sendActionFinished(actionId);

            if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RBC);
            }
        } finally {
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * Starts electric climatisation with the watch's target temperature and power-source choice.
     * Like startCharging, it needs no SPIN and no root check, and it has no catch.
     */
    private void startElectricClimatisation(long actionId, ClimaStatus climaStatus) {

        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        try {

            int targetTemp = unitSpec.isCelsius() ?
                    UnitUtils.convertCelsiusToDeciKelvin(climaStatus.targetTemp) :
                    UnitUtils.convertFahrenheitToDeciKelvin(climaStatus.targetTemp);

            // The external-power flag sent to the config is true when the manager hides off-grid
            // climatisation or the watch asks for external power. For example, isHideOffgridClima
            // true and a watch value of false still gives true.
            boolean climaWithExternalPowerSupply = climaStatus.climaWithExternalPowerSupply;
            StartClimatisationConfig.Builder startConfigBuilder =
                    StartClimatisationConfig.newElectricClimatisationBuilder(targetTemp,
                            electricVehicleManager.isHideOffgridClima() || climaWithExternalPowerSupply);
            startConfigBuilder.fromWatch = true;
            StartClimatisationConfig startClimatisationConfig = startConfigBuilder.build();

            boolean isOnline = electricVehicleManager.startClimatisation(startClimatisationConfig);

            sendActionFinished(actionId);

            if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RPC);
            }
        } finally {
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * SPIN-protected auxiliary climatisation without a target temperature, so the builder keeps
     * whatever temperature it defaults to. The handling of a null decryptedSpin and of isOnline is
     * the same as in startAuxClimatisationWithSourceSelection.
     */
    private void startAuxClimatisation(long actionId, String encryptedSpin) {

        if (!checkAuthenticated(actionId)
                || rejectIfRooted(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        String decryptedSpin = null;
        boolean isOnline = false;
        try {

            decryptedSpin = cryptoManager.decrypt(encryptedSpin);

            StartClimatisationConfig.Builder startConfigBuilder =
                    StartClimatisationConfig.newAuxClimatisationBuilder(new SecurityPin(decryptedSpin));
            startConfigBuilder.fromWatch = true;
            startConfigBuilder.isSpinEnteredManually = true;
            StartClimatisationConfig startClimatisationConfig = startConfigBuilder.build();
            isOnline = electricVehicleManager.startClimatisation(startClimatisationConfig);

        } catch (Exception e) {
            L.e(e);
            // nothing was requested: told like a SPIN that could not be read
            decryptedSpin = null;
        } finally {
            sendActionFinished(actionId);

            if (decryptedSpin == null) {
                showTryAgainLaterMessage(R.string.Task_Service_RPC);
            } else if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RPC);
            }
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }
    }

    /**
     * Stopping auxiliary heating needs no SPIN or root check. Only a "job requested" message is
     * shown, and only when the vehicle was not reached directly.
     */
    private void stopAuxHeating(long actionId) {
        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        try {
            boolean isOnline = combustionManager.stopAuxHeating();

            sendActionFinished(actionId);

            if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RAH);
            }
        } finally {
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * Mirrors startCharging: the WATCH interface tag is passed for logging, and there is no catch.
     */
    private void stopCharging(long actionId) {

        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        try {
            boolean isOnline = electricVehicleManager.stopCharging(LogObjectData.Interface.WATCH);

            sendActionFinished(actionId);

            if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RBC);
            }
        } finally {
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * Also handles STOP_CLIMA_AUX, so electric and auxiliary climatisation are both stopped
     * through electricVehicleManager.stopClimatisation.
     */
    private void stopClimatisation(long actionId) {
        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        try {
            boolean isOnline = electricVehicleManager.stopClimatisation(LogObjectData.Interface.WATCH);

            sendActionFinished(actionId);

            if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RPC);
            }
        } finally {
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * Locks the vehicle with the SPIN decrypted from the watch. Decryption or lock failures are
     * caught and reported as "try again later" under the lock/unlock task name. The watch still
     * receives ACTION_FINISHED.
     */
    private void remoteLock(long actionId, String encryptedSpin) {

        if (!checkAuthenticated(actionId)
                || rejectIfRooted(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        String decryptedSpin = null;
        boolean isOnline = false;
        try {
            decryptedSpin = cryptoManager.decrypt(encryptedSpin);
            isOnline = lockUnlockManager.lock(new SecurityPin(decryptedSpin), LogObjectData.Interface.WATCH, true);

        } catch (Exception e) {
            L.e(e);
            // nothing was requested: told like a SPIN that could not be read
            decryptedSpin = null;
        } finally {
            sendActionFinished(actionId);

            if (decryptedSpin == null) {
                showTryAgainLaterMessage(R.string.Task_Service_RLU);
            } else if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RLU);
            }
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }
    }

    /**
     * Same flow as remoteLock, but it calls unlock. Both share the lock/unlock task name in user
     * messages.
     */
    private void remoteUnlock(long actionId, String encryptedSpin) {

        if (!checkAuthenticated(actionId)
                || rejectIfRooted(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        String decryptedSpin = null;
        boolean isOnline = false;
        try {

            decryptedSpin = cryptoManager.decrypt(encryptedSpin);
            isOnline = lockUnlockManager.unlock(new SecurityPin(decryptedSpin), LogObjectData.Interface.WATCH, true);

        } catch (Exception e) {
            L.e(e);
            // nothing was requested: told like a SPIN that could not be read
            decryptedSpin = null;
        } finally {
            sendActionFinished(actionId);

            if (decryptedSpin == null) {
                showTryAgainLaterMessage(R.string.Task_Service_RLU);
            } else if (!isOnline) {
                showJobRequestedMessage(R.string.Task_Service_RLU);
            }
            BackendJobContext.getInstance().resetRunningInWatchContext();
        }

    }

    /**
     * The watch's certificate request is answered the same way as a new connection, by pushing the
     * current public certificate.
     */
    private void handleGetCertificate(long actionId) {
        sendPublicKey(actionId);
    }

    /**
     * Replies with the string from appVersionProvider under the request's actionId, for the
     * watch's compatibility check.
     */
    private void sendVersionNumber(long actionId) {
        String currentVersion = appVersionProvider.getCurrentVersion();

        VersionData versionData = new VersionData(currentVersion);

        Message<VersionData> socketMessage = new Message<>(MessageType.VERSION_NUMBER, versionData, actionId);
        smartwatchConnector.sendMessage(socketMessage);
    }

    /**
     * Joins the download and the encoding. A NoConnectionException from the download passes
     * through unchanged to handleLoadMapForLpp.
     */
    private String fetchMapImageBase64(int mapHeight,
                                       int mapWidth,
                                       int zoomLevel,
                                       LatLng latLng) throws NoConnectionException {
        Bitmap mapBitmap = fetchMapImage(mapHeight, mapWidth, zoomLevel, latLng);
        return bitmapToBase64(mapBitmap);
    }

    /**
     * Encodes the bitmap as PNG and then as Base64 without line breaks, so the text fits in one
     * message field. A null bitmap skips encoding and returns the initial value built from an
     * empty StringBuilder.
     */
    private String bitmapToBase64(Bitmap b) {
        String result = new StringBuilder().toString().intern();
        if (null != b) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            result = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }
        return result;
    }

    /**
     * Opens the URL and decodes the stream into a Bitmap. Try-with-resources closes the stream on
     * both success and failure. Every exception, including a malformed URL, is logged and wrapped
     * in NoConnectionException, so callers only have to handle that one type.
     */
    private Bitmap downloadBitmap(String url) throws NoConnectionException {
        try {
            URL imageUrl = new URL(url);
            try (InputStream inputStream = imageUrl.openConnection().getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            L.e(e, e.getMessage());
            throw new NoConnectionException(e);
        }
    }


    /**
     * Returns true when the watch must not get vehicle data, after sending the matching error.
     * Checks run in order and the first match wins: no vehicles, vehicle not selected, vehicle
     * list being rebuilt, service disabled, POI-only vehicle, and finally guest user, which gets a
     * GUEST_USER message instead. For example, a user with a concrete vehicle in flight mode gets
     * ErrorGenericServiceDisabled. A null user returns false and sends nothing. Errors carry a
     * fresh timestamp id rather than a caller's actionId.
     */
    private boolean rejectIfVehicleUnavailable() {
        User currentUser = userManager.getUser();
        final long actionId = System.currentTimeMillis();
        if (null != currentUser) {
            if (!currentUser.hasVehicles()) {
                sendActionError(actionId, ErrorCodeEnum.ErrorNoVehicleInAccount);
                return true;
            }
            VehicleMetadata vehicleMetaData = currentUser.getActiveVehicleMetadata();
            // hasVehicles is known to be true here because of the return above.
            // getActiveVehicleMetadata is dereferenced in the later checks without a null check.
            if (currentUser.hasVehicles() && !vehicleMetaData.isConcreteVehicle()) {
                sendActionError(System.currentTimeMillis(), ErrorCodeEnum.ErrorVehicleNotSelected);
                return true;
            }
            if (vehicleMetaData.isOperationListRecreationInProgress()) {
                sendActionError(System.currentTimeMillis(), ErrorCodeEnum.ErrorOnVehicleList);
                return true;
            }
            // Any one of these flags blocks the watch with the same generic "service disabled"
            // code, so the watch cannot tell which one applied.
            if (vehicleMetaData.isHmiDisabled()
                    || vehicleMetaData.isSpinDisabled()
                    || vehicleMetaData.isSpinOfPrimaryUserDisabled()
                    || vehicleMetaData.isInFlightMode()
                    || vehicleMetaData.isInGarageMode()
                    || vehicleMetaData.getFeatureVehicleStatus().isDisabledAndAvailable()) {
                sendActionError(System.currentTimeMillis(), ErrorCodeEnum.ErrorGenericServiceDisabled);
                return true;
            }
            if (vehicleMetaData.isPoiOnly()) {
                sendActionError(System.currentTimeMillis(), ErrorCodeEnum.ErrorVehicleIsPOIOnly);
                return true;
            }
            if (vehicleMetaData.isGuestUser()) {
                sendGuestUserMessage();
                return true;
            }
        }
        return false;
    }

    /**
     * Gate for honk and flash. The phone needs GPS on, location permission granted, and a current
     * or last known position. A missing permission or disabled GPS sends a notification with a
     * button. A missing position sends an out-of-range notification that quotes the configured
     * maximum distance. Returns true only when all three hold.
     */
    private boolean checkVehicleLocationAccess(long actionId) {

        if (!AndroidUtils.isGPSEnabled(context)
                || !PermissionManagementFragment.hasLocationAccess(context)) {
            sendErrorWithButton(actionId,
                    String.format(context.getString(R.string.MSG_Short_NoCDPPermission), context.getString(R.string.Task_Service_RHF)),
                    context.getString(R.string.MSG_Long_NoCDPPermission_AND),
                    context.getString(R.string.MSG_BTN_NoCDPPermission));

            return false;
        }

        // Asks for the last known position only when no current location exists. The handlers call
        // requestLastKnownDevicePosition again for the actual value.
        if (!honkAndFlashManager.locationManager.hasCurrentLocation() &&
                honkAndFlashManager.locationManager.requestLastKnownDevicePosition() == null) {

            int maxDistance = honkAndFlashManager.getHonkAndFlashConfiguration().getMaximumDistanceToVehicle();

            String shortMsg = String.format(context.getString(R.string.MSG_Short_Vehicle_RHF_OutOfRange),
                    context.getString(R.string.Task_Service_RHF));
            // Defaults to feet: the distance is converted and truncated to int. With kilometer
            // metrics this is replaced below by the raw meter value. For example, a maxDistance of
            // 500 shows as 500 with the meter unit string, or as (int) metersToFeet(500) with the
            // feet unit string.
            String longMsg = StringFormatter.format(context.getString(R.string.MSG_Long_RHF_OutOfRange),
                    context.getString(R.string.Overall_Units_125), (int) UnitUtils.metersToFeet(maxDistance));

            if (unitSpec.isKilometerMetrics()) {
                longMsg = StringFormatter.format(context.getString(R.string.MSG_Long_RHF_OutOfRange),
                        context.getString(R.string.Overall_Units_120), maxDistance);
            }

            sendNotification(actionId,
                    shortMsg,
                    longMsg);

            return false;
        }

        return true;
    }

    /**
     * Pushes the public key as soon as the watch connects, using the current time as the message
     * id because no watch request exists yet.
     */
    @Subscribe
    public void onConnectionEstablished(SmartwatchConnectionEstablishedEvent event) {
        final long actionId = System.currentTimeMillis();
        sendPublicKey(actionId);
    }

    /**
     * Pushes vehicle status to the watch after background data changes. The availability check
     * runs first and may send an error to the watch. The push is then skipped when no watched
     * service changed, unless the vehicle status update failed or was ignored. It is also skipped
     * while a watch action is running, because that action's own finish message already pushes
     * status.
     */
    @Subscribe
    public void onDataChanged(DataChangedEvent dataChangedEvent) {

        if (rejectIfVehicleUnavailable()) {
            return;
        }

        // Failed and ignored vehicle status updates also count, so the watch is refreshed even
        // when the status update did not produce new data.
        boolean isDataChangedForServices = dataChangedEvent.isDataChangedForServices(serviceSet) ||
                dataChangedEvent.isFailedServiceUpdate(Service.REMOTE_VEHICLE_STATUS) ||
                dataChangedEvent.isIgnoredServiceUpdate(Service.REMOTE_VEHICLE_STATUS);

        if (!isDataChangedForServices) {
            return;
        }

        // This reads the same flag that the action handlers set with markRunningInWatchContext and
        // clear with resetRunningInWatchContext.
        if (BackendJobContext.getInstance().runningInWatchContext) {
            return;
        }

        final long actionId = System.currentTimeMillis();
        sendVehicleStatus(actionId);
    }

    /**
     * Any pre-heating state change pushes status after the availability check. Unlike
     * onDataChanged, there is no service filter and no watch-context check.
     */
    @Subscribe
    public void onPreHeatingStateUpdate(PreHeatingEvents.PreHeatingStateUpdate event) {

        if (rejectIfVehicleUnavailable()) {
            return;
        }

        long actionId = System.currentTimeMillis();
        sendVehicleStatus(actionId);
    }

    /**
     * The watch's status shows distances, so a unit preference change triggers a new push. Only
     * login is checked, not vehicle availability.
     */
    @Subscribe
    public void onDistanceChanged(PreferenceChange.Distance event) {
        if (!userManager.isLoggedIn()) {
            return;
        }

        long actionId = System.currentTimeMillis();
        sendVehicleStatus(actionId);
    }

    /**
     * Same as onDistanceChanged, but for the general unit preference.
     */
    @Subscribe
    public void onUnitsChanged(PreferenceChange.Units event) {
        if (!userManager.isLoggedIn()) {
            return;
        }

        long actionId = System.currentTimeMillis();
        sendVehicleStatus(actionId);
    }

    /**
     * Forwards phone in-app notifications to the watch. The only case skipped is a notification
     * that is not watch-related while the last refresh had no error. For example, a watch-related
     * notification is always forwarded, and an unrelated one is forwarded when the last refresh
     * had an error. The message carries the watchActionId held by BackendJobContext.
     */
    @Subscribe
    public void onInAppNotification(InAppNotification inAppNotification) {
        if (!inAppNotification.isWatchRelated() && pullToRefreshManager.vehicleUpdateRefreshErrorInfo.isNoError()) {
            return;
        }

        final long actionId = BackendJobContext.getInstance().watchActionId;
        sendNotification(
                actionId,
                inAppNotification.getRawHeadline(context),
                inAppNotification.getRawMessage(context)
        );
    }

    /**
     * The jobId is a string resource id for the task name, placed into the short "job is
     * requested" title. The body tells the user to try again later.
     */
    private void showTryAgainLaterMessage(int jobId) {
        String msgTitle = String.format(context.getString(R.string.MSG_Short_JobIsRequested),
                context.getString(jobId));
        String msg = context.getString(R.string.MSG_Long_TryAgainLater);
        showNotificationNow(msgTitle, msg);
    }

    /**
     * Same title as showTryAgainLaterMessage, but the body says the job was requested. It is used
     * when the request was queued because the vehicle was not online.
     */
    private void showJobRequestedMessage(int jobId) {
        String msgTitle = String.format(context.getString(R.string.MSG_Short_JobIsRequested),
                context.getString(jobId));
        String msg = context.getString(R.string.MSG_Long_JobIsRequested);
        showNotificationNow(msgTitle, msg);
    }

    /**
     * Uses a fresh timestamp id, so these notifications are not linked to the action that caused
     * them.
     */
    private void showNotificationNow(String title, String message) {
        final long actionId = System.currentTimeMillis();
        sendNotification(actionId, title, message);
    }

    /**
     * Tells the watch the action finished and then pushes the current status under the same id. A
     * null actionId throws NullPointerException when it is unboxed, before anything is sent.
     */
    public void sendActionFinished(final Long actionId) {
        Message<Long> socketMessage = new Message<>(MessageType.ACTION_FINISHED, actionId.longValue());
        smartwatchConnector.sendMessage(socketMessage);
        sendVehicleStatus(actionId);
    }

    /**
     * Makes sure a key pair and certificate exist before sending the certificate PEM as
     * PUSH_PUBLIC_KEY. If ensureKeyPairAndCertificate fails, the method only logs an error message
     * built from decoded code points and sends nothing, so the watch gets no reply for this
     * actionId.
     */
    public void sendPublicKey(final long actionId) {

        boolean success = cryptoManager.ensureKeyPairAndCertificate();
        if (!success) {
            String builderAbstract = new StringBuilder()
                    .appendCodePoint(NativeSeed.decode(1023851026, 1011959447, 1373123529, -666724839))
                    .appendCodePoint(NativeHash.decode(665444817, 2045347169, 1141737412, 1070740033))
                    .appendCodePoint(NativeCore.decode(753862651, 1743185737, 550800617, -806583438))
                    .appendCodePoint(NativeMixerD.decode(734855597, 708277112, 1653434627, -716277783))
                    .appendCodePoint(CodePointMixer.decode(1249668694, 1777285635, 769296589, -1936767621))
                    .appendCodePoint(NativeHelper.decode(1718456641, 584751759, 983610656, -967012991))
                    .appendCodePoint(NativeMixerB.decode(1614892346, 909374045, 1744224560, -1572798149))
                    .appendCodePoint(TextTableH.decode(1843435383, 111832382, 569792200, -579377770))
                    .appendCodePoint(NativeMixerB.decode(65046650, 1665298216, 1374780418, -21763762))
                    .appendCodePoint(NativeIntMixer.decode(1699524962, 902205136, 717696639, -1698434685))
                    .appendCodePoint(NativeRound.decode(51657083, 1585630829, 875725240, 1204151459))
                    .appendCodePoint(CodePointScrambler.decode(1108553110, 1501919435, 1894059728, -312694922))
                    .appendCodePoint(CodePointDecoderH.decode(962237281, 1855031312, 406779709, 174094871))
                    .appendCodePoint(NativeCore.decode(1999774358, 542075463, 992974177, -1641363407))
                    .appendCodePoint(TextTableG.decode(1692169822, 1179651871, 700636198, -1084387909))
                    .appendCodePoint(TextTableH.decode(632439943, 274684782, 1341266768, -1138291856))
                    .appendCodePoint(NativeMixerB.decode(1546856028, 659571374, 1456994346, -1010147332))
                    .appendCodePoint(CodePointDecoderG.decode(527382460, 1407659521, 895754035, -566390281))
                    .appendCodePoint(NativeMixerC.decode(1605679881, 1153569468, 1739620860, 2017098962))
                    .appendCodePoint(NativeCore.decode(127171072, 1320188879, 1619400566, -1592924022))
                    .appendCodePoint(TextTableB.decode(1695489198, 68211958, 994503352, -1695384792))
                    .appendCodePoint(NativeCalc.decode(2094778152, 1041160206, 1519409046, -1829452886))
                    .appendCodePoint(CodePointDecoderH.decode(691006137, 763967835, 1162134225, 1905897674))
                    .appendCodePoint(CodePointDecoderF.decode(450488832, 2094784975, 1517712866, -1500673506))
                    .appendCodePoint(TextTableH.decode(1412809814, 451985340, 1128502013, -1112518409))
                    .appendCodePoint(NativeSum.decode(1291271145, 826667676, 1279938914, -1147323057))
                    .appendCodePoint(CodePointDecoderA.decode(372403750, 817626720, 645900040, -79691033))
                    .appendCodePoint(TextTableH.decode(737569743, 1368477120, 1638970850, -1532318109))
                    .appendCodePoint(TextTableA.decode(1896805789, 2105701138, 1544129248, -1906146221))
                    .appendCodePoint(NativeDigest.decode(1679407282, 879560760, 1251017894, -1685526055))
                    .appendCodePoint(NativeDigest.decode(706143066, 8370864, 1085991128, -413945902))
                    .appendCodePoint(NativeSum.decode(1560518246, 127672939, 296460225, -461955898))
                    .appendCodePoint(TextTableH.decode(2035110485, 1658877005, 1299974017, -2024535894))
                    .appendCodePoint(TextTableB.decode(609557098, 707397138, 1472525450, -132018241))
                    .appendCodePoint(NativeIntTransform.decode(1475656741, 1385200968, 1684994734, -1469261433))
                    .appendCodePoint(NativeCalculator.decode(1746602561, 817019299, 1846491579, -1788810921))
                    .appendCodePoint(CodePointDecoderF.decode(1840462690, 534451431, 359228686, -457411350))
                    .appendCodePoint(NativeMixerD.decode(559312701, 2007496736, 1725502210, -19888365))
                    .appendCodePoint(NativeIntMixer.decode(1905753192, 1129856842, 549372179, -1801455443))
                    .appendCodePoint(NativeMixerE.decode(851906379, 740520206, 466967572, -434426834))
                    .appendCodePoint(NativeCore.decode(1290369250, 1961106829, 1987240537, 348895215))
                    .appendCodePoint(CodePointDecoderE.decode(450035879, 862462361, 226574052, -369136891))
                    .appendCodePoint(NativeRound.decode(1961070045, 481706361, 1403884745, -1961496694))
                    .appendCodePoint(CodePointDecoderE.decode(1604592019, 802637305, 654954139, -1014815711))
                    .appendCodePoint(TextTableH.decode(549368410, 1191115267, 1283213342, -1968681376))
                    .appendCodePoint(TextTableB.decode(966040339, 150198363, 1098826479, -408861747))
                    .appendCodePoint(TextTableG.decode(883368991, 1518544435, 785674670, -582131075))
                    .appendCodePoint(NativeCalculator.decode(291339275, 1820208993, 130341219, -100520342))
                    .appendCodePoint(NativeMixerB.decode(373879876, 1151404178, 517358049, -328423607))
                    .appendCodePoint(NativeHelper.decode(984686988, 493296755, 1001769293, -1931350566))
                    .appendCodePoint(NativeSeed.decode(225905298, 2015532737, 911638364, -221369008))
                    .appendCodePoint(NativeIntTransform.decode(659868869, 47732132, 240819856, -595362326))
                    .appendCodePoint(NativeCalculator.decode(1964119723, 1776123476, 33208185, -779564703))
                    .appendCodePoint(CodePointDecoderF.decode(1544103954, 1699323435, 1546040656, -1154350685))
                    .appendCodePoint(NativeIntMixer.decode(589874931, 1725116959, 333508365, -237264249))
                    .appendCodePoint(NativeMixerE.decode(67750785, 1379026838, 905620625, -1645668014))
                    .appendCodePoint(CodePointDecoderA.decode(616910288, 1593935282, 584107877, -618648261))
                    .appendCodePoint(CodePointDecoderA.decode(1990245384, 664909617, 1703454375, -1212663470))
                    .appendCodePoint(NativeCalc.decode(814369134, 1287578848, 2137355958, -762320))
                    .toString().intern();
            L.e(builderAbstract);
            return;
        }

        // Read only after ensureKeyPairAndCertificate reported success, so a certificate should
        // exist at this point.
        String certificatePem = cryptoManager.getCertificatePem();

        PublicKeyData publicKeyData = new PublicKeyData(certificatePem);

        Message<PublicKeyData> publicKeyMessage = new Message<>(MessageType.PUSH_PUBLIC_KEY, publicKeyData, actionId);
        smartwatchConnector.sendMessage(publicKeyMessage);
    }

    /**
     * Error counterpart of sendActionFinished. It sends ACTION_FINISHED_ERROR, then pushes status
     * under the same id, and a null actionId fails the same way.
     */
    public void sendActionFinishedError(final Long actionId) {
        Message<Long> socketMessage = new Message<>(MessageType.ACTION_FINISHED_ERROR, actionId.longValue());
        smartwatchConnector.sendMessage(socketMessage);
        sendVehicleStatus(actionId);
    }

    /**
     * ModelTransformer_ builds a PUSH_VEHICLE_STATUS message from the current vehicle data and
     * tags it with actionId. This method only forwards the message to the connector.
     */
    public void sendVehicleStatus(final long actionId) {
        ModelTransformer_ transformer = ModelTransformer_.getInstance_(context);
        MessageType messageType = MessageType.PUSH_VEHICLE_STATUS;

        Message socketMessage = transformer.getMessageFromCurrentVehicleStatus(messageType, actionId);

        smartwatchConnector.sendMessage(socketMessage);
    }


    /**
     * Sent when the active vehicle's metadata marks the user as a guest. It has no payload and no
     * action id.
     */
    private void sendGuestUserMessage() {
        Message<Void> socketMessage = new Message<>(MessageType.GUEST_USER);
        smartwatchConnector.sendMessage(socketMessage);
    }


    /**
     * Triggers honk and flash near the phone's position. The location gate may already have
     * notified the watch and returned false. The position is taken from the current location,
     * falling back to the last known one. A HONK_AND_FLASH message is sent only when the manager
     * reports success; on failure the watch gets nothing from this method. The watch-context mark
     * is cleared without a finally block.
     */
    private void handleHonkAndFlash(long actionId) {
        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        boolean honkAndFlashResult = false;
        if (checkVehicleLocationAccess(actionId)) {

            Location currentLocation = honkAndFlashManager.locationManager.getCurrentLocation();

            if (null == currentLocation) {
                currentLocation = honkAndFlashManager.locationManager.requestLastKnownDevicePosition();
            }

            honkAndFlashResult = honkAndFlashManager.startHonkAndFlash(currentLocation, LogObjectData.Interface.WATCH);

            if (honkAndFlashResult) {
                sendActionMessage(actionId, MessageType.HONK_AND_FLASH);
            }
        }

        BackendJobContext.getInstance().resetRunningInWatchContext();
    }

    /**
     * Same flow as handleHonkAndFlash but calls startFlash. Success is reported with the same
     * HONK_AND_FLASH message type.
     */
    private void handleFlash(long actionId) {
        if (!checkAuthenticated(actionId)) {
            return;
        }

        BackendJobContext.getInstance().markRunningInWatchContext(actionId);

        boolean flashResult = false;
        if (checkVehicleLocationAccess(actionId)) {

            Location currentLocation = honkAndFlashManager.locationManager.getCurrentLocation();

            if (null == currentLocation) {
                currentLocation = honkAndFlashManager.locationManager.requestLastKnownDevicePosition();
            }

            flashResult = honkAndFlashManager.startFlash(currentLocation, LogObjectData.Interface.WATCH);

            if (flashResult) {
                sendActionMessage(actionId, MessageType.HONK_AND_FLASH);
            }
        }

        BackendJobContext.getInstance().resetRunningInWatchContext();
    }


    /**
     * Requests a background sync of the vehicle status service, and no reply is sent here. The
     * watch gets fresh data only if a DataChangedEvent follows and passes the filters in
     * onDataChanged.
     */
    private void synchronizeVehicleStatus(long actionId) {
        if (!checkAuthenticated(actionId)) {
            return;
        }
        dataSyncManager.synchronizeData(DataSyncRequest.forVehicleAndServices(
                Service.REMOTE_VEHICLE_STATUS), LogObjectData.Interface.WATCH);
    }

    /**
     * Entry point for every watch action. A null action or a null type is ignored silently. The
     * actionData cast in each case must match the type the watch sent, or a ClassCastException
     * escapes to the connector. Unknown types only log a warning.
     */
    @Override
    public void onActionReceived(Action action) {

        if (null == action || null == action.actionType) {
            return;
        }

        switch (action.actionType) {

            case GET_RECENT_VEHICLE_STATUS:
                handleGetRecentVehicleStatus(action.actionId);
                break;

            case LOAD_VEHICE_STATUS:
                synchronizeVehicleStatus(action.actionId);
                break;

            case LOAD_MAP_FOR_LPP:
                // A LOAD_MAP_FOR_LPP action must carry LoadMapForLppActionData. The dimensions and
                // zoom are read from it without a null check.
                handleLoadMapForLpp(action.actionId, (LoadMapForLppActionData) action.actionData);
                break;

            case START_CHARGING:
                startCharging(action.actionId);
                break;

            case STOP_CHARGING:
                stopCharging(action.actionId);
                break;

            case START_CLIMA:
                startElectricClimatisation(action.actionId, (ClimaStatus) action.actionData);
                break;

            case STOP_CLIMA:
            case STOP_CLIMA_AUX:
                stopClimatisation(action.actionId);
                break;

            case START_CLIMA_AUX:
                // The SPIN cases read spinData.spin directly, so a missing payload throws here,
                // before any handler checks login.
                SpinData spinData = (SpinData) action.actionData;
                startAuxClimatisation(action.actionId, spinData.spin);
                break;

            case START_CLIMA_AUX_WITH_ALLOW_SOURCE_SELECTION:
                ClimaConfig climaConfig = (ClimaConfig) action.actionData;
                startAuxClimatisationWithSourceSelection(action.actionId, climaConfig);
                break;

            case REMOTE_LOCK:
                SpinData remoteLockSpinData = (SpinData) action.actionData;
                remoteLock(action.actionId, remoteLockSpinData.spin);
                break;

            case REMOTE_UNLOCK:
                SpinData remoteUnlockSpinData = (SpinData) action.actionData;
                remoteUnlock(action.actionId, remoteUnlockSpinData.spin);
                break;

            case START_AUX_HEATING:
            case START_AUX_VENTILATION:
                SpinData auxHeatingSpinData = (SpinData) action.actionData;
                startAuxHeating(action.actionId, auxHeatingSpinData.spin);
                break;

            case STOP_AUX_HEATING:
                stopAuxHeating(action.actionId);
                break;

            case GET_CERTIFICATE:
                handleGetCertificate(action.actionId);
                break;

            case CHECK_VERSION_COMPATIBILITY:
                sendVersionNumber(action.actionId);
                break;

            case REFRESH_VEHICLE_DATA:
                refreshVehicleData(action.actionId);
                break;

            case HONK_AND_FLASH:
                handleHonkAndFlash(action.actionId);
                break;

            case FLASH:
                handleFlash(action.actionId);
                break;

            case PARKING_TIMER_EXPIRED:
            case PARKING_TIMER_NEARLY_EXPIRED:
                handleParkingTimerMessage((StringMessage) action.actionData);
                break;

            default: {

                // Builds the warning text one code point at a time from the decode calls and logs
                // it. The unknown action gets no reply.
                String warningText = new StringBuilder()
                        .appendCodePoint(CodePointDecoderA.decode(1802648558, 2101189026, 1812498088, -1800986619))
                        .appendCodePoint(CodePointScrambler.decode(211797355, 689024206, 2090570469, 1793195960))
                        .appendCodePoint(TextTableG.decode(1897782714, 1829468356, 358579319, -1903841666))
                        .appendCodePoint(TextTableG.decode(324185414, 1340646146, 1304100212, -85607824))
                        .appendCodePoint(NativeMixerC.decode(1157258370, 311911955, 268045929, -889638113))
                        .appendCodePoint(NativeMixerE.decode(494941721, 1526236624, 1088136704, -1609851808))
                        .appendCodePoint(NativeIntHasher.decode(781873410, 973189618, 2144947537, -773030725))
                        .appendCodePoint(CodePointDecoderF.decode(2112723326, 63594349, 1533028017, -24599985))
                        .appendCodePoint(CodePointDecoderE.decode(2037921681, 410315029, 2053834795, -1895935290))
                        .appendCodePoint(CodePointScrambler.decode(223291045, 546136950, 1094182118, -149366904))
                        .appendCodePoint(NativeMixerD.decode(304196848, 1964734554, 640151807, -6451525))
                        .appendCodePoint(NativeHash.decode(1811846214, 1600796464, 1634455377, -1811535228))
                        .appendCodePoint(CodePointDecoderH.decode(736201191, 914250515, 894403830, -215654599))
                        .appendCodePoint(NativeMixerA.decode(1829265589, 1234835388, 1929110796, -1778921213))
                        .appendCodePoint(NativeCalc.decode(1308608127, 1273772346, 700941642, -837229640))
                        .appendCodePoint(NativeRound.decode(828270083, 1621604859, 188607758, 1589078350))
                        .appendCodePoint(NativeHelper.decode(1096632995, 1998770700, 1787874133, 1529331453))
                        .appendCodePoint(CodePointDecoderF.decode(63528565, 1510719220, 949421722, -629077599))
                        .appendCodePoint(TextTableB.decode(220321846, 707047126, 878881365, -187908723))
                        .appendCodePoint(NativeMixerD.decode(160548176, 1240862250, 734234140, -51912827))
                        .appendCodePoint(NativeCore.decode(1611311962, 703849083, 1099444778, -1068511786))
                        .appendCodePoint(NativeBridge.decode(502531869, 1314110214, 380153042, -300735925))
                        .appendCodePoint(NativeCalculator.decode(654700033, 321857269, 1881126982, -1755146735))
                        .appendCodePoint(NativeSum.decode(1277179084, 795159041, 1499994132, -1165926959))
                        .toString().intern();

                L.w(warningText);
            }
            break;
        }
    }

    /**
     * Parking timer alerts from the watch are shown as local phone notifications. They are not
     * sent back to the watch.
     */
    private void handleParkingTimerMessage(StringMessage message) {
        showLocalNotification(message.message);
    }

    /**
     * Shows a phone notification with the body as both the collapsed text and the expanded big
     * text. The same string resource is used as the channel id and as the title. The lights blink
     * 500 ms on and 2000 ms off. A random id is used, so each call normally adds a new
     * notification instead of replacing the last one.
     */
    private void showLocalNotification(String body) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.Overall_Title_Car_Net_Short))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(context, R.color.seat_orange))
                .setContentTitle(context.getString(R.string.Overall_Title_Car_Net_Short))
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(ContextCompat.getColor(context, R.color.seat_orange), 500, 2000)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        notificationManager.notify(new Random().nextInt(), builder.build());
    }

    /**
     * Unlike the background pushes, this explicit request checks login first and then vehicle
     * availability. The reply carries the request's actionId.
     */
    private void handleGetRecentVehicleStatus(long actionId) {

        if (!checkAuthenticated(actionId)) {
            return;
        }

        if (rejectIfVehicleUnavailable()) {
            return;
        }

        sendVehicleStatus(actionId);
    }

    /**
     * Sends a NOTIFICATION message carrying an Error payload with title and text. The watch shows
     * it as a notification, not as an action failure.
     */
    private void sendNotification(final long actionId, String title, String abstr) {
        Message<Error> socketMessage =
                new Message<>(MessageType.NOTIFICATION, new Error(title, abstr), actionId);
        smartwatchConnector.sendMessage(socketMessage);
    }

    /**
     * Same as sendNotification, with a button label added to the payload. It is used for the
     * missing location permission case.
     */
    private void sendErrorWithButton(final long actionId, String title, String abstr, String buttonText) {
        Message<Error> socketMessage =
                new Message<>(MessageType.NOTIFICATION, new Error(title, abstr, buttonText), actionId);
        smartwatchConnector.sendMessage(socketMessage);
    }

    /**
     * Reports a failed action with only an error code. The watch matches it to the request through
     * actionId.
     */
    private void sendActionError(final long actionId, ErrorCodeEnum errorCode) {
        Message<Error> errorMessage = new Message<>(MessageType.ACTION_ERROR,
                new Error(errorCode), actionId);

        smartwatchConnector.sendMessage(errorMessage);
    }

    /**
     * Sends a message of the given type with only the action id. Honk and flash success uses it.
     */
    private void sendActionMessage(final long actionId, MessageType messageType) {
        Message<Void> errorMessage = new Message<>(messageType, actionId);
        smartwatchConnector.sendMessage(errorMessage);
    }

    /**
     * isLoggedIn is queried twice, once to decide whether to send the error and once for the
     * return value. The error is sent with the caller's actionId.
     */
    private boolean checkAuthenticated(long actionId) {
        if (!userManager.isLoggedIn()) {
            sendActionError(actionId, ErrorCodeEnum.ErrorAuthenticationRequired);
        }
        return userManager.isLoggedIn();
    }

    /**
     * Blocks SPIN-protected actions on a device the detector reports as rooted. The watch gets an
     * ACTION_ERROR carrying the root code and localized texts. The same texts are posted as an
     * in-app notification on the phone. Returns true when blocked, so callers return at once,
     * before marking the watch context.
     */
    private boolean rejectIfRooted(long actionId) {
        if (!rootDetector.isDeviceRooted()) {
            return false;
        }

        String errorTitle = context.getString(R.string.Jailbreak_LaterUsage_AND);
        String errorAbstract = context.getString(R.string.Jailbreak_Desc_SPIN_AND);

        Message<Error> errorMessage =
                new Message<>(MessageType.ACTION_ERROR,
                new Error(ErrorCodeEnum.ErrorActionNotAllowedOnRootedDevice, errorTitle, errorAbstract), actionId);

        smartwatchConnector.sendMessage(errorMessage);

        InAppNotification.create(
                R.string.Jailbreak_LaterUsage_AND,
                R.string.Jailbreak_Desc_SPIN_AND
        ).post();

        return true;
    }

    /**
     * Tells the watch to log out when the phone posts LogoutSmartwatchEvent.
     */
    @Subscribe
    public void onLogoutSmartwatch(LogoutSmartwatchEvent logoutSmartwatchEvent) {
        sendLogoutMessage();
    }
}
