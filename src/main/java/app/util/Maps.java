/*
 * Builds mutable HashMaps of one or two entries; with a repeated key, the two-entry form keeps the
 * second value.
 */
package app.util;

import java.util.HashMap;

/**
 * Small maps for request parameters and analytics events.
 */
public final class Maps {
    public static HashMap of(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap of(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
