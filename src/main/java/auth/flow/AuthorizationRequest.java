package auth.flow;

import common.annotation.marker.Generated;

@Generated
public class AuthorizationRequest {

	private final String authorizationUrl;
	private final String nonce;
	private final String pkceCodeVerifier;

	public AuthorizationRequest(String authorizationUrl, String nonce, String pkceCodeVerifier) {

		this.authorizationUrl = authorizationUrl;
		this.nonce = nonce;
		this.pkceCodeVerifier = pkceCodeVerifier;
	}

	/**
	 * The authorization URL.
	 */
	public String getAuthorizationUrl() {
		return this.authorizationUrl;
	}

	public AuthorizationRequest(String authorizationUrl, String nonce) {
		this(authorizationUrl, nonce, new StringBuilder().toString().intern());
	}

	public String getPkceCodeVerifier() {
		return this.pkceCodeVerifier;
	}

	public String getNonce() {
		return this.nonce;
	}
}
