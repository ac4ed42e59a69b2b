/*
 * Runs when a dialog on EditVoiceActivity is cancelled: it stops the running FFmpeg command and
 * deletes any output already written to outputPath.
 */
package app.listener;

import android.content.DialogInterface;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

import app.util.FileUtils;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class EditVoiceCancelListener implements DialogInterface.OnCancelListener {
    public final EditVoiceActivity editVoiceActivity;

    public EditVoiceCancelListener(EditVoiceActivity editVoiceActivity) {
        this.editVoiceActivity = editVoiceActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // FFmpeg is stopped first, so it no longer writes to outputPath when the file is deleted.
        RxFFmpegInvoke.getInstance().exit();
        EditVoiceActivity editVoiceActivity = this.editVoiceActivity;
        // The existence check skips deletion when no output was produced yet.
        if (FileUtils.fileExists(editVoiceActivity.outputPath)) {
            FileUtils.deleteFile(editVoiceActivity.outputPath);
        }
    }
}
