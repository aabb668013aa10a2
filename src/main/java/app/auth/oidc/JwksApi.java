package app.auth.oidc;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.JsonWebKeySet;

import common.annotation.marker.Generated;

import retrofit2.Call;
import retrofit2.http.GET;

@Generated
public interface JwksApi {
    @GET("oidc/v1/keys")
    Call<JsonWebKeySet> getKeys();
}
