package de.tellero.carnet.app.account.profile.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * A user profile held as the JSON its backend answered; the subclass names the node of each part:
 * the personal data (names, language, country, contact channel, preferred service partners), the
 * identity data (e-mail, account status), the MBB status data (MBB user id) and the node holding the
 * user's vehicles with their car data. Setters change the JSON.
 */
public abstract class JsonNodeUserProfile extends UserProfile {
    private static final String VEHICLES = "vehicles";
    private static final String PREFERRED_SERVICE_PARTNERS = "preferredServicePartners";

    protected MarketingPermissionConsent marketingPermissionConsent;

    protected abstract JsonNode personalNode();

    protected abstract JsonNode identityNode();

    protected abstract JsonNode mbbNode();

    protected abstract JsonNode vehicleNode();

    /**
     * The car data of the vehicle with this VIN; a new one naming only the VIN when the user has
     * no such vehicle.
     */
    public ObjectNode getCarDataForVin(final String vin) {
        final ObjectNode car = findCarData(vin);
        return car != null ? car : JsonNodeFactory.instance.objectNode().put("vin", vin);
    }

    private ObjectNode findCarData(final String vin) {
        for (final JsonNode car : vehicleNode().path(VEHICLES)) {
            if (car.isObject() && vin != null && vin.equals(car.path("vin").asText(null))) {
                return (ObjectNode) car;
            }
        }
        return null;
    }

    @Override
    public String getFirstName() {
        return getNodeField(personalNode(), "firstName", null);
    }

    @Override
    public void setFirstName(final String firstName) {
        setNodeField(personalNode(), "firstName", firstName);
    }

    @Override
    public String getLastName() {
        return getNodeField(personalNode(), "lastName", null);
    }

    @Override
    public void setLastName(final String lastName) {
        setNodeField(personalNode(), "lastName", lastName);
    }

    @Override
    public String getNickname() {
        return getNodeField(personalNode(), "nickname", null);
    }

    @Override
    public void setNickname(final String nickname) {
        setNodeField(personalNode(), "nickname", nickname);
    }

    @Override
    public String getEmail() {
        return getNodeField(identityNode(), "email", null);
    }

    @Override
    public boolean isEmailPreferredContactChannel() {
        return "EMAIL".equals(getNodeField(personalNode(), "preferredContactChannel", null));
    }

    @Override
    public void setEMailAsPreferredContactChannel() {
        setNodeField(personalNode(), "preferredContactChannel", "EMAIL");
    }

    @Override
    public boolean isPhonePreferredContactChannel() {
        return "PHONE".equals(getNodeField(personalNode(), "preferredContactChannel", null));
    }

    @Override
    public void setPhoneAsPreferredContactChannel() {
        setNodeField(personalNode(), "preferredContactChannel", "PHONE");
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
        return getNodeField(personalNode(), "mobilePhoneNumber", null);
    }

    @Override
    public VWProfileChoiceLists.Country getCountry() {
        final String key = getNodeField(personalNode(), "countryOfResidence", null);
        for (final VWProfileChoiceLists.Country country : VWProfileChoiceLists.Country.values()) {
            if (country.key.equals(key)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public void setCountry(final VWProfileChoiceLists.Country country) {
        setNodeField(personalNode(), "countryOfResidence", country == null ? null : country.key);
    }

    @Override
    public VWProfileChoiceLists.Language getLanguage() {
        final String code = getNodeField(personalNode(), "preferredLanguage", null);
        for (final VWProfileChoiceLists.Language language : VWProfileChoiceLists.Language.values()) {
            if (language.getTwoLetterCode().equals(code)) {
                return language;
            }
        }
        return null;
    }

    @Override
    public void setLanguage(final VWProfileChoiceLists.Language language) {
        setNodeField(personalNode(), "preferredLanguage", language == null ? null : language.getTwoLetterCode());
    }

    @Override
    public boolean hasLanguage() {
        return getLanguage() != null;
    }

    @Override
    public VWProfileChoiceLists.Salutation getSalutation() {
        final String salutation = getNodeField(personalNode(), "salutation", null);
        for (final VWProfileChoiceLists.Salutation value : VWProfileChoiceLists.Salutation.values()) {
            if (value.name().equals(salutation)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void setSalutation(final VWProfileChoiceLists.Salutation salutation) {
        setNodeField(personalNode(), "salutation", salutation == null ? null : salutation.name());
    }

    @Override
    public LocalDate getBirthday() {
        final String birthday = getNodeField(personalNode(), "dateOfBirth", null);
        return StringUtils.notEmpty(birthday) ? LocalDate.parse(birthday) : null;
    }

    @Override
    public void setBirthday(final LocalDate birthday) {
        setNodeField(personalNode(), "dateOfBirth", birthday == null ? null : birthday.toString());
    }

    @Override
    public boolean isBirthdaySet() {
        return getBirthday() != null;
    }

    @Override
    public void acceptTermsOfService() {
        setNodeField(personalNode(), "termsOfServiceAccepted", true);
    }

    /** Null until the terms are accepted. */
    @Override
    public TermsOfService getTermsOfService() {
        return personalNode().path("termsOfServiceAccepted").asBoolean() ? new TermsOfService() : null;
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
        return getNodeField(mbbNode(), "mbbUserId", null);
    }

    @Override
    public boolean hasMbbUserId() {
        return StringUtils.notEmpty(getMBBUserId());
    }

    @Override
    public boolean isBlocked() {
        return "BLOCKED".equals(getNodeField(identityNode(), "accountStatus", null));
    }

    @Override
    public boolean isSuspended() {
        return "SUSPENDED".equals(getNodeField(identityNode(), "accountStatus", null));
    }

    @Override
    public boolean isDeactivated() {
        return "DEACTIVATED".equals(getNodeField(identityNode(), "accountStatus", null));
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
        if (findCarData(vin) == null && vehicleNode().isObject()) {
            ((ObjectNode) vehicleNode()).withArrayProperty(VEHICLES).add(car);
        }
        car.put("vehicleNickname", alias);
    }

    /** VIN to the vehicle's alias, in the order of the car data. */
    @Override
    public Map<String, String> getVehicleList() {
        final Map<String, String> vehicles = new LinkedHashMap<>();
        for (final JsonNode car : vehicleNode().path(VEHICLES)) {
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
        return personalNode().path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("partnerId").asText(null);
    }

    @Override
    public boolean isPreferredServicePartnerSet(final String serviceId) {
        return StringUtils.notEmpty(getPreferredServicePartnerId(serviceId));
    }

    @Override
    public String getPreferredServicePartnerBrand(final String serviceId) {
        return personalNode().path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("brand").asText(null);
    }

    @Override
    public String getPreferredServicePartnerCountryCode(final String serviceId) {
        return personalNode().path(PREFERRED_SERVICE_PARTNERS).path(serviceId).path("countryCode").asText(null);
    }

    @Override
    public void setPreferredServicePartner(final String serviceId, final String serviceBrand, final String serviceCountryCode, final String servicePartnerId) {
        if (personalNode().isObject()) {
            ((ObjectNode) personalNode()).withObjectProperty(PREFERRED_SERVICE_PARTNERS).putObject(serviceId)
                    .put("brand", serviceBrand).put("countryCode", serviceCountryCode).put("partnerId", servicePartnerId);
        }
    }

    @Override
    public void removePreferredServicePartner(final String serviceId) {
        final JsonNode partners = personalNode().path(PREFERRED_SERVICE_PARTNERS);
        if (partners.isObject()) {
            ((ObjectNode) partners).remove(serviceId);
        }
    }
}
