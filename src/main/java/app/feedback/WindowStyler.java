/*
 * Makes an activity's status bar transparent, lays content out beneath it, and switches to dark
 * status-bar icons.
 */
package app.feedback;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowStyler {
  /**
   * 设置状态栏透明
   *
   * @param activity activity
   */
  public static void makeStatusBarTransparent(Activity activity) {
    Window window = activity.getWindow();
    //透明状态栏
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    // The new flags are ORed with the current ones, so earlier system UI settings are kept.
    window.getDecorView().setSystemUiVisibility(window.getDecorView().getWindowSystemUiVisibility() | option);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
  }

}
