package app.auth.oidc;

import common.annotation.marker.Generated;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.core.network.auth.session.token.TokenResponse;

@Generated
public interface TokenService {
    @POST("/refreshTokens")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> refreshToken(@Field("brand") String brand, @Field("refresh_token") String refreshToken);

    @POST("/revokeToken")
    @FormUrlEncoded
    Call<Void> revokeToken(@Field("token") String token);

    @POST("/exchangeAuthCode")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> exchangeAuthCode(@Field("auth_code") String authCode, @Field("id_token") String idToken, @Field("code_verifier") String codeVerifier);
}
