/*
 * Supplies a Retrofit-generated SpinManagementApi. Each get() takes a builder from the provider,
 * sets a base URL, builds Retrofit and creates the interface implementation.
 */
package de.tellero.carnet.app.account.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.account.spin.rest.api.service.SpinManagementApi;

import retrofit2.Retrofit;

public final class AccountModule_ProvideSpinManagementRestApiFactory implements Factory<SpinManagementApi> {
  private final AccountModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private AccountModule_ProvideSpinManagementRestApiFactory(AccountModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SpinManagementApi get() {
    // Retrofit's build() throws IllegalStateException when no base URL is set, so baseUrl must
    // come before build(). create() returns a proxy whose methods issue the requests declared on
    // the interface.
    return Preconditions.checkNotNull(retrofitBuilderProvider.get().baseUrl("http://dummy").build().create(SpinManagementApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideSpinManagementRestApiFactory create(AccountModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AccountModule_ProvideSpinManagementRestApiFactory(module, retrofitBuilderProvider);
  }
}
