// Stand-in for the sign-in services that can't be had: the identity provider of the Mod3 stages
// (sign-in, OIDC token endpoint, token service, JWKS keys, contract date), the VW profile
// authorization server (code and refresh grants, token manager, revoke) and the MBB OAuth server
// (client registration, id token and refresh grants, revoke). It keeps its users, the codes and
// tokens it issued and its clients in memory, signs its tokens with its own RSA key and accepts
// only what it issued, for the client it issued it to. As an OAuth server, its token and revoke
// endpoints take only a known client (HTTP Basic; at MBB a registered X-Client-Id) and only the
// grant types they serve. The backend stand-ins ask it (userOf) whose valid access token a request
// bears.
package standin.signin;

import static standin.StandInServer.send;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignInServer {

    public static final String KEY_ID = "standin-1";

    static final class Account {
        final String email;
        final String password;
        final String subject;

        Account(String email, String password, String subject) {
            this.email = email;
            this.password = password;
            this.subject = subject;
        }
    }

    /** What a code or token was issued for: the user, the audience and nonce of an id token, its end. */
    static final class Grant {
        final Account account;
        final String audience;
        final String nonce;
        final long expiresAt;

        Grant(Account account, String audience, String nonce, long expiresAt) {
            this.account = account;
            this.audience = audience;
            this.nonce = nonce;
            this.expiresAt = expiresAt;
        }

        boolean isValid() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair key;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> idTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> mbbAccessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> mbbRefreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> mbbClients = new ConcurrentHashMap<>();
    /** The clients of the token endpoints, by id: their secrets. */
    private final Map<String, String> clients = new ConcurrentHashMap<>();
    /** Where the login page's form sends the browser, and the name the code goes under there. */
    private volatile String loginRedirectUri;
    private volatile String loginCodeParameter;
    private static final List<SignInServer> RUNNING = new CopyOnWriteArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final String issuer;
    private int accessTokenSeconds = 3600;
    private String separator = ".";
    private String subjectClaim = "sub";
    private String nonceClaim = "nonce";

    public SignInServer(int identityKitPort, int mbbPort, int vwProfilePort) throws IOException {
        this(listen(identityKitPort), listen(mbbPort), listen(vwProfilePort));
    }

    /**
     * Serves its paths on the given servers; other stand-ins may serve further paths on them (the
     * VW profile and MBB base URLs also carry profile backends). start and stop start and stop them.
     */
    public SignInServer(HttpServer identityKit, HttpServer mbb, HttpServer vwProfile) throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            key = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        issuer = "http://127.0.0.1:" + identityKit.getAddress().getPort() + "/";
        identityKit.createContext("/signin", this::signIn);
        identityKit.createContext("/oidc/v1/keys", this::keys);
        identityKit.createContext("/oidc/v1/token", exchange -> token(exchange, true));
        // the token service takes a refresh token alone, and again on each refresh (the app keeps the one it has)
        identityKit.createContext("/refreshTokens", exchange -> token(exchange, false));
        identityKit.createContext("/revokeToken", exchange -> revoke(exchange, refreshTokens, null, 0));
        identityKit.createContext("/consents/contract-date", this::contractDate);
        vwProfile.createContext("/signin", this::signIn);
        vwProfile.createContext("/as/token.oauth2", exchange -> token(exchange, true));
        vwProfile.createContext("/as/revoke_token.oauth2", exchange -> revoke(exchange, refreshTokens, client(exchange), 401));
        mbb.createContext("/mbbcoauth/mobile/register/v1", this::register);
        mbb.createContext("/mbbcoauth/mobile/oauth2/v1/token", this::mbbToken);
        mbb.createContext("/mbbcoauth/mobile/oauth2/v1/revoke", exchange -> revoke(exchange, mbbRefreshTokens, mbbClient(exchange), 403));
        servers.addAll(List.of(identityKit, mbb, vwProfile));
    }

    public static HttpServer listen(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    public void start() {
        RUNNING.add(this);
        for (HttpServer server : servers) {
            try {
                server.start();
            } catch (IllegalStateException startedByAnotherStandIn) {
                // a shared server is already serving
            }
        }
    }

    public void stop() {
        RUNNING.remove(this);
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    public void addUser(String email, String password, String subject) {
        accounts.put(email, new Account(email, password, subject));
    }

    /** A client of the token endpoints, which names itself by its id and secret (HTTP Basic). */
    public void addClient(String clientId, String secret) {
        clients.put(clientId, secret);
    }

    /** Lifetime of the access tokens issued from now on. */
    public void setAccessTokenSeconds(int seconds) {
        accessTokenSeconds = seconds;
    }

    /**
     * The names the app reads an id token under: the text its payload section follows and ends at,
     * and the claims of the subject and of the nonce. Standard JWT names unless set.
     */
    public void setIdTokenNames(String separator, String subjectClaim, String nonceClaim) {
        this.separator = separator;
        this.subjectClaim = subjectClaim;
        this.nonceClaim = nonceClaim;
    }

    /** The MBB server no longer knows the clients it registered: their calls are refused (403). */
    public void forgetMbbClients() {
        mbbClients.clear();
    }

    public PublicKey getPublicKey(String keyId) {
        return KEY_ID.equals(keyId) ? key.getPublic() : null;
    }

    public boolean isIssuedRefreshToken(String token) {
        return refreshTokens.containsKey(token) || mbbRefreshTokens.containsKey(token);
    }

    /** The user of a valid access token (either side), or null. */
    public String subjectOfAccessToken(String token) {
        Grant grant = accessTokens.get(token);
        if (grant == null) {
            grant = mbbAccessTokens.get(token);
        }
        return grant != null && grant.isValid() ? grant.account.subject : null;
    }

    /**
     * The user a backend request is signed in as: the subject of the valid access token that a
     * running sign-in stand-in issued and that ends the request's Authorization header (after its
     * scheme, which the app hides), or null.
     */
    public static String userOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        // the token is a JWT: it starts with the encoded '{"' of its header
        return header == null || !header.contains("eyJ") ? null : userOfToken(header.substring(header.indexOf("eyJ")));
    }

    /** The user of a valid access token that a running sign-in stand-in issued, or null. */
    public static String userOfToken(String token) {
        for (SignInServer server : RUNNING) {
            String subject = token == null ? null : server.subjectOfAccessToken(token);
            if (subject != null) {
                return subject;
            }
        }
        return null;
    }

    /**
     * The user signs in with e-mail and password, as on the login page: answers an authorization
     * code, an access token and an id token for the client, carrying the nonce the login sent.
     */
    public Map<String, Object> signIn(String email, String password, String clientId, String nonce) {
        Account account = accounts.get(email);
        if (account == null || !account.password.equals(password)) {
            return null;
        }
        Grant grant = new Grant(account, clientId, nonce, System.currentTimeMillis() + 300_000L);
        String code = newToken();
        codes.put(code, grant);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("access_token", issue(accessTokens, grant));
        body.put("id_token", idToken(grant));
        body.put("expires_in", accessTokenSeconds);
        return body;
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Map<String, Object> body = signIn(form.get("username"), form.get("password"), form.get("client_id"), form.get("nonce"));
        String redirectUri = form.get("redirect_uri");
        if (body != null && redirectUri != null && redirectUri.equals(loginRedirectUri)) {
            // the login page's form: the browser goes on to the client's redirect URI with the code
            exchange.getResponseHeaders().set("Location", redirectUri + "?" + loginCodeParameter + "="
                    + URLEncoder.encode((String) body.get("code"), StandardCharsets.UTF_8));
            StandInServer.reply(exchange, 302, null, new byte[0]);
            return;
        }
        send(exchange, body == null ? 401 : 200, body == null ? error("invalid_grant") : body);
    }

    private void keys(HttpExchange exchange) throws IOException {
        RSAPublicKey publicKey = (RSAPublicKey) key.getPublic();
        Map<String, Object> jwk = new LinkedHashMap<>();
        jwk.put("kty", "RSA");
        jwk.put("kid", KEY_ID);
        jwk.put("n", unsigned(publicKey.getModulus()));
        jwk.put("e", unsigned(publicKey.getPublicExponent()));
        send(exchange, 200, Map.of("keys", List.of(jwk)));
    }

    /**
     * The token endpoints of the identity provider and the VW profile server: a code, a refresh
     * token or (token manager) a valid access token given as password gets new tokens. The OAuth
     * endpoints take codes and refresh tokens from a known client (the grant told by the field sent, as
     * the app hides the grant type's name), and only those issued to that client (a code from a
     * sign-in that named none goes to any).
     */
    private void token(HttpExchange exchange, boolean oauth) throws IOException {
        Map<String, String> form = form(exchange);
        String client = client(exchange);
        String grantType = form.containsKey("code") ? "authorization_code" : form.containsKey("refresh_token") ? "refresh_token" : null;
        if (oauth && grantType != null && client == null) {
            send(exchange, 401, error("invalid_client"));
            return;
        }
        Grant grant;
        if (form.containsKey("code")) {
            grant = redeem(codes, form.get("code"), oauth ? client : null);
        } else if (form.containsKey("refresh_token")) {
            grant = oauth ? redeem(refreshTokens, form.get("refresh_token"), client) : refreshTokens.get(form.get("refresh_token"));
        } else if (form.containsKey("password")) {
            Grant access = accessTokens.get(form.get("password"));
            if (access == null || !access.isValid()) {
                send(exchange, 401, error("invalid_grant"));
                return;
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("token_type", "Bearer");
            body.put("access_token", idToken(access));
            body.put("expires_in", accessTokenSeconds);
            send(exchange, 200, body);
            return;
        } else {
            send(exchange, 400, error("invalid_request"));
            return;
        }
        if (grant == null || !grant.isValid()) {
            send(exchange, 400, error("invalid_grant"));
            return;
        }
        Grant renewed = new Grant(grant.account, oauth ? client : grant.audience, grant.nonce, Long.MAX_VALUE);
        Map<String, Object> body = tokens(accessTokens, refreshTokens, renewed);
        body.put("id_token", idToken(renewed));
        send(exchange, 200, body);
    }

    /** The grant of a code or refresh token, taken if it was issued to the client (any, where null). */
    private static Grant redeem(Map<String, Grant> grants, String token, String client) {
        Grant grant = token == null ? null : grants.get(token);
        return grant != null && (client == null || grant.audience == null || client.equals(grant.audience)) ? grants.remove(token) : null;
    }

    /** The known client that names itself with its id and secret (HTTP Basic), or null. */
    private String client(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        try {
            String[] idAndSecret = new String(Base64.getDecoder().decode(header.substring("Basic ".length())), StandardCharsets.UTF_8).split(":", 2);
            return idAndSecret[1].equals(clients.get(idAndSecret[0])) ? idAndSecret[0] : null;
        } catch (RuntimeException noClient) {
            return null;
        }
    }

    /** The registered MBB client the request names (X-Client-Id), or null. */
    private String mbbClient(HttpExchange exchange) {
        String clientId = exchange.getRequestHeaders().getFirst("X-Client-Id");
        return clientId != null && mbbClients.containsKey(clientId) ? clientId : null;
    }

    private void contractDate(HttpExchange exchange) throws IOException {
        send(exchange, bearer(exchange, accessTokens) == null ? 401 : 204, null);
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonNode request = mapper.readTree(exchange.getRequestBody());
        if (request == null || request.path("client_name").asText().isEmpty()) {
            send(exchange, 400, error("invalid_client_metadata"));
            return;
        }
        String clientId = newToken();
        mbbClients.put(clientId, Boolean.TRUE);
        send(exchange, 200, Map.of("client_id", clientId));
    }

    /**
     * An id token this server issued, or under the refresh grant type an MBB refresh token it
     * issued, gets MBB tokens for a registered client. The app registers a client anew on each
     * start on a mock stage, so MBB tokens are issued to no particular client.
     */
    private void mbbToken(HttpExchange exchange) throws IOException {
        String clientId = mbbClient(exchange);
        Map<String, String> form = form(exchange);
        if (clientId == null) {
            send(exchange, 403, error("unauthorized_client"));
            return;
        }
        String token = form.get("token");
        Grant grant = token == null ? null : idTokens.get(token);
        if (grant == null) {
            grant = redeem(mbbRefreshTokens, token, clientId);
        }
        if (grant == null) {
            send(exchange, 401, error("invalid_grant"));
            return;
        }
        send(exchange, 200, tokens(mbbAccessTokens, mbbRefreshTokens, new Grant(grant.account, null, null, Long.MAX_VALUE)));
    }

    /**
     * Revokes a refresh token; where a client is needed (refused with noClientStatus when the
     * request names none it knows), only one issued to that client.
     */
    private void revoke(HttpExchange exchange, Map<String, Grant> tokens, String client, int noClientStatus) throws IOException {
        if (noClientStatus != 0 && client == null) {
            send(exchange, noClientStatus, error("invalid_client"));
            return;
        }
        send(exchange, redeem(tokens, form(exchange).get("token"), client) != null ? 200 : 400, null);
    }

    private Map<String, Object> tokens(Map<String, Grant> access, Map<String, Grant> refresh, Grant grant) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token_type", "Bearer");
        body.put("access_token", issue(access, grant));
        body.put("refresh_token", issue(refresh, grant));
        body.put("expires_in", accessTokenSeconds);
        return body;
    }

    private String issue(Map<String, Grant> tokens, Grant grant) {
        boolean refresh = tokens == refreshTokens || tokens == mbbRefreshTokens;
        String token = refresh ? newToken() : accessToken(grant);
        tokens.put(token, new Grant(grant.account, grant.audience, grant.nonce,
                refresh ? Long.MAX_VALUE
                        : System.currentTimeMillis() + accessTokenSeconds * 1000L));
        return token;
    }

    private static String bearer(HttpExchange exchange, Map<String, Grant> tokens) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null) {
            for (Map.Entry<String, Grant> entry : tokens.entrySet()) {
                if (header.endsWith(entry.getKey()) && entry.getValue().isValid()) {
                    return entry.getValue().account.subject;
                }
            }
        }
        return null;
    }

    /** An access token: a signed JWT naming its user, which the backends read from it. */
    private String accessToken(Grant grant) {
        try {
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("alg", "RS256");
            header.put("kid", KEY_ID);
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("sub", grant.account.subject);
            claims.put("jti", newToken());
            String signed = base64(mapper.writeValueAsBytes(header)) + "." + base64(mapper.writeValueAsBytes(claims));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + base64(signature.sign());
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A signed id token (RS256): header, claims and signature, joined by the separator the app cuts
     * it at. With the dot it is a JWT. Else spaces before each claim (none to two, each combination
     * in turn) shift where its characters fall in the encoding, and the first combination that keeps
     * the separator out of the sections is taken; the claims are the same in each.
     */
    private String idToken(Grant grant) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "RS256");
        header.put("kid", KEY_ID);
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", issuer);
        claims.put("sub", grant.account.subject);
        claims.put(subjectClaim, grant.account.subject);
        claims.put("aud", grant.audience);
        claims.put("iat", now);
        claims.put("exp", now + accessTokenSeconds);
        if (grant.nonce != null) {
            claims.put(nonceClaim, grant.nonce);
        }
        try {
            for (int pad = 0; pad < Math.pow(3, claims.size()); pad++) {
                StringBuilder json = new StringBuilder();
                int spaces = pad;
                for (Map.Entry<String, Object> claim : claims.entrySet()) {
                    json.append(json.length() == 0 ? '{' : ',').append(" ".repeat(spaces % 3))
                            .append(mapper.writeValueAsString(claim.getKey())).append(':').append(mapper.writeValueAsString(claim.getValue()));
                    spaces /= 3;
                }
                String[] sections = {base64(mapper.writeValueAsBytes(header)), base64(json.append('}').toString().getBytes(StandardCharsets.UTF_8)), null};
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(key.getPrivate());
                signature.update((sections[0] + "." + sections[1]).getBytes(StandardCharsets.US_ASCII));
                sections[2] = base64(signature.sign());
                if (".".equals(separator) || Arrays.stream(sections).noneMatch(section -> section.contains(separator))) {
                    String token = String.join(separator, sections);
                    idTokens.put(token, grant);
                    return token;
                }
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("each spacing of the id token's claims holds the separator");
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return base64(bytes);
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return base64(bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
    }

    private static Map<String, String> error(String code) {
        return Map.of("error", code);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return StandInServer.form(new String(StandInServer.readBody(exchange), StandardCharsets.UTF_8));
    }

    /**
     * Serves the login page at the path of the app's authorization URL (the app hides the path and
     * its parameter names): a form that posts the user's e-mail and password to /signin, which then
     * redirects to the client's registered redirect URI with the code under the parameter name given.
     * A request that doesn't name that redirect URI gets no page (400).
     */
    public void serveLoginPage(String path, String redirectUri, String codeParameter) {
        loginRedirectUri = redirectUri;
        loginCodeParameter = codeParameter;
        for (HttpServer server : List.of(servers.get(0), servers.get(2))) {
            server.createContext(path, this::loginPage);
        }
    }

    private void loginPage(HttpExchange exchange) throws IOException {
        if (!StandInServer.form(exchange.getRequestURI().getRawQuery()).containsValue(loginRedirectUri)) {
            send(exchange, 400, error("invalid_request"));
            return;
        }
        byte[] page = ("<html><body><form method=\"post\" action=\"/signin\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + loginRedirectUri + "\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button>"
                + "</form></body></html>").getBytes(StandardCharsets.UTF_8);
        StandInServer.reply(exchange, 200, "text/html;charset=UTF-8", page);
    }
}
