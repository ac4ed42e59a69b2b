/*
 * Clickable span on MyVipActivity that extends ColoredLinkSpan and only overrides onClick, which
 * starts FeedbackActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.ColoredLinkSpan;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;

public final class FeedbackNavClickListener extends ColoredLinkSpan {
    public final MyVipActivity activity;

    public FeedbackNavClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        this.activity.startActivity(new Intent(this.activity, FeedbackActivity.class));
    }
}
