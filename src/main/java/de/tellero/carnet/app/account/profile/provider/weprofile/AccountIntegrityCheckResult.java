/*
 * Integrity check result, mapped by Jackson from four JSON properties, that decides whether a
 * profile counts as incomplete. A missing MBB user or an undefined SPIN makes it incomplete
 * outright. Invalid mandatory fields do so only when some missing field outside the skip list
 * remains.
 */
package de.tellero.carnet.app.account.profile.provider.weprofile;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class AccountIntegrityCheckResult extends ServicePartnerStoreResult {
  private static final List<String> MISSING_MANDATORY_FIELDS_TO_SKIP = Arrays.asList(
      "PersonalData.businessIdentifierValue",
      "MbbStatusData.spinDefined"
  );

  /**
   * Shared instance that reports incomplete regardless of its fields.
   */
  static AccountIntegrityCheckResult INCOMPLETE = new AccountIntegrityCheckResult() {
    @Override
    boolean isProfileIncomplete() {
      return true;
    }
  };

  @JsonProperty("mbbIdStatus")
  private boolean mbbUserExists;
  @JsonProperty("spinStatus")
  private boolean spinDefined;
  @JsonProperty("mandatoryFieldsStatus")
  private boolean mandatoryFieldsValid;
  @JsonProperty("missingMandatoryFields")
  private List<MissingMandatoryField> missingMandatoryFields;

  boolean isProfileIncomplete() {
    if (!mbbUserExists) {
      return true;
    } else if (!spinDefined) {
      return true;
    } else if (!mandatoryFieldsValid) {
      boolean isSpecialIncompleteFieldsOnly = false;

      // When mandatory fields are invalid but the missing-field list is null or empty, the method
      // falls through and returns false.
      if (missingMandatoryFields != null && !missingMandatoryFields.isEmpty()) {
        // Filters a copy so the deserialized list stays unmodified. For example, a list holding
        // only the two skipped names empties out and returns false, while any other name left over
        // returns true.
        final List<MissingMandatoryField> incompleteFields = new ArrayList<>(missingMandatoryFields);
        final Iterator<MissingMandatoryField> iterator = incompleteFields.iterator();
        while (iterator.hasNext()) {
          MissingMandatoryField missingMandatoryField = iterator.next();
          if (MISSING_MANDATORY_FIELDS_TO_SKIP.contains(missingMandatoryField.fieldName)) {
            iterator.remove();
          }
        }

        isSpecialIncompleteFieldsOnly = !incompleteFields.isEmpty();
      }

      if (isSpecialIncompleteFieldsOnly) {
        // missing fields that are not skipped make the profile incomplete
        return true;
      }
    }

    return false;
  }
}
