/*
 * Supplies a CancelJobsContext for injection, and each get call returns a brand-new instance.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.CancelJobsContext;

public final class BackendModule_ProvideCancelJobsContextFactory implements Factory<CancelJobsContext> {
  private final BackendModule module;

  private BackendModule_ProvideCancelJobsContextFactory(BackendModule module) {
    this.module = module;
  }

  public static BackendModule_ProvideCancelJobsContextFactory create(BackendModule module) {
    return new BackendModule_ProvideCancelJobsContextFactory(module);
  }

  @Override
  public CancelJobsContext get() {
    // A constructor result is never null, so this check cannot fire. It only keeps the provider's
    // non-null contract.
    return Preconditions.checkNotNull(new CancelJobsContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
