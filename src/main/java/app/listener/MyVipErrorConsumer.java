/*
 * RxJava error callback for the VIP screen. It prints the Throwable's stack trace and then
 * finishes MyVipActivity.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;

public final class MyVipErrorConsumer implements io.reactivex.functions.Consumer {

    private final MyVipActivity activity;

    public MyVipErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
        activity.finish();
    }
}
