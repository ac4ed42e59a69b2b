/*
 * Handles a RemindDialog on the video-watermark screen. Both buttons close the dialog, and the
 * open button also empties the activity's etInput field.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

public final class WatermarkRemindListener implements RemindDialog.RemindDialogListener {
    public final VideoWatermarkActivity activity;
    public final RemindDialog dialog;

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    public WatermarkRemindListener(VideoWatermarkActivity videoWatermarkActivity, RemindDialog remindDialog) {
        this.activity = videoWatermarkActivity;
        this.dialog = remindDialog;
    }

    @Override
    public final void onOpenClick() {
        this.dialog.dismiss();
        // When etInput is null, clearing is skipped, so the dialog still closes without a
        // NullPointerException.
        if (this.activity.etInput == null) {
            return;
        }
        this.activity.etInput.setText("");
    }
}
