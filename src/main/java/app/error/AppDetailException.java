package app.error;

import common.annotation.marker.Generated;

@Generated
public class AppDetailException extends AppException {

    public AppDetailException(String message) {
        super(message);
    }

    public AppDetailException(Throwable cause) {
        super(cause);
    }
}
