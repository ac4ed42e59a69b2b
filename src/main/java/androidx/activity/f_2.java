package androidx.activity;

import java.util.HashMap;

/**
 * Small helpers the app shares: a started StringBuilder, a two-entry map and a text with a number.
 */
public final class f_2 {
    public static String f(String text, long number) {
        return text + number;
    }

    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    public static HashMap i(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
