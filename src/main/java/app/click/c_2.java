package app.click;

import android.view.View;

/**
 * View lookups for the *_ViewBinding classes: a required view that is missing or of the wrong
 * type fails at once with the binding's description in the message.
 */
public final class c_2 {
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        String name = source.isInEditMode() ? "<unavailable while editing>" : source.getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who + " was not found.");
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.isInEditMode() ? "<unavailable while editing>" : view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
