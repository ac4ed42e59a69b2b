/*
 * Clickable span on MyVipActivity whose onClick opens the user agreement in WebviewActivity. It
 * passes a fixed page address and the page title.
 */
package app.listener;

import android.view.View;

import app.util.ColoredLinkSpan;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.WebviewActivity;

public final class UserAgreementClickListener extends ColoredLinkSpan {
    public final MyVipActivity activity;

    public UserAgreementClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        WebviewActivity.start(this.activity, "http://agreement.example/yhxy_wpy.html", "用户协议");
    }
}
