package de.tellero.carnet.app.account.profile.provider.weprofile;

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
 * A WeProfile user profile, held as the JSON the services answered: identity data (e-mail, account
 * status), personal data (names, language, country, contact channel, preferred service partners),
 * MBB status data (MBB user id) and the vehicle user management data (the user's vehicles with
 * their car data). Setters change the JSON; saving sends the personal data, or one vehicle's car
 * data, back. The profile version is the ETag the personal data was loaded with.
 */
public class WeProfileUserProfile extends UserProfile {
    private static final String VEHICLES = "vehicles";
    private static final String PREFERRED_SERVICE_PARTNERS = "preferredServicePartners";

    private final String profileId;
    private String profileVersion;
    private boolean eTagError;
    private AccountIntegrityCheckResult accountIntegrityCheckResult;
    private MarketingPermissionConsent marketingPermissionConsent;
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

    /**
     * The car data of the vehicle with this VIN; a new one naming only the VIN when the user has
     * no such vehicle.
     */
    public ObjectNode getCarDataForVin(final String vin) {
        final ObjectNode car = findCarData(vin);
        return car != null ? car : JsonNodeFactory.instance.objectNode().put("vin", vin);
    }

    private ObjectNode findCarData(final String vin) {
        for (final JsonNode car : vehicleUserManagementData.path(VEHICLES)) {
            if (car.isObject() && vin != null && vin.equals(car.path("vin").asText(null))) {
                return (ObjectNode) car;
            }
        }
        return null;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public String getFirstName() {
        return getNodeField(personalData, "firstName", null);
    }

    @Override
    public void setFirstName(final String firstName) {
        setNodeField(personalData, "firstName", firstName);
    }

    @Override
    public String getLastName() {
        return getNodeField(personalData, "lastName", null);
    }

    @Override
    public void setLastName(final String lastName) {
        setNodeField(personalData, "lastName", lastName);
    }

    @Override
    public String getNickname() {
        return getNodeField(personalData, "nickname", null);
    }

    @Override
    public void setNickname(final String nickname) {
        setNodeField(personalData, "nickname", nickname);
    }

    @Override
    public String getEmail() {
        return getNodeField(identityData, "email", null);
    }

    @Override
    public boolean isEmailPreferredContactChannel() {
        return "EMAIL".equals(getNodeField(personalData, "preferredContactChannel", null));
    }

    @Override
    public void setEMailAsPreferredContactChannel() {
        setNodeField(personalData, "preferredContactChannel", "EMAIL");
    }

    @Override
    public boolean isPhonePreferredContactChannel() {
        return "PHONE".equals(getNodeField(personalData, "preferredContactChannel", null));
    }

    @Override
    public void setPhoneAsPreferredContactChannel() {
        setNodeField(personalData, "preferredContactChannel", "PHONE");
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
        return getNodeField(personalData, "mobilePhoneNumber", null);
    }

    @Override
    public VWProfileChoiceLists.Country getCountry() {
        final String key = getNodeField(personalData, "countryOfResidence", null);
        for (final VWProfileChoiceLists.Country country : VWProfileChoiceLists.Country.values()) {
            if (country.key.equals(key)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public void setCountry(final VWProfileChoiceLists.Country country) {
        setNodeField(personalData, "countryOfResidence", country == null ? null : country.key);
    }

    @Override
    public VWProfileChoiceLists.Language getLanguage() {
        final String code = getNodeField(personalData, "preferredLanguage", null);
        for (final VWProfileChoiceLists.Language language : VWProfileChoiceLists.Language.values()) {
            if (language.getTwoLetterCode().equals(code)) {
                return language;
            }
        }
        return null;
    }

    @Override
    public void setLanguage(final VWProfileChoiceLists.Language language) {
        setNodeField(personalData, "preferredLanguage", language == null ? null : language.getTwoLetterCode());
    }

    @Override
    public boolean hasLanguage() {
        return getLanguage() != null;
    }

    @Override
    public VWProfileChoiceLists.Salutation getSalutation() {
        final String salutation = getNodeField(personalData, "salutation", null);
        for (final VWProfileChoiceLists.Salutation value : VWProfileChoiceLists.Salutation.values()) {
            if (value.name().equals(salutation)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void setSalutation(final VWProfileChoiceLists.Salutation salutation) {
        setNodeField(personalData, "salutation", salutation == null ? null : salutation.name());
    }

    @Override
    public LocalDate getBirthday() {
        final String birthday = getNodeField(personalData, "dateOfBirth", null);
        return StringUtils.notEmpty(birthday) ? LocalDate.parse(birthday) : null;
    }

    @Override
    public void setBirthday(final LocalDate birthday) {
        setNodeField(personalData, "dateOfBirth", birthday == null ? null : birthday.toString());
    }

    @Override
    public boolean isBirthdaySet() {
        return getBirthday() != null;
    }

    @Override
    public void acceptTermsOfService() {
        setNodeField(personalData, "termsOfServiceAccepted", true);
    }

    /** Null until the terms are accepted. */
    @Override
    public TermsOfService getTermsOfService() {
        return personalData.path("termsOfServiceAccepted").asBoolean() ? new TermsOfService() : null;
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
        return getNodeField(mbbStatusData, "mbbUserId", null);
    }

    @Override
    public boolean hasMbbUserId() {
        return StringUtils.notEmpty(getMBBUserId());
    }

    /** As the account integrity check found it; complete while no check result is known. */
    @Override
    public boolean isIncomplete() {
        return accountIntegrityCheckResult != null && accountIntegrityCheckResult.isProfileIncomplete();
    }

    @Override
    public boolean isBlocked() {
        return "BLOCKED".equals(getNodeField(identityData, "accountStatus", null));
    }

    @Override
    public boolean isSuspended() {
        return "SUSPENDED".equals(getNodeField(identityData, "accountStatus", null));
    }

    @Override
    public boolean isDeactivated() {
        return "DEACTIVATED".equals(getNodeField(identityData, "accountStatus", null));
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
        if (findCarData(vin) == null && vehicleUserManagementData.isObject()) {
            ((ObjectNode) vehicleUserManagementData).withArrayProperty(VEHICLES).add(car);
        }
        car.put("vehicleNickname", alias);
    }

    /** VIN to the vehicle's alias, in the order of the car data. */
    @Override
    public Map<String, String> getVehicleList() {
        final Map<String, String> vehicles = new LinkedHashMap<>();
        for (final JsonNode car : vehicleUserManagementData.path(VEHICLES)) {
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
        return personalData.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("partnerId").asText(null);
    }

    @Override
    public boolean isPreferredServicePartnerSet(final String serviceId) {
        return StringUtils.notEmpty(getPreferredServicePartnerId(serviceId));
    }

    @Override
    public String getPreferredServicePartnerBrand(final String serviceId) {
        return personalData.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("brand").asText(null);
    }

    @Override
    public String getPreferredServicePartnerCountryCode(final String serviceId) {
        return personalData.path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("countryCode").asText(null);
    }

    @Override
    public void setPreferredServicePartner(final String serviceId, final String serviceBrand, final String serviceCountryCode, final String servicePartnerId) {
        if (personalData.isObject()) {
            ((ObjectNode) personalData).withObjectProperty(PREFERRED_SERVICE_PARTNERS).putObject(serviceId)
                    .put("brand", serviceBrand).put("countryCode", serviceCountryCode).put("partnerId", servicePartnerId);
        }
    }

    @Override
    public void removePreferredServicePartner(final String serviceId) {
        final JsonNode partners = personalData.path(PREFERRED_SERVICE_PARTNERS);
        if (partners.isObject()) {
            ((ObjectNode) partners).remove(serviceId);
        }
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
