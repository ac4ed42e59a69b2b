package androidx.activity;

import android.widget.EditText;

import java.util.HashMap;

/**
 * Small helpers the app shares: string joins, a one-entry map, an EditText's text and a lerp.
 */
public final class e_2 {
    /**
     * (end - start) * fraction + base.
     */
    public static float f(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static String g(EditText editText) {
        return editText.getText().toString();
    }

    public static String i(String a, String b) {
        return a + b;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static HashMap m(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
