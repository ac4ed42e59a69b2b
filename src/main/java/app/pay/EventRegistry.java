package app.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screens waiting for a pay result; register in onCreate, unregister in onDestroy.
 */
public class EventRegistry {
    private static final EventRegistry instance = new EventRegistry();
    final List<PayCallback> callbacks = new ArrayList<>();

    protected EventRegistry() {
    }

    public static EventRegistry getInstance(Context context) {
        return instance;
    }

    public static EventRegistry get(Context context) {
        return instance;
    }

    public static EventRegistry bind(Context context) {
        return instance;
    }

    public void register(PayCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(PayCallback callback) {
        callbacks.remove(callback);
    }
}
