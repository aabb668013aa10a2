package de.tellero.carnet.app.account.profile.provider.vwprofile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import de.tellero.carnet.app.account.profile.model.JsonNodeUserProfile;
import de.tellero.carnet.app.utils.StringUtils;

/**
 * A VW-Profile user profile: one JSON document (id, e-mail, account status, names, language,
 * country, contact channel, MBB user id, preferred service partners, the user's vehicles) that is
 * loaded and saved as a whole. Setters change the document.
 */
public class VWProfileUserProfile extends JsonNodeUserProfile {
    private JsonNode profileRootNode = JsonNodeFactory.instance.objectNode();

    public static VWProfileUserProfile fromJson(final JsonNode profileRootNode) {
        final VWProfileUserProfile profile = new VWProfileUserProfile();
        profile.profileRootNode = profileRootNode;
        return profile;
    }

    public JsonNode getProfileRootNode() {
        return profileRootNode;
    }

    public void setGeneralError() {
        markAsGeneralError();
    }

    public void setNetworkError() {
        markAsNetworkError();
    }

    /** A load the backend refused for the token counts as failed. */
    public void setAuthError() {
        markAsGeneralError();
    }

    /** The document is saved as a whole, with no version to conflict with. */
    @Override
    public boolean isETagErrorSet() {
        return false;
    }

    /** The one document holds every part. */
    @Override
    protected JsonNode personalNode() {
        return profileRootNode;
    }

    @Override
    protected JsonNode identityNode() {
        return profileRootNode;
    }

    @Override
    protected JsonNode mbbNode() {
        return profileRootNode;
    }

    @Override
    protected JsonNode vehicleNode() {
        return profileRootNode;
    }

    @Override
    public String getProfileId() {
        return getNodeField(profileRootNode, "id", null);
    }

    /** Incomplete while a name or the country is missing. */
    @Override
    public boolean isIncomplete() {
        return !StringUtils.notEmpty(getFirstName()) || !StringUtils.notEmpty(getLastName()) || getCountry() == null;
    }

    /** A copy whose JSON can be changed without changing this profile. */
    @Override
    public VWProfileUserProfile clone() {
        final VWProfileUserProfile copy = fromJson(profileRootNode.deepCopy());
        if (isNetworkError()) {
            copy.setNetworkError();
        } else if (hasError()) {
            copy.setGeneralError();
        }
        copy.marketingPermissionConsent = marketingPermissionConsent;
        return copy;
    }
}
