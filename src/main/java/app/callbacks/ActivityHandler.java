/*
 * Routes callbacks from several libraries to one screen or fragment, chosen when the handler is
 * built. Each instance holds a target object and an integer type. Each interface method casts the
 * target to the class that type implies and calls a private handler, so a mismatched pair fails
 * with ClassCastException at the first callback. The text-examination handler counts every
 * successful check in shared preferences. It then either continues the report or shows a dialog
 * and posts the flagged keywords back to the server, keeping that subscription on the target so it
 * can be disposed.
 */
package app.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.api.ApiClient;
import app.dialog.ConfirmDialog;
import app.dialog.MessageDialog;
import app.listener.ReportDispatcher;
import app.listener.ResultDispatcher;
import io.reactivex.functions.Consumer;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;
import com.android.yl.audio.weipeiyin.activity.OrderDetailsActivity;
import com.android.yl.audio.weipeiyin.activity.OrderRefundActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ActivityHandler implements OnGetOaidListener, Consumer, com.chad.library.adapter.base.listener.OnItemClickListener, ConfirmDialog.ConfirmListener, EventListener.Factory {
    /**
     * Selector read only by onItemClick and accept; onGetOaid, onConfirm and create ignore it and
     * assume a fixed target class.
     */
    public final int type;
    public final Object target;

    public ActivityHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Wraps the id in an OaidSaveTask tagged 4 and runs it through runOnUiThread, so the save
     * happens on the main thread whatever thread the callback arrives on.
     */
    @Override
    public final void onGetOaid(String oaid) {
        ((MainActivity) this.target).runOnUiThread(new OaidSaveTask(oaid, 4));
    }

    @Override
    public final void onConfirm() {
        // Writes through the fragment's context, which getContext() returns as null when the
        // fragment is detached.
        SharedPrefs.putBoolean2(((MakeFragment) this.target).getContext(), "ban_tips", true);
    }

    @Override
    public final EventListener create(Call call) {
        // Every call gets this same target object as its listener, so events from concurrent calls
        // arrive at one shared instance.
        return (EventListener) this.target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Type 4 means the target is OrderRefundActivity and the rows are bills; every other type
        // treats the target as ReportListActivity.
        switch (this.type) {
            case 4:
                onBillItemClick((OrderRefundActivity) this.target, adapter, view, i);
                return;
            default:
                onReportItemClick((ReportListActivity) this.target, adapter, view, i);
        }
    }

    private void onBillItemClick(final OrderRefundActivity target, BaseQuickAdapter adapter, View v2, int position) {
        // Reads the item from target.adapter rather than the adapter passed in, so position
        // must index that adapter's data.
        BillCashResponse.BillCashBean bcb = (BillCashResponse.BillCashBean) target.adapter.getItem(position);
        String refundte = bcb.getRefundje();
        // Only paid orders without a refund yet open the details page
        if ("1".equals(bcb.getStatus()) && TextUtils.isEmpty(refundte)) {
            // The bean reaches OrderDetailsActivity as a Gson JSON string, so that page has to
            // parse it back; a bill with a refund amount, or any status other than "1", does
            // nothing on click.
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum",  target.phoneNum);
            bundle.putString("billCashStr", new Gson().toJson(bcb));
            target.openActivity(OrderDetailsActivity.class, bundle);
        }
    }

    private void onReportItemClick(final ReportListActivity target, BaseQuickAdapter adapter, View v, int position) {
        // Unlike the bill handler, this one reads the clicked row from the adapter it was given.
        ReportResponse reportResponse = (ReportResponse) adapter.getData().get(position);
        if ("我要退款".equals(reportResponse.getBtagname())) {
            // The refund tag uses the phone number of the first tag in the row, so an empty tag
            // list throws here. Any other tag sends the whole response as JSON, with the
            // activity's wkId and reportType, to ReportActivity.
            String phoneNum = ((ReportTagBean) (reportResponse.getList().get(0))).getPhonenum();
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", phoneNum);
            target.openActivity(OrderRefundActivity.class, bundle);
        } else {
            String str = new Gson().toJson(reportResponse);
            Bundle bundle = new Bundle();
            bundle.putString("wkId", target.wkId);
            bundle.putString("reportType", target.reportType);
            bundle.putString("reportStr", str);
            target.openActivity(ReportActivity.class, bundle);
        }
    }

    @Override
    public final void accept(Object t) {
        // Types 1 and 5 expect a ResultV2; 2, 3 and every other value expect a Throwable.
        switch (this.type) {
            case 1:
                onBgmusicUploaded((AddResourceActivity) this.target, (ResultV2) t);
                return;
            case 2:
                onBalanceError((AudioChangeActivity) this.target, (Throwable) t);
                return;
            case 3:
                onGenerateLogError((EditVoiceActivity) this.target, (Throwable) t);
                return;
            case 5:
                onReportTextExamined((ReportActivity) this.target, (ResultV2) t);
                return;
            default:
                onVoiceDetailError((VoiceDetailActivity) this.target, (Throwable) t);
        }
    }

    /**
     * Error paths only log and close the progress dialog, leaving the screen as it was before the
     * request.
     */
    private void onVoiceDetailError(VoiceDetailActivity target, Throwable t) {
        t.printStackTrace();
        target.dismissProgress();
    }

    private void onGenerateLogError(final EditVoiceActivity target, Throwable t) {
        t.printStackTrace();
        target.dismissProgress();
    }

    private void onBalanceError(final AudioChangeActivity target, Throwable t) {
        t.printStackTrace();
        target.dismissProgress();
    }

    private void onReportTextExamined(final ReportActivity target, ResultV2 result) {
        target.dismissProgress();
        // An rc other than 0, or a null model, ends here silently once the progress dialog is
        // closed.
        if (result.getRc()==0) {
            TextExamineResponse response = (TextExamineResponse) result.getModel();
            if (response != null) {
                // Counted before the verdict is read, so passing and failing checks both raise it:
                // a stored 2 becomes 3. FlowCallback's feedback handler bumps the same key.
                int photo_num = SharedPrefs.getInt2(target.activity, "txt_pic_sensitive_count") + 1;
                SharedPrefs.putInt2(target.activity, "txt_pic_sensitive_count", photo_num);
                if ("pass".equals(response.getSuggestion())) {
                    if (target.imagePaths.size() == 0) {
                        target.submitReport();
                    } else {
                        target.processImages();
                    }
                } else {
                    // The dialog appears even when the keyword list is null or empty, in which
                    // case nothing is reported.
                    new MessageDialog(target.activity).show();
                    List<String> keywordList = response.getKeywordlist();
                    if (keywordList != null && keywordList.size() > 0) {
                        ArrayList<ReportSensitiveRequest> listSen = new ArrayList<>();
                        for (String keyword : keywordList) {
                            listSen.add(new ReportSensitiveRequest(keyword, "0"));
                        }
                        io.reactivex.Observable source = ApiClient.getInstance().reportSensitiveWords(target.desc, listSen);
                        // Replies go to ReportDispatcher.reportResultConsumer and errors to
                        // ResultDispatcher.errorLogConsumerA; completion and subscription are
                        // no-ops. Storing the observer in target.disposable replaces any earlier
                        // reference, so only the latest request can be disposed through it.
                        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(ReportDispatcher.reportResultConsumer, ResultDispatcher.errorLogConsumerA, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        source.subscribe(observer);
                        target.disposable = observer;
                    }
                }
            }
        }
    }

    private void onBgmusicUploaded(final AddResourceActivity target, ResultV2 result) {
        target.dismissProgress();
        // Only rc 0 with a model updates bgmusicPath and the view; any other result, including
        // success with a null model, shows the server's rd text as a toast.
        if (result.getRc()==0) {
            if (result.getModel() != null) {
                target.bgmusicPath = ((UniversalUploadResponse) result.getModel()).getBgmusicurl();
                target.refreshBgmusicView();
                return;
            }
        }
        AppUtils.showToast(result.getRd());
    }
}
