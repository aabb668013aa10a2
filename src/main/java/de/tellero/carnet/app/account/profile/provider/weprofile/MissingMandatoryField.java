package de.tellero.carnet.app.account.profile.provider.weprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A mandatory profile field the integrity check found missing, named "Section.field".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MissingMandatoryField {
    @JsonProperty("fieldName")
    String fieldName;
}
