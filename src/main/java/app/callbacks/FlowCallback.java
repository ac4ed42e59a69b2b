/*
 * Adapts one target object to five callback interfaces: a confirm dialog, an RxJava Consumer and
 * Function, a LiveData Observer and an AndPermission action. The stored type chooses the cast and
 * handler per method, so a target that does not match its type fails with ClassCastException on
 * first use. The feedback text check and the written-text check both count checks in shared
 * preferences. On a non-pass verdict each shows a warning and sends the flagged keywords back, the
 * first through an Rx subscription and the second through the fragment's view model.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import app.api.ApiClient;
import app.dialog.ConfirmDialog;
import app.dialog.MessageDialog;
import app.dialog.SensitiveReportFragment;
import app.feedback.BaseStorageFragment;
import app.feedback.FragmentStorageListener;
import app.listener.ResultDispatcher;
import app.listener.SwitchTaskCallback;
import app.common.CryptoUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import toast.ToastUtils;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.OrderRefundActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.NoticeInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Type picks the cast of target per method. onConfirm uses 0 for MainActivity, else
 * AudioChangeActivity. accept uses 2 FeedbackActivity, 7 MakeFragment, 8 WorksFragment, else
 * CustomProgressDialog. onChanged uses 3 OrderRefundActivity, 4 ReportListActivity, else
 * SensitiveReportFragment. apply and onAction ignore type.
 */
public final class FlowCallback implements ConfirmDialog.ConfirmListener, Consumer, androidx.lifecycle.Observer, com.yanzhenjie.permission.Action, Function {
    public final int type;
    public final Object target;

