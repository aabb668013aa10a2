package app.auth.oidc;

import common.annotation.marker.Generated;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.core.network.auth.session.token.TokenResponse;

@Generated
public interface OidcTokenApi {
    @POST("oidc/v1/token")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> refreshAccessToken(@Header("Authorization") String authorization, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @POST("oidc/v1/token")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> exchangeAuthCodeForTokens(@Header("Authorization") String authorization, @Field("client_id") String clientId, @Field("grant_type") String grantType, @Field("code") String code, @Field("redirect_uri") String redirectUri);
}
