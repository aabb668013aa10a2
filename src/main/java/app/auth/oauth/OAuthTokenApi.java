package app.auth.oauth;

import common.annotation.marker.Generated;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.core.network.auth.session.token.TokenResponse;

@Generated
public interface OAuthTokenApi {
    @POST("as/token.oauth2")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> refreshToken(@Header("Authorization") String authorization, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @POST("as/revoke_token.oauth2")
    @FormUrlEncoded
    Call<ResponseBody> revokeToken(@Header("Authorization") String authorization, @Field("client_id") String clientId, @Field("token") String token);

    @POST("as/token.oauth2")
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    Call<TokenResponse> requestTokenByCode(@Header("Authorization") String authorization, @Field("client_id") String clientId, @Field("grant_type") String grantType, @Field("code") String code, @Field("redirect_uri") String redirectUri);

    @POST("as/token.oauth2")
    @FormUrlEncoded
    Call<AccessTokenResponse> requestTokenByPassword(@Field("password") String password, @Field("access_token_manager_id") String accessTokenManagerId, @FieldMap Map<String, String> fields);
}
