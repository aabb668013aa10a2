package de.tellero.carnet.app.utils.simplexml;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The Simple XML serializer the XML backends are read and written with.
 */
public final class SerializerProvider {
    private static final Serializer SERIALIZER = new Persister();

    private SerializerProvider() {
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }
}
