package de.tellero.carnet.app.evreza.manager;

import app.evreza.invitation.service.InvitationService;

import dagger.MembersInjector;

import de.tellero.carnet.app.evreza.service.mobilekey.MobileKeyService;
import de.tellero.carnet.app.evreza.service.renewal.RenewalService;
import de.tellero.carnet.app.evreza.service.tui.TuiService;
import de.tellero.carnet.app.evreza.service.vtan.VtanService;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;

import common.annotation.marker.Generated;

import javax.inject.Provider;

@Generated
public final class EvreZaManagerMembersInjector2
    implements MembersInjector<EvreZaManager> {
    private final Provider<MobileKeyService> mobileKeyServiceProvider;

    private final Provider<RenewalService> renewalServiceProvider;

    private final Provider<TuiService> tuiServiceProvider;

    private final Provider<VtanService> vtanServiceProvider;

    private final Provider<InvitationService> invitationServiceProvider;

    private final Provider<DebugLogManager> debugLogManagerProvider;

    private final Provider<SessionContext> sessionContextProvider;

    public EvreZaManagerMembersInjector2(Provider<MobileKeyService> mobileKeyServiceProvider,
            Provider<RenewalService> renewalServiceProvider, Provider<TuiService> tuiServiceProvider,
            Provider<VtanService> vtanServiceProvider, Provider<InvitationService> invitationServiceProvider,
            Provider<DebugLogManager> debugLogManagerProvider,
            Provider<SessionContext> sessionContextProvider) {
        this.mobileKeyServiceProvider = mobileKeyServiceProvider;
        this.renewalServiceProvider = renewalServiceProvider;
        this.tuiServiceProvider = tuiServiceProvider;
        this.vtanServiceProvider = vtanServiceProvider;
        this.invitationServiceProvider = invitationServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
        this.sessionContextProvider = sessionContextProvider;
    }

    @Override
    public final void injectMembers(EvreZaManager instance) {
        injectMobileKeyService(instance, mobileKeyServiceProvider.get());
        injectRenewalService(instance, renewalServiceProvider.get());
        injectTuiService(instance, tuiServiceProvider.get());
        injectVtanService(instance, vtanServiceProvider.get());
        injectInvitationService(instance, invitationServiceProvider.get());
        injectDebugLogManager(instance, debugLogManagerProvider.get());
        injectSessionContext(instance, sessionContextProvider.get());
    }

    public static MembersInjector<EvreZaManager> create(
            Provider<MobileKeyService> mobileKeyServiceProvider,
            Provider<RenewalService> renewalServiceProvider,
            Provider<TuiService> tuiServiceProvider, Provider<VtanService> vtanServiceProvider,
            Provider<InvitationService> invitationServiceProvider,
            Provider<DebugLogManager> debugLogManagerProvider,
            Provider<SessionContext> sessionContextProvider) {
        return new EvreZaManagerMembersInjector2(mobileKeyServiceProvider, renewalServiceProvider, tuiServiceProvider, vtanServiceProvider, invitationServiceProvider, debugLogManagerProvider, sessionContextProvider);
    }

    public static void injectRenewalService(EvreZaManager instance,
            RenewalService renewalService) {
        instance.renewalService = renewalService;
    }

    public static void injectMobileKeyService(EvreZaManager instance,
            MobileKeyService mobileKeyService) {
        instance.mobileKeyService = mobileKeyService;
    }

    public static void injectTuiService(EvreZaManager instance, TuiService tuiService) {
        instance.tuiService = tuiService;
    }

    public static void injectVtanService(EvreZaManager instance,
            VtanService vtanService) {
        instance.vtanService = vtanService;
    }

    public static void injectInvitationService(EvreZaManager instance,
            InvitationService invitationService) {
        instance.invitationService = invitationService;
    }

    public static void injectDebugLogManager(EvreZaManager instance,
            DebugLogManager debugLogManager) {
        instance.debugLogManager = debugLogManager;
    }

    public static void injectSessionContext(EvreZaManager instance,
            SessionContext sessionContext) {
        instance.sessionContext = sessionContext;
    }
}
