/*
 * Chooses an enrollment provider for the session's current stage and forwards enrollment status
 * requests to it. The stage is read again on every call, so a stage change in SessionContext takes
 * effect at the next request without rebuilding this service. When no provider accepts the stage,
 * the request is logged and answered with null instead of an exception, so EnrollmentException can
 * only come from the chosen provider.
 */
package de.tellero.carnet.app.account.enrollment.service;

import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.account.enrollment.provider.VehicleEnrollmentProvider;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.L;

import app.common.exceptions.EnrollmentException;

import java.util.Set;

public final class VehicleEnrollmentService {
	private final Set<VehicleEnrollmentProvider> vehicleEnrollmentProviders;
	public final SessionContext sessionContext;

	public VehicleEnrollmentService(final Set<VehicleEnrollmentProvider> vehicleEnrollmentProviders,
			final SessionContext sessionContext) {
		this.vehicleEnrollmentProviders = vehicleEnrollmentProviders;
		this.sessionContext = sessionContext;
	}

	public VehicleEnrollmentStatus requestEnrollmentStatus(final User user, final String vin)
			throws EnrollmentException {
		// The provider is looked up per request, not cached, so it always matches the stage at the
		// time of the call.
		final VehicleEnrollmentProvider provider = getProviderForCurrentStage();
		if (provider == null) {
			L.e("No enrollment provider configured for current stage: %s",sessionContext.getStage().getName());
			// Callers must handle null here as "no provider for this stage", which differs from a
			// provider that throws.
			return null;
		}
		
		return provider.requestEnrollmentStatus(user, vin);
	}

	public VehicleEnrollmentProvider getProviderForCurrentStage() {
		final Stage stage = sessionContext.getStage();
		// The first provider that accepts the stage wins; if more than one accepts, the Set's
		// iteration order decides which is used.
		for(final VehicleEnrollmentProvider provider : this.vehicleEnrollmentProviders) {
			if(provider.isResponsibleForStage(stage)) {
				return provider;
			}
		}
		return null;
	}
}
