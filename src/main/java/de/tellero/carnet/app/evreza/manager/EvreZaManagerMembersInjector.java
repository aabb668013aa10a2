package de.tellero.carnet.app.evreza.manager;

import dagger.MembersInjector;

import de.tellero.carnet.app.evreza.service.mobiledevicemgmt.MobileDeviceMgmtService;
import de.tellero.carnet.app.evreza.service.mobilekey.MobileKeyService;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;

import common.annotation.marker.Generated;

import javax.inject.Provider;

@Generated
public final class EvreZaManagerMembersInjector implements MembersInjector<EvreZaManager3> {
    private final Provider<MobileKeyService> mobileKeyServiceProvider;

    private final Provider<MobileDeviceMgmtService> mobileDeviceMgmtServiceProvider;

    private final Provider<DebugLogManager> debugLogManagerProvider;

    private final Provider<SessionContext> sessionContextProvider;

    public EvreZaManagerMembersInjector(
            Provider<MobileKeyService> mobileKeyServiceProvider,
            Provider<MobileDeviceMgmtService> mobileDeviceMgmtServiceProvider,
            Provider<DebugLogManager> debugLogManagerProvider,
            Provider<SessionContext> sessionContextProvider) {
        this.mobileKeyServiceProvider = mobileKeyServiceProvider;
        this.mobileDeviceMgmtServiceProvider = mobileDeviceMgmtServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
        this.sessionContextProvider = sessionContextProvider;
    }

    public static MembersInjector<EvreZaManager3> create(
            Provider<MobileKeyService> mobileKeyServiceProvider,
            Provider<MobileDeviceMgmtService> mobileDeviceMgmtServiceProvider,
            Provider<DebugLogManager> debugLogManagerProvider,
            Provider<SessionContext> sessionContextProvider) {
        return new EvreZaManagerMembersInjector(
                mobileKeyServiceProvider, mobileDeviceMgmtServiceProvider, debugLogManagerProvider, sessionContextProvider);
    }

    public static void injectDebugLogManager(EvreZaManager3 instance, DebugLogManager debugLogManager) {
        instance.logManager = debugLogManager;
    }

    @Override
    public final void injectMembers(EvreZaManager3 instance) {
        injectMobileKeyService(instance, mobileKeyServiceProvider.get());
        injectMobileDeviceMgmtService(instance, mobileDeviceMgmtServiceProvider.get());
        injectDebugLogManager(instance, debugLogManagerProvider.get());
        injectSessionContext(instance, sessionContextProvider.get());
    }

    public static void injectMobileKeyService(EvreZaManager3 instance, MobileKeyService mobileKeyService) {
        instance.mobileKeyService = mobileKeyService;
    }

    public static void injectSessionContext(EvreZaManager3 instance, SessionContext sessionContext) {
        instance.sessionContext = sessionContext;
    }

    public static void injectMobileDeviceMgmtService(EvreZaManager3 instance, MobileDeviceMgmtService mobileDeviceService) {
        instance.mobileDeviceService = mobileDeviceService;
    }
}
