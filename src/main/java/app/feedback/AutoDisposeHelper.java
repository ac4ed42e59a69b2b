package app.feedback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import rxcompletable.CompletableDefer;
import scope.ObservableScopeConverter;
import scope.ScopeConverter;
import scope.ScopeRequest;

public final class AutoDisposeHelper {
    /**
     * Returns a converter whose scope comes from the owner's lifecycle and the ON_DESTROY event.
     * The deferred wrapper builds that scope only when something subscribes.
     */
    public static <T> ScopeConverter<T> autoDisposeOnDestroy(LifecycleOwner owner) {
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        Lifecycle lifecycle = owner.getLifecycle();
        com.uber.autodispose.android.lifecycle.a_2.a_3 untilEvent = new com.uber.autodispose.android.lifecycle.a_2.a_3(event);
        com.uber.autodispose.android.lifecycle.a_2 scopeProvider = new com.uber.autodispose.android.lifecycle.a_2(lifecycle, untilEvent);
        ScopeRequest scopeRequest = new ScopeRequest(scopeProvider);
        CompletableDefer deferredScope = new CompletableDefer<>(scopeRequest);
        // Unchecked cast. Callers cast the result back to ObservableScopeConverter to read its
        // scope field.
        return (ScopeConverter<T>) new ObservableScopeConverter(deferredScope);
    }
}
