/*
 * Holds a public static list of activities and finishes every listed activity that is not already
 * finishing.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStack {
    /**
     * Raw list, so each entry is cast to Activity when finishAll walks it.
     */
    public static ArrayList activities = new ArrayList();

    public static void finishAll() {
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
