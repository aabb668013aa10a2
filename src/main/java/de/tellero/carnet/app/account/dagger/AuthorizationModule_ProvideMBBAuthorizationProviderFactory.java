/*
 * Provides the AuthService binding as an MbbAuthProvider. Each get() resolves the debug log
 * manager, object mapper and client-ID DAO in that order. It then constructs the provider around a
 * Retrofit client from AuthorizationModule's static factory method.
 */
package de.tellero.carnet.app.account.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.persistence.ClientIdDAO;

import javax.inject.Provider;

import app.account.mbb.auth.MbbAuthProvider;

import auth.flow.AuthService;

public final class AuthorizationModule_ProvideMBBAuthorizationProviderFactory implements Factory<AuthService> {
  private final AuthorizationModule module;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Supplies the ClientIdDAO handed to the MbbAuthProvider. This provider is asked again on every
   * get().
   */
  private final Provider<ClientIdDAO> clientIdDAOProvider;

  private AuthorizationModule_ProvideMBBAuthorizationProviderFactory(AuthorizationModule module,
      Provider<DebugLogManager> debugLogManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ClientIdDAO> clientIdDAOProvider) {
    this.module = module;
    this.debugLogManagerProvider = debugLogManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clientIdDAOProvider = clientIdDAOProvider;
  }

  @Override
  public AuthService get() {
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    ClientIdDAO clientIdDAO = clientIdDAOProvider.get();
    // Callers see only the AuthService interface. The Retrofit client is obtained by a static call
    // rather than through a provider, so injection cannot swap it here. checkNotNull throws a
    // NullPointerException with the message below if the result is null.
    return Preconditions.checkNotNull(new MbbAuthProvider(AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper, clientIdDAO), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideMBBAuthorizationProviderFactory create(
      AuthorizationModule module, Provider<DebugLogManager> debugLogManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ClientIdDAO> clientIdDAOProvider) {
    return new AuthorizationModule_ProvideMBBAuthorizationProviderFactory(module, debugLogManagerProvider, objectMapperProvider, clientIdDAOProvider);
  }
}
