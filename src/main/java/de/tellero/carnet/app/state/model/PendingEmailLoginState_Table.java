package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PendingEmailLoginState_Table {
    public static final Property<String> state = new Property<>(PendingEmailLoginState.class, "state");
}
