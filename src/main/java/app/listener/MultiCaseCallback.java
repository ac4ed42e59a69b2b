/*
 * Routes a single consumer type to four unrelated handlers, with caseIndex deciding how target,
 * callback and the received value are cast. Case 0 calls checkVideoSource with the held string
 * only when the received Boolean is true. Cases 1 and 2 pass the model of a successful ResultV2 to
 * the held ObservableEmitter and complete it, so the enclosing Observable emits the model. The
 * default case finishes a WorksFragment download by dismissing the progress dialog, scanning the
 * file and showing the export dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.AppHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

/**
 * Shared callback; caseIndex selects the handler: 0 AddResourceActivity check, 1 FeedbackActivity and
 * 2 ReportActivity picture examine results, otherwise the WorksFragment video download.
 */
public final class MultiCaseCallback implements Consumer {
    public final int caseIndex;
    public final Object target;
    public final Object callback;

    public MultiCaseCallback(Object target, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Case 0 expects a Boolean obj and a String callback. Cases 1 and 2 expect a ResultV2 and an ObservableEmitter.
     * The default expects a Boolean and a CustomProgressDialog. Wrong types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                AddResourceActivity addResourceActivity = (AddResourceActivity) target;
                String str = (String) callback;
                Boolean success = (Boolean) obj;
                // A false result does nothing and shows no message.
                if (success) {
                    addResourceActivity.checkVideoSource(str);
                }
                return;
            case 1:
                BaseActivity baseActivity = (FeedbackActivity) target;
                ObservableEmitter emitter = (ObservableEmitter) callback;
                ResultV2 response = (ResultV2) obj;
                // The progress is hidden before rc is checked, so it closes on both success and
                // failure.
                baseActivity.dismissProgress();
                // On a nonzero rc, the emitter receives neither onNext nor onComplete, and only rd
                // is shown.
                if (response.getRc() == 0) {
                    emitter.onNext(response.getModel());
                    emitter.onComplete();
                    return;
                }
                AppUtils.showToast(response.getRd());
                return;
            case 2:
                BaseActivity baseActivity2 = (ReportActivity) target;
                ObservableEmitter emitter2 = (ObservableEmitter) callback;
                ResultV2 response2 = (ResultV2) obj;
                baseActivity2.dismissProgress();
                // This mirrors case 1, with ReportActivity as the target.
                if (response2.getRc() == 0) {
                    emitter2.onNext(response2.getModel());
                    emitter2.onComplete();
                    return;
                }
                AppUtils.showToast(response2.getRd());
                return;
            default:
                WorksFragment worksFragment = (WorksFragment) target;
                CustomProgressDialog customProgressDialog = (CustomProgressDialog) callback;
                boolean booleanValue = (Boolean) obj;
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                customProgressDialog.dismiss();
                if (!booleanValue) {
                    AppUtils.showToast("下载失败，请稍后再试");
                    return;
                }
                // The media scan runs only when a file exists at mp4Path. The success dialog and
                // the export report follow either way.
                if (FileUtils.fileExists(worksFragment.mp4Path)) {
                    FileUtils.scanMedia(worksFragment.getContext(), worksFragment.mp4Path);
                }
                // The path shown is built from musicTitle; for example, a title of "song" gives a
                // path ending in song_AI深度合成.mp4. This text is separate from mp4Path.
                worksFragment.showExportSuccessDialog("存储卡/Download/0_weipeiyin_mp4/" + worksFragment.musicTitle + "_AI深度合成.mp4");
                // Records the export under the key download_phone_mp4, together with the
                // fragment's trackCategory and trackLabel.
                AppHelper.reportMakeFileExport("download_phone_mp4", worksFragment.trackCategory, worksFragment.trackLabel);
                return;
        }
    }
}
