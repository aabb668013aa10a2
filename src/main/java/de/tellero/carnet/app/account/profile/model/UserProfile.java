/*
 * Abstract user profile that concrete profile backends implement, covering personal data, contact
 * channel, language, terms and marketing consent, account state flags, per-VIN vehicle aliases and
 * per-service preferred service partners. Almost every member is abstract. The few with code
 * either derive a value from other abstract getters, as isComplete and
 * getNicknameOrEMailAsFallback do, or give subclasses shared helpers for reading and writing
 * fields of a Jackson JsonNode tree.
 */
package de.tellero.carnet.app.account.profile.model;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringUtils;

import java.util.Map;

import org.joda.time.LocalDate;

public abstract class UserProfile extends ServicePartnerStoreResult {

  public abstract String getFirstName();

  public abstract void setFirstName(String firstName);

  public abstract String getLastName();

  public abstract void setLastName(String lastName);

  /**
   * Narrows the return type so callers get a UserProfile copy without a cast.
   */
  @Override
  public abstract UserProfile clone();

  public abstract boolean isEmailPreferredContactChannel();

  public abstract String getEmail();

  public abstract void setEMailAsPreferredContactChannel();

  public abstract VWProfileChoiceLists.Country getCountry();

  public abstract void setCountry(VWProfileChoiceLists.Country country);

  public abstract boolean isPhonePreferredContactChannel();

  public abstract void setPhoneAsPreferredContactChannel();

  public abstract boolean hasPreferredContactChannelPhoneNumber();

  public abstract String getPreferredContactChannelPhoneNumber();

  public abstract VWProfileChoiceLists.Language getLanguage();

  public abstract void setLanguage(VWProfileChoiceLists.Language language);

  public abstract VWProfileChoiceLists.Salutation getSalutation();

  public abstract void setSalutation(VWProfileChoiceLists.Salutation salutation);

  public abstract void acceptTermsOfService();

  public abstract TermsOfService getTermsOfService();

  public abstract MarketingPermissionConsent getMarketingPermissionConsent();

  public abstract void updateMarketingPermissionConsent(MarketingPermissionConsent updatedMarketingPermissionConsent);

  public abstract String getMBBUserId();

  public abstract LocalDate getBirthday();

  public abstract void setBirthday(LocalDate birthday);

  public abstract boolean isBirthdaySet();

  public abstract boolean isIncomplete();

  /**
   * Defined purely as the negation of isIncomplete, so subclasses implement only that one and the
   * two can never disagree.
   */
  public boolean isComplete() {
    return !isIncomplete();
  }

  public abstract boolean hasLanguage();

  public abstract void setNickname(String nickname);

  /**
   * Returns the nickname when StringUtils.notEmpty accepts it, otherwise the email. For example,
   * an empty nickname yields getEmail(), which is returned without any further check.
   */
  public String getNicknameOrEMailAsFallback() {
    String nickname = getNickname();
    if (StringUtils.notEmpty(nickname)) {
      return nickname;
    }
    return getEmail();
  }

  public abstract String getNickname();

  public abstract boolean hasMbbUserId();

  public abstract String getProfileId();

  public abstract String getCustomVehicleAliasForVin(String vin);

  public abstract boolean hasVehicleMetadataForVin(String vin);

  public abstract void updateCarAliasForVin(String vin, String alias);

  public abstract boolean isETagErrorSet();

  public abstract Map<String, String> getVehicleList();

  public abstract String getPreferredServicePartnerId(String serviceId);

  public abstract boolean isPreferredServicePartnerSet(String serviceId);

  public abstract String getPreferredServicePartnerBrand(String serviceId);

  public abstract String getPreferredServicePartnerCountryCode(String serviceId);

  public abstract void setPreferredServicePartner(String serviceId, String serviceBrand, String serviceCountryCode, String servicePartnerId);

  public abstract void removePreferredServicePartner(String serviceId);

  public abstract void deactivateVehicle(VehicleMetadata vehicleMetadata);

  public abstract boolean isBlocked();

  public abstract boolean isSuspended();

  public abstract boolean isDeactivated();

  public abstract boolean isContactChannelUnset();

  /**
   * Reads a field as text. A null node returns defaultString directly; otherwise findPath searches
   * the node and its descendants for the first field named fieldId, and a field that is not found
   * yields defaultString instead of null.
   */
  protected String getNodeField(JsonNode node, String fieldId, String defaultString) {
    if (node == null) {
      return defaultString;
    }

    return node.findPath(fieldId).asText(defaultString);
  }

  /**
   * Writes a string field only when the node is a JSON object, since only ObjectNode supports put.
   * Arrays or value nodes are left unchanged and a warning is logged. Unlike getNodeField, node
   * must not be null here.
   */
  protected void setNodeField(JsonNode node, String fieldId, String value) {
    if ( node.isObject() ) {
      ((ObjectNode) node).put(fieldId, value);
    } else {
      L.w("Can not set field '%s' on node - no object node. Current type: %s", fieldId, node.getNodeType());
    }
  }

  /**
   * Boolean overload with the same object-only rule, so flags are stored as JSON booleans rather
   * than strings.
   */
  protected void setNodeField(JsonNode node, String fieldId, boolean value) {
    if ( node.isObject() ) {
      ((ObjectNode) node).put(fieldId, value);
    } else {
      L.w("Can not set field '%s' on node - no object node. Current type: %s", fieldId, node.getNodeType());
    }
  }
}
