package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ViewUtils {

    public static int viewHeight;

    /**
     * Uses viewHeight as it is at call time, so set it first; the default 0 would give every view
     * zero height. A view with no layout params throws.
     */
    public static void setViewsHeight(View... views) {
        for (int i = 0; i < views.length; i++)
            views[i].getLayoutParams().height = viewHeight;
    }

    // 第二个参数传true：通知栏文字显示深色，false：通知栏文字显示浅色
    public static void setImmersiveStatusBar(Activity activity, boolean dark_) {

        Window window = activity.getWindow();
        // Translucent status has to be off, and system bar backgrounds on, for the transparent
        // color below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 内容布局延伸到状态栏下方
        int visibility_ = window.getDecorView().getWindowSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Only one flag is added: true adds the light status bar flag, false the light navigation
        // bar flag. False also clears the light status bar flag; other flags already on the decor
        // view stay set, since visibility is ORed onto its current value.
        if (dark_) // 设置状态栏字体颜色，Android版本要求：6.0+
            visibility_ = visibility_ | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else // 设置导航栏为浅色模式
            visibility_ = (visibility_ & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        window.getDecorView().setSystemUiVisibility(visibility_);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
