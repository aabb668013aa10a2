package de.tellero.carnet.app.base.features;

/**
 * The preferred service partner service of a vehicle for a user.
 */
public class PreferredServicePartnerFeature extends Feature {

    public PreferredServicePartnerFeature(State state) {
        super(state, null);
    }
}
