package app.account.mbb.auth;

import common.annotation.marker.Generated;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.core.network.auth.session.token.TokenResponse;

@Generated
public interface OAuthService {

    @POST("mbbcoauth/mobile/register/v1")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ClientRegistrationResponse> registerClient(@Body ClientRegistrationRequest req);

    @POST("mbbcoauth/mobile/oauth2/v1/token")
    @FormUrlEncoded
    Call<TokenResponse> requestToken(@Header("X-Client-Id") String clientId,
                                  @Field("grant_type") String grantType,
                                  @Field("scope") String scope,
                                  @Field("token") String refreshToken);

    @POST("mbbcoauth/mobile/oauth2/v1/token")
    @FormUrlEncoded
    Call<TokenResponse> requestTokenWithFields(@Header("X-Client-Id") String clientId,
                                  @Field("token") String refreshToken,
                                  @FieldMap Map<String, String> fields);

    @POST("mbbcoauth/mobile/oauth2/v1/revoke")
    @FormUrlEncoded
    Call<ResponseBody> revokeToken(@Header("X-Client-Id") String clientId,
                                              @Field("token_type_hint") String tokenTypeHint,
                                              @Field("token") String accessToken);
}
