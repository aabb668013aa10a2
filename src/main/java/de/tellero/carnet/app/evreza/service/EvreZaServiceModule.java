package de.tellero.carnet.app.evreza.service;

import app.evreza.invitation.service.InvitationService;

import de.tellero.carnet.app.evreza.service.mobiledevicemgmt.MobileDeviceMgmtService;
import de.tellero.carnet.app.evreza.service.mobilekey.MobileKeyService;
import de.tellero.carnet.app.evreza.service.renewal.RenewalService;
import de.tellero.carnet.app.evreza.service.trusteddevice.TrustedDeviceService;
import de.tellero.carnet.app.evreza.service.tui.TuiService;
import de.tellero.carnet.app.evreza.service.vtan.VtanService;
import de.tellero.carnet.app.push.PushRegistrationManager;

import okhttp3.OkHttpClient;

/**
 * The digital key's backend services, one of each, all on the mobile key backend; the app
 * component hands them to the managers.
 */
public class EvreZaServiceModule {
    private final MobileKeyService mobileKeyService;
    private final MobileDeviceMgmtService mobileDeviceMgmtService;
    private final TrustedDeviceService trustedDeviceService;
    private final TuiService tuiService;
    private final VtanService vtanService;
    private final RenewalService renewalService;
    private final InvitationService invitationService;
    private final PushRegistrationManager pushRegistrationManager;

    public EvreZaServiceModule(OkHttpClient mobileKeyClient, String baseUrl) {
        MobileKeyBackend backend = new MobileKeyBackend(mobileKeyClient, baseUrl);
        mobileKeyService = new MobileKeyService(backend);
        mobileDeviceMgmtService = new MobileDeviceMgmtService(backend);
        trustedDeviceService = new TrustedDeviceService(backend);
        tuiService = new TuiService(backend);
        vtanService = new VtanService(backend);
        renewalService = new RenewalService(backend);
        invitationService = new InvitationService(backend);
        pushRegistrationManager = new PushRegistrationManager(backend);
    }

    public MobileKeyService mobileKeyService() {
        return mobileKeyService;
    }

    public MobileDeviceMgmtService mobileDeviceMgmtService() {
        return mobileDeviceMgmtService;
    }

    public TrustedDeviceService trustedDeviceService() {
        return trustedDeviceService;
    }

    public TuiService tuiService() {
        return tuiService;
    }

    public VtanService vtanService() {
        return vtanService;
    }

    public RenewalService renewalService() {
        return renewalService;
    }

    public InvitationService invitationService() {
        return invitationService;
    }

    public PushRegistrationManager pushRegistrationManager() {
        return pushRegistrationManager;
    }
}
