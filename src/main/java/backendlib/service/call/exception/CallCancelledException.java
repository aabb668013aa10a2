package backendlib.service.call.exception;

import app.common.exceptions.EnrollmentException;

/** A backend call that was cancelled while it waited for its answer. */
public class CallCancelledException extends EnrollmentException {
}
