package common.backend.core.result.model;

/**
 * The error details a backend sent with a rejected call, carried by an
 * {@link app.auth.errors.AuthorizationException}.
 */
public class ServiceErrorDetails {
}
