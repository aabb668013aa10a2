package de.tellero.carnet.app.account.profile.provider.weprofile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import de.tellero.carnet.app.account.profile.model.JsonNodeUserProfile;
import de.tellero.carnet.app.account.profile.model.UserProfile;

/**
 * A WeProfile user profile, held as the JSON the services answered: identity data (e-mail, account
 * status), personal data (names, language, country, contact channel, preferred service partners),
 * MBB status data (MBB user id) and the vehicle user management data (the user's vehicles with
 * their car data). Setters change the JSON; saving sends the personal data, or one vehicle's car
 * data, back. The profile version is the ETag the personal data was loaded with.
 */
public class WeProfileUserProfile extends JsonNodeUserProfile {
    private final String profileId;
    private String profileVersion;
    private boolean eTagError;
    private AccountIntegrityCheckResult accountIntegrityCheckResult;
    private JsonNode identityData = JsonNodeFactory.instance.objectNode();
    private JsonNode personalData = JsonNodeFactory.instance.objectNode();
    private JsonNode mbbStatusData = JsonNodeFactory.instance.objectNode();
    private JsonNode vehicleUserManagementData = JsonNodeFactory.instance.objectNode();

    public WeProfileUserProfile(final String profileId) {
        this.profileId = profileId;
    }

    public String getProfileVersion() {
        return profileVersion;
    }

    public void setProfileVersion(final String profileVersion) {
        this.profileVersion = profileVersion;
    }

    public void setETagError() {
        eTagError = true;
    }

    @Override
    public boolean isETagErrorSet() {
        return eTagError;
    }

    public void setIdentityData(final JsonNode identityData) {
        this.identityData = identityData;
    }

    public JsonNode getPersonalData() {
        return personalData;
    }

    public void setPersonalData(final JsonNode personalData) {
        this.personalData = personalData;
    }

    public void setMbbStatusData(final JsonNode mbbStatusData) {
        this.mbbStatusData = mbbStatusData;
    }

    public void setVehicleUserManagementData(final JsonNode vehicleUserManagementData) {
        this.vehicleUserManagementData = vehicleUserManagementData;
    }

    void setAccountIntegrityCheckResult(final AccountIntegrityCheckResult accountIntegrityCheckResult) {
        this.accountIntegrityCheckResult = accountIntegrityCheckResult;
    }

    @Override
    protected JsonNode personalNode() {
        return personalData;
    }

    @Override
    protected JsonNode identityNode() {
        return identityData;
    }

    @Override
    protected JsonNode mbbNode() {
        return mbbStatusData;
    }

    @Override
    protected JsonNode vehicleNode() {
        return vehicleUserManagementData;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    /** As the account integrity check found it; complete while no check result is known. */
    @Override
    public boolean isIncomplete() {
        return accountIntegrityCheckResult != null && accountIntegrityCheckResult.isProfileIncomplete();
    }

    /** A copy whose JSON can be changed without changing this profile. */
    @Override
    public WeProfileUserProfile clone() {
        final WeProfileUserProfile copy = new WeProfileUserProfile(profileId);
        copy.copyErrorsOf(this);
        copy.profileVersion = profileVersion;
        copy.eTagError = eTagError;
        copy.accountIntegrityCheckResult = accountIntegrityCheckResult;
        copy.marketingPermissionConsent = marketingPermissionConsent;
        copy.identityData = identityData.deepCopy();
        copy.personalData = personalData.deepCopy();
        copy.mbbStatusData = mbbStatusData.deepCopy();
        copy.vehicleUserManagementData = vehicleUserManagementData.deepCopy();
        return copy;
    }

    private void copyErrorsOf(final UserProfile profile) {
        if (profile.isNetworkError()) {
            markNetworkError();
        } else if (profile.hasError()) {
            markLoadFailed();
        }
    }
}
