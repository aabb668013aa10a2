package de.tellero.carnet.app.account.authorization;

import common.annotation.marker.Generated;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public @Getter class AuthorizationInfoPair {
    AuthorizationInfo mbbInfo;
    AuthorizationInfo identityProviderInfo;

    public AuthorizationInfoPair(final AuthorizationInfo authorizationInfoForMBB, final AuthorizationInfo authorizationInfoForIdentityProvider) {
        mbbInfo = authorizationInfoForMBB;
        identityProviderInfo = authorizationInfoForIdentityProvider;
    }

    public void logoutAll() {
        if (identityProviderInfo != null) identityProviderInfo.logout();
        if (mbbInfo != null) mbbInfo.logout();
    }

    public boolean isLoggedIn() {
        if (mbbInfo != null && mbbInfo.isLoggedIn()) return true;
        if (identityProviderInfo != null && identityProviderInfo.isLoggedIn()) return true;
        return false;
    }

    public AuthorizationInfoPair withMbbInfo(final AuthorizationInfo authorizationInfoForMBB) {
        return new AuthorizationInfoPair(authorizationInfoForMBB, identityProviderInfo);
    }
}
