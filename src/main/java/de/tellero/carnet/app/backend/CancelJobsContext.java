package de.tellero.carnet.app.backend;

/**
 * Groups the backend jobs of one service, so that they can be cancelled together.
 */
public class CancelJobsContext {
}
