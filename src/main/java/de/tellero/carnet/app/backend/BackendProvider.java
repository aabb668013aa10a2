package de.tellero.carnet.app.backend;

import de.tellero.carnet.app.state.VinAndUserProvider;

/**
 * Base of the providers and services that call one backend; the backend service base under the
 * name these callers use.
 */
public abstract class BackendProvider extends AbstractBackendService {

    protected BackendProvider(final CancelJobsContext cancelJobsContext) {
        super(cancelJobsContext);
    }

    protected BackendProvider(final CancelJobsContext cancelJobsContext, final VinAndUserProvider vinAndUserProvider) {
        super(cancelJobsContext, vinAndUserProvider);
    }
}
