package de.tellero.carnet.app.account.profile.provider.weprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The address of a prepared profile completion form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileCompletionFormUrl {
    @JsonProperty("url")
    String urlValue;
}
