package de.tellero.carnet.app.evreza.manager;

import dagger.MembersInjector;

import de.tellero.carnet.app.evreza.service.trusteddevice.TrustedDeviceService;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;

import common.annotation.marker.Generated;

import javax.inject.Provider;

@Generated
public final class TrustedDeviceManagerInjector implements MembersInjector<TrustedDeviceManager> {
    private final Provider<TrustedDeviceService> trustedDeviceServiceProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;
    private final Provider<SessionContext> sessionContextProvider;

    public TrustedDeviceManagerInjector(Provider<TrustedDeviceService> trustedDeviceServiceProvider, Provider<DebugLogManager> debugLogManagerProvider, Provider<SessionContext> sessionContextProvider) {
        this.trustedDeviceServiceProvider = trustedDeviceServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
        this.sessionContextProvider = sessionContextProvider;
    }

    @Override
    public final void injectMembers(TrustedDeviceManager instance) {
        injectTrustedDeviceService(instance, trustedDeviceServiceProvider.get());
        injectDebugLogManager(instance, debugLogManagerProvider.get());
        injectSessionContext(instance, sessionContextProvider.get());
    }

    public static void injectSessionContext(TrustedDeviceManager instance, SessionContext sessionContext) {
        instance.sessionContext = sessionContext;
    }

    public static void injectTrustedDeviceService(TrustedDeviceManager instance, TrustedDeviceService trustedDeviceService) {
        instance.trustedDeviceService = trustedDeviceService;
    }

    public static MembersInjector<TrustedDeviceManager> create(Provider<TrustedDeviceService> trustedDeviceServiceProvider, Provider<DebugLogManager> debugLogManagerProvider, Provider<SessionContext> sessionContextProvider) {
        return new TrustedDeviceManagerInjector(trustedDeviceServiceProvider, debugLogManagerProvider, sessionContextProvider);
    }

    public static void injectDebugLogManager(TrustedDeviceManager instance, DebugLogManager debugLogManager) {
        instance.debugLogManager = debugLogManager;
    }
}
