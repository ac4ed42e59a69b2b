/*
 * Error handler for a bind-phone RxJava chain: it prints the throwable's stack trace and closes
 * the activity's progress, with no message to the user.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;

import io.reactivex.functions.Consumer;

public final class BindPhoneErrorConsumer implements Consumer {
    public final BindPhoneActivity activity;

    public BindPhoneErrorConsumer(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgress();
    }
}
