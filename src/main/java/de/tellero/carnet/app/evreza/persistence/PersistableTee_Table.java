package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PersistableTee_Table {
    public static final Property<String> teeID = new Property<>(PersistableTee.class, "teeID");
}