    public FlowCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        // Both branches store the same ban_tips flag; they differ only in which class supplies the
        // activity.
        switch (type) {
            case 0:
                onMainBanTipsConfirmed((MainActivity) target);
                return;
            default:
                onAudioChangeBanTipsConfirmed((AudioChangeActivity) target);
        }
    }

    private void onAudioChangeBanTipsConfirmed(AudioChangeActivity target) {
        SharedPrefs.putBoolean2(target.activity, "ban_tips", true);
    }

    private void onMainBanTipsConfirmed(MainActivity target) {
        SharedPrefs.putBoolean2(target.activity, "ban_tips", true);
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 2:
                onFeedbackTextExamined((FeedbackActivity) target, (ResultV2) t);
                return;
            case 7:
                onGenerateResultError((MakeFragment) target, (Throwable) t);
                return;
            case 8:
                onPushNotice((WorksFragment) target, (NoticeInfoResponse) t);
                return;
            default:
                onDownloadError((CustomProgressDialog) target, (Throwable) t);
        }
    }

    private void onDownloadError(CustomProgressDialog dialog, Throwable throwable) {
        // The dialog is dismissed first so it never stays on screen after a failure; a Throwable
        // without a message shows "null" in the toast.
        dialog.dismiss();
        throwable.printStackTrace();
        AppUtils.showToast("下载失败："+throwable.getMessage());
    }

    /**
     * Same flow as ReportActivity's text check in ActivityHandler, but it submits feedback,
     * uploads compressedPaths and reports problemText; both increment the same
     * txt_pic_sensitive_count key.
     */
    private void onFeedbackTextExamined(final FeedbackActivity target, ResultV2 result) {
        target.dismissProgress();
        if (result.getRc()==0) {
            TextExamineResponse response = (TextExamineResponse) result.getModel();
            if (response != null) {
                int photo_num = SharedPrefs.getInt2(target.activity, "txt_pic_sensitive_count") + 1;
                SharedPrefs.putInt2(target.activity, "txt_pic_sensitive_count", photo_num);
                if ("pass".equals(response.getSuggestion())) {
                    if (target.compressedPaths.size() == 0) {
                        target.submitFeedback();
                    } else {
                        target.uploadPictures();
                    }
                } else {
                    new MessageDialog(target.activity).show();
                    List<String> keywordList = response.getKeywordlist();
                    if (keywordList != null && keywordList.size() > 0) {
                        ArrayList<ReportSensitiveRequest> listSen = new ArrayList<>();
                        for (String keyword : keywordList) {
                            listSen.add(new ReportSensitiveRequest(keyword, "0"));
                        }
                        io.reactivex.Observable source = ApiClient.getInstance().reportSensitiveWords(target.problemText, listSen);
                        // Replies go to ResultDispatcher.feedbackRcConsumer and errors to
                        // SwitchTaskCallback.printErrorAction; the observer replaces any earlier
                        // target.disposable.
                        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(ResultDispatcher.feedbackRcConsumer, SwitchTaskCallback.printErrorAction, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        source.subscribe(observer);
                        target.disposable = observer;
                    }
                }
            }
        }
    }

    private void onPushNotice(WorksFragment target, NoticeInfoResponse response) {
        // Here rc is a string compared with "0", unlike the integer rc of ResultV2. Only the first
        // model entry is read, and only type "4" changes the view; other types leave it untouched.
        String noticeInfo = response.getRc();
        List<NoticeInfoResponse.ModelBean> datas = response.getModel();
        if ("0".equals(noticeInfo) && datas != null && datas.size() > 0) {
            String type = datas.get(0).getType();
            String content = datas.get(0).getContent();
            if ("4".equals(type)) {
                // The text is set before the window check, so a hidden notice still holds the
                // latest content. Bounds are exclusive epoch milliseconds: with start 1000 and end
                // 2000, now 1500 shows the bar, while 1000 or 2000 hides it.
                target.marqueeText.setText(content);
                long strtime = datas.get(0).getStarttime();
                long endTime = datas.get(0).getEndtime();
                long currTime = System.currentTimeMillis();
                if (currTime > strtime && currTime < endTime) {
                    target.rlNotice.setVisibility(View.VISIBLE);
                } else {
                    target.rlNotice.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onGenerateResultError(MakeFragment target, Throwable throwable) {
        target.dismissProgress();
        throwable.printStackTrace();
    }

    @Override
    public final Object apply(Object t) {
        // Hands the raw body to ApiClient.parseResultNoGson, passing the target as the ApiClient
        // instance; type plays no part.
        return ApiClient.parseResultNoGson((ApiClient) target, (ResponseBody) t);
    }

    @Override
    public final void onAction(Object result) {
        // The target must be a FragmentStorageListener whose fragment exposes its activity and the
        // storage permissions it requested.
        FragmentStorageListener listener = (FragmentStorageListener) target;
        BaseStorageFragment fragment = listener.fragment;
        Activity activity = fragment.activity;
        String[] permissions = fragment.storagePermissions;
        // No rationale to show after a denial means the user refused for good
        boolean refused = false;
        // One permission without a rationale is enough and the loop stops there. An empty
        // permission array leaves the flag unwritten, and this code never resets refuse_Storage to
        // false.
        for (String permission : permissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                refused = true;
                break;
            }
        }
        if (refused) {
            SharedPrefs.putBoolean2(listener.fragment.activity, "refuse_Storage", true);
        }
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 3:
                onRefundError((OrderRefundActivity) target, (ErrorBean) o);
                return;
            case 4:
                onReportListError((ReportListActivity) target, (ErrorBean) o);
                return;
            default:
                onWriteTextExamined((SensitiveReportFragment) target, (TextExamineResponse) o);
        }
    }

    /**
     * Both error observers show the ErrorBean message as a toast on their activity.
     */
    private void onReportListError(ReportListActivity target, ErrorBean error) {
        ToastUtils.show(target, error.getErrorMsg());
    }

    private void onRefundError(OrderRefundActivity target, ErrorBean error) {
        ToastUtils.show(target, error.getErrorMsg());
    }

    /**
     * There is no rc check here, so the observer must never receive a null response. The count
     * uses its own txt_write_sensitive_count key, separate from the picture-flow key.
     */
    private void onWriteTextExamined(SensitiveReportFragment target, TextExamineResponse response) {
        CryptoUtil.dismissLoading();
        int writeCount = SharedPrefs.getInt2(target.activity, "txt_write_sensitive_count") + 1;
        SharedPrefs.putInt2(target.activity, "txt_write_sensitive_count", writeCount);
        if ("pass".equals(response.getSuggestion())) {
            target.submitReport();
        } else {
            // The dialog is tagged "write" and shown before keywords are read. Each keyword goes
            // into a ReportSensitiveRequest with "0"; the list goes as a Gson JSON array to
            // picViewModel.checkSensitiveText along with the fragment and its description.
            target.showSensitivesDialog("write");
            List<String> keywordList = response.getKeywordlist();
            if (keywordList != null && !keywordList.isEmpty()) {
                ArrayList listSen = new ArrayList<>();
                for (String keyword : keywordList) {
                    listSen.add(new ReportSensitiveRequest(keyword, "0"));
                }
                String json = new Gson().toJson(listSen);
                target.picViewModel.checkSensitiveText(target, target.description, json);
            }
        }
    }
}
