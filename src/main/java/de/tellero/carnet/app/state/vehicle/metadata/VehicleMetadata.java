package de.tellero.carnet.app.state.vehicle.metadata;

import de.tellero.carnet.app.base.features.VehicleStatusFeature;

import java.util.ArrayList;
import java.util.List;

import app.backend.rest.dynamic.region.BackendRegion;

import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * What the app knows about one of the user's vehicles besides its live state: identity, model,
 * images, the user's role and the vehicle's modes.
 */
@Getter
@Setter
public class VehicleMetadata {

    private String vin;
    private String brand;
    private String customVehicleAlias;
    private String vehicleModelYear;
    private CarportData carportData;
    private VehicleModel vehicleModel;
    private BackendRegion backendRegion = BackendRegion.DEFAULT;
    private List<VehicleImageData> vehicleImageDataList = new ArrayList<>();
    private boolean commercialVehicle;
    @Getter(AccessLevel.NONE)
    private boolean loadNFZFromVilma;
    private boolean primaryUser;
    private boolean guestUser;
    private boolean poiOnly;
    private boolean hmiDisabled;
    private boolean spinDisabled;
    private boolean spinOfPrimaryUserDisabled;
    private boolean inFlightMode;
    private boolean inGarageMode;
    private boolean operationListRecreationInProgress;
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
     * Whether the vehicle's images come from the render service.
     */
    public boolean shouldLoadNFZFromVilma() {
        return loadNFZFromVilma;
    }

    private de.tellero.carnet.app.state.vehicle.operationlist.OperationList operationList =
            new de.tellero.carnet.app.state.vehicle.operationlist.OperationList(
                    de.tellero.carnet.app.state.vehicle.operationlist.UserRole.UNKNOWN,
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

    /** The preferred service partner service: partners are searched and kept per country of the user's profile. */
    public de.tellero.carnet.app.base.features.PreferredServicePartnerFeature getFeaturePreferredServicePartner(
            de.tellero.carnet.app.account.profile.model.UserProfile userProfile) {
        return new de.tellero.carnet.app.base.features.PreferredServicePartnerFeature(isConcreteVehicle() && userProfile != null
                && userProfile.getCountry() != null ? Feature.State.ENABLED : Feature.State.UNAVAILABLE);
    }

    /** In demo mode every vehicle has the service. */
    public boolean hasPreferredServicePartnerFeature(VehicleMetadata metadata, de.tellero.carnet.app.state.model.User user,
                                                     de.tellero.carnet.app.demo.Demonstrator demonstrator) {
        return demonstrator.isInDemoMode() || metadata.getFeaturePreferredServicePartner(user.getUserProfile()).isEnabledAndAvailable();
    }
}
