/*
 * Serves as the callback for three unrelated requests, picked by kind. Kind 1 polls and judges a
 * video moderation job for LiveVoiceTextActivity. Kind 3 finishes an upload for
 * VoiceDetailActivity and may chain a document submit. Any other kind refreshes WorksFragment
 * after an export. target and extra hold the owner and its second argument, whose types depend on
 * kind. As a permission Action it instead reads target as an ActivityPermissionListener and extra
 * as the requested permission array.
 */
package app.callbacks;

import android.text.TextUtils;

import app.util.SharedHelpers;

import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.bean.AsyncProcessResponse;
import com.android.yl.audio.weipeiyin.bean.ExtDataBean;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.api.ApiClient;
import app.dialog.ImagePreviewDialog;
import app.listener.GenericCallback;
import app.listener.ResultDispatchHandler;
import app.listener.VoiceDetailErrorConsumer;
import app.listener.VoiceDetailResultConsumer;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;

import java.util.List;

/**
 * Result handler whose behaviour is chosen by the "kind" constant:
 * 1 handles the video check result for LiveVoiceTextActivity, 3 handles the
 * upload result for VoiceDetailActivity and any other value handles the
 * result for WorksFragment. Also receives the storage permission callback.
 */
public final class MultiResultHandler
        implements ImagePreviewDialog.SaveImageListener,
                   io.reactivex.functions.Consumer,
                   com.yanzhenjie.permission.Action {

    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiResultHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // ──────────────────────────────────────────────────
    // Consumer of ResultV2 payloads
    // ──────────────────────────────────────────────────

    @Override
    public void accept(Object response) {
        // The casts are not checked against kind, so a handler built with the wrong target or
        // extra type fails here with ClassCastException. Kind 2, or any value besides 1 and 3,
        // lands in the WorksFragment branch.
        switch (kind) {
            case 1:
                liveVoiceTextResultDispatch((LiveVoiceTextActivity) target,
                        (String) extra, (ResultV2<AsyncProcessResponse>) response);
                break;
            case 3:
                voiceDetailResultDispatch((VoiceDetailActivity) target,
                        (String) extra, (ResultV2<UniversalUploadResponse>) response);
                break;
            default:
                worksFragmentResultDispatch((WorksFragment) target,
                        (CustomProgressDialog) extra,
                        (ResultV2<String>) response);
        }
    }

    // ──────────────────────────────────────────────────
    // Permission Action — storage denied
    // ──────────────────────────────────────────────────

    @Override
    public void onAction(Object list) {
        @SuppressWarnings("unchecked")
        List<String> grantedPerms = (List<String>) list;
        BaseActivity.ActivityPermissionListener listener =
                (BaseActivity.ActivityPermissionListener) target;
        String[] requestedPerms = (String[]) extra;
        // "refuse_Storage" is written only when hasAlwaysDeniedPermission returns true. Otherwise
        // nothing is stored.
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(
                listener.owner.activity, requestedPerms)) {
            SharedPrefs.putBoolean2(listener.owner.activity,
                    "refuse_Storage", true);
        }
    }

    // ──────────────────────────────────────────────────
    // Private dispatch implementations
    // ──────────────────────────────────────────────────

    private static void liveVoiceTextResultDispatch(
            LiveVoiceTextActivity activity,
            String filePath,
            ResultV2<AsyncProcessResponse> asyncResult) {
        // The progress indicator stays up while polling. It is dismissed on every terminal
        // outcome: failure, time-out, done or an unknown state.
        if (asyncResult.getRc() != 0 || asyncResult.getModel() == null) {
            activity.dismissProgress();
            AppUtils.showToast("视频检测失败，请稍后再试");
            return;
        }

        String processState =
                asyncResult.getModel().getProcessState();
        // State "0" means still running and "2" means finished; anything else counts as failure.
        if ("0".equals(processState)) {
            // Still processing: check again, at most 150 times
            if (activity.checkCount < 150) {
                activity.checkCount++;
                io.reactivex.Observable delayed = new io.reactivex.internal.operators.observable.ObservableCreate<>(GenericCallback.delayHandler);
                // The delay source runs on the io scheduler, and its result is delivered on the
                // main thread to a ResultDispatchHandler for the same file with kind 1.
                delayed.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResultDispatchHandler(
                                activity, filePath, 1));
            } else {
                activity.dismissProgress();
                AppUtils.showToast("视频检测失败，请稍后再试");
            }
        } else if ("2".equals(processState)) {
            activity.dismissProgress();
            String extdata =
                    asyncResult.getModel().getExtdata();
            if (TextUtils.isEmpty(extdata)) {
                AppUtils.showToast("视频检测失败，请稍后再试");
                return;
            }

            // A suggestion of "pass" records the file path on the activity before
            // onVideoCheckPassed runs. Any other non-empty suggestion blocks the upload.
            // Unparsable extdata or an empty suggestion counts as failure.
            ExtDataBean bean = (ExtDataBean)
                    SharedHelpers.fromJson(extdata, ExtDataBean.class);
            if (bean == null
                    || TextUtils.isEmpty(bean.getSuggestion())) {
                AppUtils.showToast("视频检测失败，请稍后再试");
            } else if ("pass".equals(bean.getSuggestion())) {
                activity.videoPath = filePath;
                activity.onVideoCheckPassed();
            } else {
                AppUtils.showToast("视频敏感不能上传");
            }
        } else {
            activity.dismissProgress();
            AppUtils.showToast("视频检测失败，请稍后再试");
        }
    }

    private static void voiceDetailResultDispatch(
            VoiceDetailActivity activity,
            String url,
            ResultV2<UniversalUploadResponse> result) {
        // Progress is dismissed before rc is checked, so a failure only needs the toast.
        activity.dismissProgress();

        if (result.getRc() != 0 || result.getModel() == null) {
            AppUtils.showToast(result.getRd());
            return;
        }

        // After a good upload the local file at url is removed; on failure it is kept.
        if (FileUtils.fileExists(url)) {
            FileUtils.deleteFile(url);
        }

        String bgUrl = result.getModel().getBgmusicurl();
        if (!TextUtils.isEmpty(bgUrl)) {
            // A non-empty background music URL starts a second request, so progress is shown again
            // and the observer is kept on activity.disposable. With no URL the flow ends here.
            activity.showProgress("请稍后...");
            io.reactivex.Observable submitObs =
                    ApiClient.getInstance().submitDocument(
                            activity.worksId, bgUrl);
            io.reactivex.internal.observers.LambdaObserver consumer =
                    new io.reactivex.internal.observers.LambdaObserver<>(
                            new VoiceDetailResultConsumer(
                                    activity, 1),
                            new VoiceDetailErrorConsumer(
                                    activity, 1),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer());
            submitObs.subscribe(consumer);
            activity.disposable = consumer;
        }
    }

    private static void worksFragmentResultDispatch(
            WorksFragment fragment,
            BaseDialog dialog,
            ResultV2<String> result) {
        // The dialog closes before any result check, so every outcome leaves it dismissed.
        dialog.dismiss();

        if (result.getRc() != 0 || result.getModel() == null) {
            AppUtils.showToast(result.getRd());
            return;
        }

        String mp4url = result.getModel();
        if (!TextUtils.isEmpty(mp4url)) {
            fragment.exportMp4(mp4url);
        }

        // The list reloads from page 1 after any successful reply, even when the mp4 URL was empty
        // and nothing was exported.
        fragment.pageIndex = 1;
        fragment.loadWorks(1);
    }
}
