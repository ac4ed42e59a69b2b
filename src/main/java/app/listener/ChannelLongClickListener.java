/*
 * On a long press on the About screen, shows the channel value stored under the "qd" preference in
 * a long toast.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.android.yl.audio.weipeiyin.activity.AboutActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.SharedPrefs;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final AboutActivity aboutActivity;

    public ChannelLongClickListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        String channel = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        Toast.makeText(this.aboutActivity, "渠道号：" + channel, 1).show();
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
