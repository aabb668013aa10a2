package de.tellero.carnet.app.account.profile.provider.vwprofile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.profile.model.MarketingPermissionConsent;
import de.tellero.carnet.app.account.profile.model.TermsOfService;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * A VW-Profile user profile: one JSON document (id, e-mail, account status, names, language,
 * country, contact channel, MBB user id, preferred service partners, the user's vehicles) that is
 * loaded and saved as a whole. Setters change the document.
 */
public class VWProfileUserProfile extends UserProfile {
    private static final String VEHICLES = "vehicles";
    private static final String PREFERRED_SERVICE_PARTNERS = "preferredServicePartners";

    private JsonNode profileRootNode = JsonNodeFactory.instance.objectNode();
    private MarketingPermissionConsent marketingPermissionConsent;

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

    /**
     * The car data of the vehicle with this VIN; a new one naming only the VIN when the user has
     * no such vehicle.
     */
    private ObjectNode getCarDataForVin(final String vin) {
        final ObjectNode car = findCarData(vin);
        return car != null ? car : JsonNodeFactory.instance.objectNode().put("vin", vin);
    }

    private ObjectNode findCarData(final String vin) {
        for (final JsonNode car : profileRootNode.path(VEHICLES)) {
            if (car.isObject() && vin != null && vin.equals(car.path("vin").asText(null))) {
                return (ObjectNode) car;
            }
        }
        return null;
    }

    @Override
    public String getProfileId() {
        return getNodeField(profileRootNode, "id", null);
    }

    @Override
    public String getFirstName() {
        return getNodeField(profileRootNode, "firstName", null);
    }

    @Override
    public void setFirstName(final String firstName) {
        setNodeField(profileRootNode, "firstName", firstName);
    }

    @Override
    public String getLastName() {
        return getNodeField(profileRootNode, "lastName", null);
    }

    @Override
    public void setLastName(final String lastName) {
        setNodeField(profileRootNode, "lastName", lastName);
    }

    @Override
    public String getNickname() {
        return getNodeField(profileRootNode, "nickname", null);
    }

    @Override
    public void setNickname(final String nickname) {
        setNodeField(profileRootNode, "nickname", nickname);
    }

    @Override
    public String getEmail() {
        return getNodeField(profileRootNode, "email", null);
    }

    @Override
    public boolean isEmailPreferredContactChannel() {
        return "EMAIL".equals(getNodeField(profileRootNode, "preferredContactChannel", null));
    }

    @Override
    public void setEMailAsPreferredContactChannel() {
        setNodeField(profileRootNode, "preferredContactChannel", "EMAIL");
    }

    @Override
    public boolean isPhonePreferredContactChannel() {
        return "PHONE".equals(getNodeField(profileRootNode, "preferredContactChannel", null));
    }

    @Override
    public void setPhoneAsPreferredContactChannel() {
        setNodeField(profileRootNode, "preferredContactChannel", "PHONE");
    }

    @Override
    public boolean isContactChannelUnset() {
        return !isEmailPreferredContactChannel() && !isPhonePreferredContactChannel();
    }

    @Override
    public boolean hasPreferredContactChannelPhoneNumber() {
        return StringUtils.notEmpty(getPreferredContactChannelPhoneNumber());
    }

    @Override
    public String getPreferredContactChannelPhoneNumber() {
        return getNodeField(profileRootNode, "mobilePhoneNumber", null);
    }

    @Override
    public VWProfileChoiceLists.Country getCountry() {
        final String key = getNodeField(profileRootNode, "countryOfResidence", null);
        for (final VWProfileChoiceLists.Country country : VWProfileChoiceLists.Country.values()) {
            if (country.key.equals(key)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public void setCountry(final VWProfileChoiceLists.Country country) {
        setNodeField(profileRootNode, "countryOfResidence", country == null ? null : country.key);
    }

    @Override
    public VWProfileChoiceLists.Language getLanguage() {
        final String code = getNodeField(profileRootNode, "preferredLanguage", null);
        for (final VWProfileChoiceLists.Language language : VWProfileChoiceLists.Language.values()) {
            if (language.getTwoLetterCode().equals(code)) {
                return language;
            }
        }
        return null;
    }

    @Override
    public void setLanguage(final VWProfileChoiceLists.Language language) {
        setNodeField(profileRootNode, "preferredLanguage", language == null ? null : language.getTwoLetterCode());
    }

    @Override
    public boolean hasLanguage() {
        return getLanguage() != null;
    }

    @Override
    public VWProfileChoiceLists.Salutation getSalutation() {
        final String salutation = getNodeField(profileRootNode, "salutation", null);
        for (final VWProfileChoiceLists.Salutation value : VWProfileChoiceLists.Salutation.values()) {
            if (value.name().equals(salutation)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void setSalutation(final VWProfileChoiceLists.Salutation salutation) {
        setNodeField(profileRootNode, "salutation", salutation == null ? null : salutation.name());
    }

    @Override
    public LocalDate getBirthday() {
        final String birthday = getNodeField(profileRootNode, "dateOfBirth", null);
        return StringUtils.notEmpty(birthday) ? LocalDate.parse(birthday) : null;
    }

    @Override
    public void setBirthday(final LocalDate birthday) {
        setNodeField(profileRootNode, "dateOfBirth", birthday == null ? null : birthday.toString());
    }

    @Override
    public boolean isBirthdaySet() {
        return getBirthday() != null;
    }

    @Override
    public void acceptTermsOfService() {
        setNodeField(profileRootNode, "termsOfServiceAccepted", true);
    }

    /** Null until the terms are accepted. */
    @Override
    public TermsOfService getTermsOfService() {
        return profileRootNode.path("termsOfServiceAccepted").asBoolean() ? new TermsOfService() : null;
    }

    @Override
    public MarketingPermissionConsent getMarketingPermissionConsent() {
        return marketingPermissionConsent;
    }

    @Override
    public void updateMarketingPermissionConsent(final MarketingPermissionConsent updatedMarketingPermissionConsent) {
        marketingPermissionConsent = updatedMarketingPermissionConsent;
    }

    @Override
    public String getMBBUserId() {
        return getNodeField(profileRootNode, "mbbUserId", null);
    }

    @Override
    public boolean hasMbbUserId() {
        return StringUtils.notEmpty(getMBBUserId());
    }

    /** Incomplete while a name or the country is missing. */
    @Override
    public boolean isIncomplete() {
        return !StringUtils.notEmpty(getFirstName()) || !StringUtils.notEmpty(getLastName()) || getCountry() == null;
    }

    @Override
    public boolean isBlocked() {
        return "BLOCKED".equals(getNodeField(profileRootNode, "accountStatus", null));
    }

    @Override
    public boolean isSuspended() {
        return "SUSPENDED".equals(getNodeField(profileRootNode, "accountStatus", null));
    }

    @Override
    public boolean isDeactivated() {
        return "DEACTIVATED".equals(getNodeField(profileRootNode, "accountStatus", null));
    }

    @Override
    public String getCustomVehicleAliasForVin(final String vin) {
        return getCarDataForVin(vin).path("vehicleNickname").asText(null);
    }

    @Override
    public boolean hasVehicleMetadataForVin(final String vin) {
        return findCarData(vin) != null;
    }

    /** A vehicle the user has no car data for yet gets new car data. */
    @Override
    public void updateCarAliasForVin(final String vin, final String alias) {
        final ObjectNode car = getCarDataForVin(vin);
        if (findCarData(vin) == null && profileRootNode.isObject()) {
            ((ObjectNode) profileRootNode).withArrayProperty(VEHICLES).add(car);
        }
        car.put("vehicleNickname", alias);
    }

    /** VIN to the vehicle's alias, in the order of the car data. */
    @Override
    public Map<String, String> getVehicleList() {
        final Map<String, String> vehicles = new LinkedHashMap<>();
        for (final JsonNode car : profileRootNode.path(VEHICLES)) {
            vehicles.put(car.path("vin").asText(), car.path("vehicleNickname").asText(null));
        }
        return vehicles;
    }

    @Override
    public void deactivateVehicle(final VehicleMetadata vehicleMetadata) {
        getCarDataForVin(vehicleMetadata.getVin()).put("deactivated", true);
    }

    @Override
    public String getPreferredServicePartnerId(final String serviceId) {
        return profileRootNode.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("partnerId").asText(null);
    }

    @Override
    public boolean isPreferredServicePartnerSet(final String serviceId) {
        return StringUtils.notEmpty(getPreferredServicePartnerId(serviceId));
    }

    @Override
    public String getPreferredServicePartnerBrand(final String serviceId) {
        return profileRootNode.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("brand").asText(null);
    }

    @Override
    public String getPreferredServicePartnerCountryCode(final String serviceId) {
        return profileRootNode.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("countryCode").asText(null);
    }

    @Override
    public void setPreferredServicePartner(final String serviceId, final String serviceBrand, final String serviceCountryCode, final String servicePartnerId) {
        if (profileRootNode.isObject()) {
            ((ObjectNode) profileRootNode).withObjectProperty(PREFERRED_SERVICE_PARTNERS).putObject(serviceId)
                    .put("brand", serviceBrand).put("countryCode", serviceCountryCode).put("partnerId", servicePartnerId);
        }
    }

    @Override
    public void removePreferredServicePartner(final String serviceId) {
        final JsonNode partners = profileRootNode.path(PREFERRED_SERVICE_PARTNERS);
        if (partners.isObject()) {
            ((ObjectNode) partners).remove(serviceId);
        }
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
