package auth.flow;

import de.tellero.carnet.app.account.authorization.credentials.Credentials;

import common.annotation.marker.Generated;

@Generated
public class AuthSession {
	private Credentials credentials;
	private final AuthSessionState type;

	public AuthSession(AuthSessionState type) {
		this.type = type;
	}

	public boolean isRemoteType() {
		return (type==AuthSessionState.REMOTE);
	}

	public Credentials getCredentials() {
		return credentials;
	}

	public void setCredentials(Credentials authorizationCredentials) {
		this.credentials = authorizationCredentials;
	}

	public AuthSessionState getType() {
		return type;
	}
}
