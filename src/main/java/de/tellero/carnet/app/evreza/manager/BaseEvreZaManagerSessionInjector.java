package de.tellero.carnet.app.evreza.manager;

import dagger.MembersInjector;

import de.tellero.carnet.app.state.SessionContext;

import common.annotation.marker.Generated;

import javax.inject.Provider;

@Generated
public final class BaseEvreZaManagerSessionInjector implements MembersInjector<BaseEvreZaManager> {
    private final Provider<SessionContext> sessionContextProvider;

    public BaseEvreZaManagerSessionInjector(Provider<SessionContext> sessionContextProvider) {
        this.sessionContextProvider = sessionContextProvider;
    }

    public static MembersInjector<BaseEvreZaManager> create(Provider<SessionContext> sessionContextProvider) {
        return new BaseEvreZaManagerSessionInjector(sessionContextProvider);
    }

    public static void injectSessionContext(BaseEvreZaManager instance, SessionContext sessionContext) {
        instance.sessionContext = sessionContext;
    }

    @Override
    public final void injectMembers(BaseEvreZaManager instance) {
        injectSessionContext(instance, sessionContextProvider.get());
    }
}
