package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PersistentClientId_Table {
    public static final Property<Long> id = new Property<>(PersistentClientId.class, "id");
    public static final Property<String> stageName = new Property<>(PersistentClientId.class, "stageName");
}
