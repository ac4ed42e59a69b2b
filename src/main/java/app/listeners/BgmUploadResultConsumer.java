/*
 * Handles the server reply to the MP4 upload started by Mp4ConvertSubscriber. It closes the upload
 * dialog. On success it deletes the local MP4 and submits the returned background-music URL for
 * the fragment's workId. The follow-up request gets a fresh progress dialog, MultiResultHandler
 * with mode 5 for results and DismissOnErrorConsumer with mode 1 for errors.
 */
package app.listeners;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;
import app.util.FileUtils;
import app.api.ApiClient;
import app.callbacks.MultiResultHandler;

//背景音上传
public final class BgmUploadResultConsumer implements io.reactivex.functions.Consumer {
    public final WorksFragment fragment;
    public final CustomProgressDialog dialog;
    public final String filePath;

    public BgmUploadResultConsumer(WorksFragment fragment, CustomProgressDialog dialog, String filePath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void accept(Object result) {
        ResultV2 response = (ResultV2) result;
        dialog.dismiss();
        // Success needs both a zero rc and a non-null model; any other reply only shows its rd
        // text as a toast.
        if (response.getRc() == 0 && response.getModel() != null) {
            // The local file is removed as soon as the upload succeeds, even if the returned URL
            // is empty and nothing more is sent.
            if (FileUtils.fileExists(filePath)) {
                FileUtils.deleteFile(filePath);
            }
            String bgmusicurl = ((UniversalUploadResponse) response.getModel()).getBgmusicurl();
            // An empty or null URL ends the flow with no dialog, no request and no toast.
            if (!TextUtils.isEmpty(bgmusicurl)) {
                CustomProgressDialog progressDialog = new CustomProgressDialog(fragment.getActivity());
                progressDialog.message = "请稍后...";
                progressDialog.show();
                io.reactivex.Observable observable = ApiClient.getInstance().submitDocument(fragment.workId, bgmusicurl);
                io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(
                        new MultiResultHandler(fragment, progressDialog, 5),
                        new DismissOnErrorConsumer(progressDialog, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                observable.subscribe(observer);
                // Keeping the observer lets the fragment dispose the submit request; it replaces
                // the upload observer stored there earlier.
                fragment.disposable = observer;
            }
        } else {
            AppUtils.showToast(response.getRd());
        }
    }
}
