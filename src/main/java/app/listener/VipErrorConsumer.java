/*
 * Error handler on the membership screen: it prints the throwable's stack trace and closes the
 * activity's progress, with nothing shown to the user.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public final class VipErrorConsumer implements Consumer {
    public final MyVipActivity activity;

    public VipErrorConsumer(MyVipActivity myVipActivity) {
        this.activity = myVipActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgress();
    }
}
