/*
 * Holds a static raw ConcurrentHashMap shared by the whole process and declares the Callback2
 * interface with a single invoke method.
 */
package app.util;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public interface Callback2 {
        void invoke();
    }

}
