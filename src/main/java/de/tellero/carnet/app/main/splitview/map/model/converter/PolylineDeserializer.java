package de.tellero.carnet.app.main.splitview.map.model.converter;

import com.google.android.m4b.maps.model.LatLng;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a route polyline, given as {"points": "..."} or as the bare string, in the maps services'
 * encoded polyline format: per point the latitude and longitude change in 1e-5 degrees, each a
 * zig-zag signed number in 5-bit chunks offset by 63, low chunk first, 0x20 marking more chunks.
 */
public class PolylineDeserializer implements JsonDeserializer<List<LatLng>> {

    @Override
    public List<LatLng> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement points = json.isJsonObject() ? json.getAsJsonObject().get("points") : json;
        if (points == null || !points.isJsonPrimitive()) {
            throw new JsonParseException("Polyline without points: " + json);
        }
        return decode(points.getAsString());
    }

    static List<LatLng> decode(String encoded) {
        List<LatLng> path = new ArrayList<>();
        int[] index = {0};
        int lat = 0;
        int lng = 0;
        while (index[0] < encoded.length()) {
            lat += next(encoded, index);
            lng += next(encoded, index);
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    private static int next(String encoded, int[] index) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            if (index[0] >= encoded.length()) {
                throw new JsonParseException("Polyline ends inside a number: " + encoded);
            }
            chunk = encoded.charAt(index[0]++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : result >> 1;
    }
}
