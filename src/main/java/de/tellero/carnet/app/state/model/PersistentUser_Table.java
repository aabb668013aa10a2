package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PersistentUser_Table {
    public static final Property<String> email = new Property<>(PersistentUser.class, "email");
}
