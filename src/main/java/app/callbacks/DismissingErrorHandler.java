package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;

/**
 * Error handler that logs the throwable and dismisses the progress dialog.
 */
public final class DismissingErrorHandler implements io.reactivex.functions.Consumer {

    public final MainActivity activity;

    public DismissingErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        // Runs after printing so a failed request never leaves the progress dialog open.
        this.activity.dismissProgress();
    }
}
