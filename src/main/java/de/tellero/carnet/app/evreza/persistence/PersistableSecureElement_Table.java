package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PersistableSecureElement_Table {
    public static final Property<String> secureElementID = new Property<>(PersistableSecureElement.class, "secureElementID");
}
