/*
 * Confirmation handler for deleting one clip in AudioSplitActivity. Confirming dismisses the
 * dialog, removes the entry at the stored position and updates the list and the empty-state views.
 * Cancelling only dismisses the dialog.
 */
package app.listener;

import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

public final class AudioSplitRemoveConfirm implements RemindDialog.RemindDialogListener {
    public final AudioSplitActivity activity;
    public final RemindDialog dialog;
    public final int position;

    public AudioSplitRemoveConfirm(AudioSplitActivity activity, RemindDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
        activity.audioList.remove(position);
        activity.adapter.notifyItemRemoved(position);
        // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds the rows from
        // position onward at their new positions.
        activity.adapter.notifyItemRangeChanged(position, activity.audioList.size());
        // If the last clip was removed, tvShortTip is shown and layoutShortTip is hidden;
        // otherwise the reverse.
        if (activity.audioList.size() == 0) {
            activity.tvShortTip.setVisibility(View.VISIBLE);
            activity.layoutShortTip.setVisibility(View.GONE);
        } else {
            activity.tvShortTip.setVisibility(View.GONE);
            activity.layoutShortTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
