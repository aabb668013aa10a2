// Stand-in for the sign-in services that can't be had: the identity provider of the Mod3 stages
// (sign-in, OIDC token endpoint, token service, JWKS keys, contract date), the VW profile
// authorization server (code and refresh grants, token manager, revoke) and the MBB OAuth server
// (client registration, id token and refresh grants, revoke). It keeps its users, the codes and
// tokens it issued and the registered clients in memory, signs its id tokens with its own RSA key
// and accepts only what it issued.
package standin.signin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
        identityKit.createContext("/oidc/v1/token", this::token);
        identityKit.createContext("/refreshTokens", this::token);
        identityKit.createContext("/revokeToken", exchange -> revoke(exchange, refreshTokens));
        identityKit.createContext("/consents/contract-date", this::contractDate);
        vwProfile.createContext("/signin", this::signIn);
        vwProfile.createContext("/as/token.oauth2", this::token);
        vwProfile.createContext("/as/revoke_token.oauth2", exchange -> revoke(exchange, refreshTokens));
        mbb.createContext("/mbbcoauth/mobile/register/v1", this::register);
        mbb.createContext("/mbbcoauth/mobile/oauth2/v1/token", this::mbbToken);
        mbb.createContext("/mbbcoauth/mobile/oauth2/v1/revoke", exchange -> revoke(exchange, mbbRefreshTokens));
        servers.addAll(List.of(identityKit, mbb, vwProfile));
    }

    public static HttpServer listen(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    public void start() {
        for (HttpServer server : servers) {
            try {
                server.start();
            } catch (IllegalStateException startedByAnotherStandIn) {
                // a shared server is already serving
            }
        }
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    public void addUser(String email, String password, String subject) {
        accounts.put(email, new Account(email, password, subject));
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
     * token or (token manager) a valid access token given as password gets new tokens.
     */
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Grant grant;
        if (form.containsKey("code")) {
            grant = codes.remove(form.get("code"));
        } else if (form.containsKey("refresh_token")) {
            grant = refreshTokens.remove(form.get("refresh_token"));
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
        Grant renewed = new Grant(grant.account, grant.audience, grant.nonce, Long.MAX_VALUE);
        Map<String, Object> body = tokens(accessTokens, refreshTokens, renewed);
        body.put("id_token", idToken(renewed));
        send(exchange, 200, body);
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

    /** An id token this server issued, or an MBB refresh token, gets MBB tokens for a registered client. */
    private void mbbToken(HttpExchange exchange) throws IOException {
        String clientId = exchange.getRequestHeaders().getFirst("X-Client-Id");
        Map<String, String> form = form(exchange);
        if (clientId == null || !mbbClients.containsKey(clientId)) {
            send(exchange, 403, error("unauthorized_client"));
            return;
        }
        String token = form.get("token");
        Grant grant = token == null ? null : idTokens.get(token);
        if (grant == null && token != null) {
            grant = mbbRefreshTokens.remove(token);
        }
        if (grant == null) {
            send(exchange, 401, error("invalid_grant"));
            return;
        }
        send(exchange, 200, tokens(mbbAccessTokens, mbbRefreshTokens, new Grant(grant.account, clientId, null, Long.MAX_VALUE)));
    }

    private void revoke(HttpExchange exchange, Map<String, Grant> tokens) throws IOException {
        String token = form(exchange).get("token");
        send(exchange, token != null && tokens.remove(token) != null ? 200 : 400, null);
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
     * it at (a padding claim keeps the separator out of the sections). With the dot it is a JWT.
     */
    private String idToken(Grant grant) {
        long now = System.currentTimeMillis() / 1000;
        try {
            for (int pad = 0; ; pad++) {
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
                claims.put("pad", pad);
                String[] sections = {base64(mapper.writeValueAsBytes(header)), base64(mapper.writeValueAsBytes(claims)), null};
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
        Map<String, String> form = new HashMap<>();
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * Serves the login page at the path of the app's authorization URL (the app hides the path):
     * a form that posts the user's e-mail and password to /signin.
     */
    public void serveLoginPage(String path) {
        for (HttpServer server : List.of(servers.get(0), servers.get(2))) {
            server.createContext(path, this::loginPage);
        }
    }

    private void loginPage(HttpExchange exchange) throws IOException {
        byte[] page = ("<html><body><form method=\"post\" action=\"/signin\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button>"
                + "</form></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
