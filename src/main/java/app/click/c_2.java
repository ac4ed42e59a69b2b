package app.click;

import android.view.View;

/**
 * The view lookups of ButterKnifeUtils under the short names some *_ViewBinding classes call.
 */
public final class c_2 {
    public static View b(View source, int id, String who) {
        return ButterKnifeUtils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return ButterKnifeUtils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return ButterKnifeUtils.castView(view, id, who, cls);
    }
}
