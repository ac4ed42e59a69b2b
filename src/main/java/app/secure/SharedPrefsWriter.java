package app.secure;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Writes entries into a private SharedPreferences file, keeping the entries already there.
 */
public final class SharedPrefsWriter {
    public static void write(Context context, String fileName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
