package auth.flow;

import common.annotation.marker.Generated;

@Generated
public class AuthException extends Exception {
	private final boolean networkError;

	public AuthException(boolean networkError, String message) {
		super(message);
		this.networkError = networkError;
	}

	public AuthException(boolean networkError, String message, Throwable e) {
		super(message, e);
		this.networkError = networkError;
	}

	public boolean isNetworkError() {
		return networkError;
	}
}
