/*
 * Handles an Rx error while loading TextExampleActivity data by printing the stack trace and
 * dismissing that screen's progress.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.TextExampleActivity;

public final class TextExampleErrorConsumer implements io.reactivex.functions.Consumer {
    public final TextExampleActivity textExampleActivity;

    public TextExampleErrorConsumer(TextExampleActivity textExampleActivity) {
        this.textExampleActivity = textExampleActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.textExampleActivity.dismissProgress();
    }
}
