/*
 * Cancel handler for the make screen's dubbing dialog: shuts down both worker executors with
 * shutdownNow, which interrupts running tasks and drops queued ones, disposes the pending Rx
 * subscription, then closes the circle dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

/**
 * @DESC: 制作页 取消配音监听
 */
public final class MakeCancelListener2 implements DialogInterface.OnCancelListener {
    public final MakeFragment fragment;

    public MakeCancelListener2(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        //取消配音时关闭线程池
        if (fragment.singleExecutor != null) {
            fragment.singleExecutor.shutdownNow();
            // A shut-down executor rejects new tasks, so the field is cleared rather than kept for
            // reuse.
            fragment.singleExecutor = null;
        }
        if (fragment.downloadExecutor != null) {
            fragment.downloadExecutor.shutdownNow();
            fragment.downloadExecutor = null;
        }
        if (fragment.disposable != null && !fragment.disposable.isDisposed()) {
            fragment.disposable.dispose();
        }
        fragment.dismissCircleDialog();
    }
}
