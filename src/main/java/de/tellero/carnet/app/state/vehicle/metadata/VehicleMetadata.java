package de.tellero.carnet.app.state.vehicle.metadata;

import com.fasterxml.jackson.databind.JsonNode;

import de.tellero.carnet.app.base.features.VehicleStatusFeature;

import java.util.ArrayList;
import java.util.List;

import app.backend.rest.dynamic.region.BackendRegion;

import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.base.features.EvreZaFeature;
import de.tellero.carnet.app.base.features.PreferredServicePartnerFeature;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;
import de.tellero.carnet.app.state.vehicle.operationlist.OperationList;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;
import de.tellero.carnet.app.state.vehicle.operationlist.UserRole;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * What the app knows about one of the user's vehicles besides its live state: identity, model,
 * images, the user's role and the vehicle's modes.
 */
@Getter
public class VehicleMetadata {

    @Setter
    private String vin;
    private String brand;
    @Setter
    private String customVehicleAlias;
    @Getter(AccessLevel.NONE)
    @Setter
    private String vehicleModelYear;
    @Setter
    private CarportData carportData = new CarportData();
    @Setter
    private VehicleModel vehicleModel;
    @Setter
    private BackendRegion backendRegion = BackendRegion.DEFAULT;
    @Setter
    private List<VehicleImageData> vehicleImageDataList = new ArrayList<>();
    private boolean commercialVehicle;
    @Getter(AccessLevel.NONE)
    @Setter
    private boolean loadNFZFromVilma = true;
    private boolean primaryUser;
    private boolean guestUser;
    private boolean poiOnly;
    private boolean hmiDisabled;
    private boolean spinDisabled;
    private boolean spinOfPrimaryUserDisabled;
    private boolean inFlightMode;
    private boolean inGarageMode;
    private boolean operationListRecreationInProgress;
    @Setter
    private boolean serviceScheduleActive;
    private VehicleStatusFeature featureVehicleStatus = new VehicleStatusFeature();
    private DealerFeature featureDealer = new DealerFeature(Feature.State.UNAVAILABLE, null, ServiceDisabledReason.UNKNOWN);

    /**
     * A placeholder without a VIN stands for "no vehicle".
     */
    public boolean isConcreteVehicle() {
        return vin != null && !vin.isEmpty();
    }

    /**
     * Null when the model year is unknown or not a number.
     */
    public Integer getVehicleModelYearAsInteger() {
        try {
            return vehicleModelYear != null ? Integer.valueOf(vehicleModelYear.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Whether the vehicle's images come from the render service; they do unless the vehicle's data
     * say otherwise.
     */
    public boolean shouldLoadNFZFromVilma() {
        return loadNFZFromVilma;
    }

    private de.tellero.carnet.app.state.vehicle.operationlist.OperationList operationList =
            new de.tellero.carnet.app.state.vehicle.operationlist.OperationList(
                    de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel.UNKNOWN);
    private de.tellero.carnet.app.base.features.EvreZaFeature featureEvreZa =
            new de.tellero.carnet.app.base.features.EvreZaFeature(Feature.State.UNAVAILABLE, null, false, false);

    /** The name the user gave the vehicle, else its VIN; a placeholder without either. */
    public String getAlias(android.content.Context context) {
        if (customVehicleAlias != null && !customVehicleAlias.isEmpty()) {
            return customVehicleAlias;
        }
        return isConcreteVehicle() ? vin : context.getString(com.seat.connectedcar.mod2connectapp.R.string.VALUE_NO_DATA);
    }

    @Getter(AccessLevel.NONE)
    private PreferredServicePartnerFeature featurePreferredServicePartner = new PreferredServicePartnerFeature(Feature.State.UNAVAILABLE);

    /** The texts of a service the user switched off. */
    private static final Feature.DisabledTextKeys DISABLED_TEXTS = new Feature.DisabledTextKeys(
            com.seat.connectedcar.mod2connectapp.R.string.Disabled_Headline_Service, com.seat.connectedcar.mod2connectapp.R.string.Disabled_Text_Service);

    /**
     * The preferred service partner service as the operation list offers it: partners are searched
     * and kept per country of the user's profile, so it is unavailable without one.
     */
    public PreferredServicePartnerFeature getFeaturePreferredServicePartner(
            de.tellero.carnet.app.account.profile.model.UserProfile userProfile) {
        return userProfile != null && userProfile.getCountry() != null ? featurePreferredServicePartner
                : new PreferredServicePartnerFeature(Feature.State.UNAVAILABLE);
    }

    /**
     * Takes the vehicle's operation list as the vehicle backend holds it: the user's role and
     * security level, whether the list is being recreated, and per service ("DEALER", "DIGITAL_KEY",
     * "PREFERRED_SERVICE_PARTNER", "REMOTE_VEHICLE_STATUS") its state ("ENABLED" or "DISABLED"; a
     * service not listed is unavailable), the reason it is disabled and its operations; and the
     * vehicle's brand, kept when the list names none.
     */
    public void updateOperationList(JsonNode list) {
        UserRole role = UserRole.forString(list.path("userRole").asText());
        operationList = new OperationList(SecurityLevel.forString(list.path("securityLevel").asText()));
        brand = list.path("brand").asText(brand);
        primaryUser = role == UserRole.PRIMARY_USER;
        guestUser = role == UserRole.GUEST_USER;
        operationListRecreationInProgress = list.path("recreationInProgress").asBoolean();
        JsonNode services = list.path("services");
        JsonNode dealer = services.path("DEALER");
        featureDealer = new DealerFeature(state(dealer), DISABLED_TEXTS, reason(dealer));
        JsonNode digitalKey = services.path("DIGITAL_KEY");
        featureEvreZa = new EvreZaFeature(state(digitalKey), DISABLED_TEXTS, offers(digitalKey, ServiceOperation.DKY_GRANT_PERMISSION),
                offers(digitalKey, ServiceOperation.DKY_GRANT_PERMISSION_ORDER));
        featurePreferredServicePartner = new PreferredServicePartnerFeature(state(services.path("PREFERRED_SERVICE_PARTNER")));
        featureVehicleStatus = new VehicleStatusFeature();
        featureVehicleStatus.available = services.has("REMOTE_VEHICLE_STATUS");
        featureVehicleStatus.enabled = state(services.path("REMOTE_VEHICLE_STATUS")) == Feature.State.ENABLED;
    }

    private static Feature.State state(JsonNode service) {
        return service.isMissingNode() ? Feature.State.UNAVAILABLE : Feature.State.valueOf(service.path("state").asText());
    }

    private static ServiceDisabledReason reason(JsonNode service) {
        try {
            return ServiceDisabledReason.valueOf(service.path("reason").asText("UNKNOWN"));
        } catch (IllegalArgumentException e) {
            return ServiceDisabledReason.UNKNOWN;
        }
    }

    private static boolean offers(JsonNode service, ServiceOperation operation) {
        for (JsonNode name : service.path("operations")) {
            if (operation.name().equals(name.asText())) {
                return true;
            }
        }
        return false;
    }

    /** In demo mode every vehicle has the service. */
    public boolean hasPreferredServicePartnerFeature(VehicleMetadata metadata, de.tellero.carnet.app.state.model.User user,
                                                     de.tellero.carnet.app.demo.Demonstrator demonstrator) {
        return demonstrator.isInDemoMode() || metadata.getFeaturePreferredServicePartner(user.getUserProfile()).isEnabledAndAvailable();
    }
}
