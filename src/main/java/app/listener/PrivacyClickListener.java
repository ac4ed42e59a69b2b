/*
 * Clickable span on MyVipActivity whose onClick opens the privileged-service agreement page in
 * WebviewActivity. It passes a fixed page address and the page title.
 */
package app.listener;

import android.view.View;

import app.util.ColoredLinkSpan;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.WebviewActivity;

public final class PrivacyClickListener extends ColoredLinkSpan {
    public final MyVipActivity activity;

    public PrivacyClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        WebviewActivity.start(this.activity, "http://agreement.example/tqfwxy_wpy.html", "特权服务协议");
    }
}
