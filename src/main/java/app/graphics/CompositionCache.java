/*
 * Shared app-wide store of compositions keyed by string, held in a BoundedCache sized 20.
 */
package app.graphics;

import app.collection.BoundedCache;

public final class CompositionCache {

    public final BoundedCache<String, com.airbnb.lottie.i_2> cache = new BoundedCache<>(20);
    public static final CompositionCache instance = new CompositionCache();

    /**
     * Null keys are dropped silently.
     */
    public final void putComposition(String key, com.airbnb.lottie.i_2 composition) {
        if (key == null) {
            return;
        }
        this.cache.put(key, composition);
    }
}
