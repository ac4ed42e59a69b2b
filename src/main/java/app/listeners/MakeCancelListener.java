/*
 * Cancelling the make progress dialog stops all background work. Both executors are shut down with
 * shutdownNow and cleared, the pending RxJava request is disposed and the circle dialog is
 * dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

public final class MakeCancelListener implements DialogInterface.OnCancelListener {
    public final MakeFragment fragment;

    public MakeCancelListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.singleExecutor != null) {
            fragment.singleExecutor.shutdownNow();
            // A shut-down executor accepts no new tasks, so the field is cleared rather than left
            // pointing at it.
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
