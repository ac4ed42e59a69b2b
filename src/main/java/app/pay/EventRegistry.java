/*
 * Keeps one process-wide list of PayCallback objects behind a singleton; getInstance and get
 * ignore their context and return it. bind wraps the singleton in a throwaway subclass whose
 * register also adds a lifecycle observer, so the callback is removed on ON_DESTROY. PayLauncher
 * reads the callbacks list to deliver results.
 */
package app.pay;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screens waiting for a pay result; register in onCreate, unregister in onDestroy. A callback registered
 * through bind(activity) is unregistered by itself when that activity is destroyed.
 */
public class EventRegistry {
    private static final EventRegistry instance = new EventRegistry();
    /**
     * Package-private so PayLauncher can read it; there is no locking, and PayLauncher iterates a
     * copy so callbacks may unregister during delivery.
     */
    final List<PayCallback> callbacks = new ArrayList<>();

    protected EventRegistry() {
    }

    public static EventRegistry getInstance(Context context) {
        return instance;
    }

    public static EventRegistry get(Context context) {
        return instance;
    }

    /**
     * context must be a LifecycleOwner; it is cast only when register is called, so a wrong type
     * fails there rather than here.
     */
    public static EventRegistry bind(final Context context) {
        return new EventRegistry() {
            @Override
            public void register(final PayCallback callback) {
                instance.register(callback);
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            instance.unregister(callback);
                        }
                    }
                });
            }

            @Override
            public void unregister(PayCallback callback) {
                instance.unregister(callback);
            }
        };
    }

    public void register(PayCallback callback) {
        // A callback already present is not added twice, so it gets one result per payment.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(PayCallback callback) {
        callbacks.remove(callback);
    }
}
