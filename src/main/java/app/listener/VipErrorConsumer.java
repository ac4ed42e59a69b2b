package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;

import d8.b_2;

/**
 * On an error, logs it and closes the VIP screen's progress.
 */
public final class VipErrorConsumer implements b_2 {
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
