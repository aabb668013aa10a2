package de.tellero.carnet.app.main.splitview.map.model.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.tellero.carnet.app.main.splitview.map.model.Status;

import java.io.IOException;

/**
 * Reads a maps service status by name; a status this app does not know reads as UNKNOWN_ERROR.
 */
public class StatusTypeAdapter extends TypeAdapter<Status> {

    @Override
    public void write(JsonWriter out, Status status) throws IOException {
        if (status == null) {
            out.nullValue();
        } else {
            out.value(status.name());
        }
    }

    @Override
    public Status read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String name = in.nextString();
        for (Status status : Status.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return Status.UNKNOWN_ERROR;
    }
}
