// Stand-in for Matisse (com.zhihu.android:matisse, not on Maven Central). The picker screen is not rebuilt: forResult
// starts the system content picker; a selection comes back only through onActivityResult with Matisse's
// "extra_result_selection_path" list, e.g. fed by a test.
package com.zhihu.matisse;

import android.app.Activity;

import java.util.Set;

public final class Matisse {
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }
}
