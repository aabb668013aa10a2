package de.tellero.carnet.app.backend;

/**
 * Base of the services that call the app's backends; the jobs they start belong to one
 * {@link CancelJobsContext}.
 */
public abstract class AbstractBackendService {
    protected final CancelJobsContext cancelJobsContext;

    protected AbstractBackendService(final CancelJobsContext cancelJobsContext) {
        this.cancelJobsContext = cancelJobsContext;
    }
}
