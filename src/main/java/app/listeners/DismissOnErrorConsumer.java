/*
 * Error consumer for RxJava requests that casts its argument to Throwable, prints the stack trace
 * and dismisses the progress dialog it was given.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

/**
 * 网络错误处理
 */
public final class DismissOnErrorConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final CustomProgressDialog dialog;

    public DismissOnErrorConsumer(CustomProgressDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object throwable) {
        // Both branches do the same steps, so mode 0 (used by the MP4 upload) and mode 1 (used by
        // the URL submit) get identical handling.
        switch (mode) {
            case 0: {
                Throwable throwable1 = (Throwable) throwable;
                throwable1.printStackTrace();
                dialog.dismiss();
                return;
            }
            default: {
                Throwable throwable1 = (Throwable) throwable;
                throwable1.printStackTrace();
                dialog.dismiss();
                return;
            }
        }
    }
}
