package app.error;

import app.meta.Generated;

@Generated
public class AppDetailException extends AppException {

    public AppDetailException(String message) {
        super(message);
    }

    public AppDetailException(Throwable cause) {
        super(cause);
    }
}
