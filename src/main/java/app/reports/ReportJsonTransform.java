/*
 * Turns an Android JsonReader stream into plain Java values by recursive descent over peek().
 * readObject consumes exactly one value, so callers can call it again inside their own arrays or
 * objects. ObjectReader is the hook for reading one value into a model object.
 */
package app.reports;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.encoders.DataEncoder;

/**
 * Reads reports from JSON.
 */
public final class ReportJsonTransform {
    public static final DataEncoder encoder = new DataEncoder() {
    };

    /**
     * Reads one value from a JSON stream into a model object.
     */
    public interface ObjectReader {
        Object read(JsonReader jsonReader) throws IOException;
    }

    /**
     * Reads the next JSON value: an object gives a Map in key order, an array a List, a number a
     * Long when it is whole and a Double otherwise, and null gives null.
     */
    public static Object readObject(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> object = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // Recursing here handles nesting of any depth; a duplicate key keeps the last
                    // value at the first key's position.
                    object.put(name, readObject(jsonReader));
                }
                jsonReader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                List<Object> array = new ArrayList<>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    array.add(readObject(jsonReader));
                }
                jsonReader.endArray();
                return array;
            }
            case NUMBER: {
                // Taken as text so the choice between Long and Double rests on how the number is
                // written.
                String number = jsonReader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    // Example: 42 gives Long 42; 4.5, 1e3 or a value past the long range fails
                    // parseLong and becomes a Double, so 1e3 gives 1000.0.
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                return jsonReader.nextString();
        }
    }
}
