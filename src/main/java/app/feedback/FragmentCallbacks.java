package app.feedback;

import android.content.Intent;

/**
 * Screen starts of BaseStorageFragment; calls through its permissionProxy go to LoginRedirectHandler,
 * which sends a logged-out user to the login screen first.
 */
public interface FragmentCallbacks {
    void startActivity(Intent intent);
}
