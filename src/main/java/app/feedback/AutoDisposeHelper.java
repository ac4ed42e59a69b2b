/*
 * Builds AutoDispose converters that tie an Rx subscription to a LifecycleOwner. The subscription
 * ends either at ON_DESTROY or at the event that matches the state it was subscribed in.
 */
package app.feedback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public final class AutoDisposeHelper {
    public static <T> AutoDisposeConverter<T> autoDisposeOnDestroy(LifecycleOwner owner) {
        // The event is fixed at ON_DESTROY, so a stream subscribed in onStart or onResume still
        // lives until destroy, not until stop or pause.
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        Lifecycle lifecycle = owner.getLifecycle();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle, event);
        return AutoDispose.autoDisposable(scopeProvider);
    }

    /**
     * Disposes on the lifecycle event opposite to the owner's current state.
     */
    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return bind(owner);
    }
}
