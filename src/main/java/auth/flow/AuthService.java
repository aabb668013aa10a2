package auth.flow;

import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import de.tellero.carnet.app.state.Stage;

import app.auth.errors.AuthorizationException;

import common.annotation.marker.Generated;

import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;

@Generated
public interface AuthService {

	/**
	 * Creates new authorization request.
	 *
	 * @param stage
	 *            Stage used for this authorization.
	 * @param email
	 *            E-mail address of the user to authorize.
	 * @return the authorization request.
	 */
	AuthorizationRequest buildAuthorizationRequest(Stage stage, String email);

	/**
	 * Cancels authorization
	 */
	void cancelAuthorization(String sessionId,Stage stage);

	/**
	 * Checks if state is valid
	 * 
	 * @param state
	 *            The state to check.
	 * @return True, if state is valid, else false.
	 */
	boolean isValidState(String state);

	/**
	 * Request token.
	 *
	 * @param accessToken
	 *            Access token.
	 * @param refreshToken
	 *            Refresh token.
	 * @param stage
	 *            Stage used for this request.
	 * @return Id token
	 *
	 * @throws AuthException
	 *             If some error related to authorization occurred.
	 */
	IdToken requestIdentityToken(AccessToken accessToken, RefreshToken refreshToken, Stage stage) throws AuthException;

	/**
	 * Checks token.
	 *
	 * @param token          Token.
	 * @param stage          Stage used for this check.
	 * @param requestId      Request ID.
	 * @param session        Session ID.
	 * @param civ            CIV.
	 * @param xClientId      X-Client ID.
	 * @return True, if valid, else false.
	 */
	boolean verifyAccess(AccessToken token, Stage stage, String requestId, String session, String civ, String xClientId);

	/**
	 * Loads the session for the given session id.
	 *
	 * @param stage used for this request.
	 * @param sessionId the session id used by this request.
	 * @throws AuthorizationException If some error related to authorization occurred.
	 */
	app.core.network.auth.session.token.AuthSession loadSession(String sessionId, Stage stage) throws AuthorizationException;

	/**
	 * Creates a local session object.
	 *
	 * @param redirectUrl the redirect URL that ended the login page.
	 * @param authorizationRequest the authorization request.
	 * @param stage used for this request.
	 * @return the created session.
	 */
	AuthSession createSession(String redirectUrl, AuthorizationRequest authorizationRequest, Stage stage);

	/**
	 * Creates new session from credentials.
	 * @param credentials the credentials to create the session from.
	 * @param stage identifying the stage.
	 * @throws AuthException If some error related to authorization occurred.
	 */
	app.core.network.auth.session.token.AuthSession requestSession(Credentials credentials, Stage stage) throws AuthException;

	/**
	 * Update MBB status related to the stage.
	 * @param aStage Stage used for this request.
	 * @param aXApiKey API key used for this request.
	 * @param aDataModel Model containing data to be updated.
	 * @return true on success, false on failure
	 */
	boolean updateMbbStatus(Stage aStage, String aXApiKey, AccessToken aAccessToken, String aId,
							   UpdateMbbStatusDataModel aDataModel);
}
