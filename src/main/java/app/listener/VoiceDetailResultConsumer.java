/*
 * Handles two results for VoiceDetailActivity, chosen by kind, and both branches dismiss the
 * progress view first. Kind 0 receives a Boolean download outcome: on success it scans the file,
 * shows the saved path and reports the export. Any other kind receives a ResultV2 whose string
 * model is passed to downloadMp4.
 */
package app.listener;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.AppHelper;

public final class VoiceDetailResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final VoiceDetailActivity activity;

    public VoiceDetailResultConsumer(VoiceDetailActivity voiceDetailActivity, int i) {
        this.kind = i;
        this.activity = voiceDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean success = (Boolean) obj;
                this.activity.dismissProgress();
                if (success) {
                    // The media scan runs only when mp4Path exists. The saved-path text is
                    // shown either way.
                    if (FileUtils.fileExists(this.activity.mp4Path)) {
                        FileUtils.scanMedia(this.activity, this.activity.mp4Path);
                    }
                    // The displayed path is built from musicTitle rather than read from mp4Path.
                    this.activity.showExportSuccessDialog("\u5b58\u50a8\u5361/Download/0_weipeiyin_mp4/" + this.activity.musicTitle
                            + "_AI\u6df1\u5ea6\u5408\u6210.mp4");
                    // Reports the export under the event name download_phone_mp4, with the
                    // activity's speaker code and background music name.
                    AppHelper.reportMakeFileExport("download_phone_mp4", this.activity.speakerCode, this.activity.bgMusicName);
                } else {
                    AppUtils.showToast("\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
                return;
            }
            default: {
                ResultV2 result = (ResultV2) obj;
                this.activity.dismissProgress();
                // rc 0 with a null model falls into the else branch and shows rd. A non-null but
                // empty string model shows nothing and starts no download.
                if (result.getRc() == 0 && result.getModel() != null) {
                    String model = (String) result.getModel();
                    if (!TextUtils.isEmpty(model)) {
                        this.activity.downloadMp4(model);
                    }
                } else {
                    AppUtils.showToast(result.getRd());
                }
                return;
            }
        }
    }
}
