package auth.client.error.model.payload;

/**
 * The error details a backend sent with a rejected call, carried by an
 * {@link app.auth.errors.AuthorizationException}.
 */
public class ErrorPayload extends common.backend.core.result.model.ServiceErrorDetails {
}
