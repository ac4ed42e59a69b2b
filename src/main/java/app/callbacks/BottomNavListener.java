package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * BottomNavigationView listener bound to MainActivity.
 */
public final class BottomNavListener implements BottomNavigationView.b_2 {

    /**
     * Holds the activity for as long as this listener is referenced.
     */
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
