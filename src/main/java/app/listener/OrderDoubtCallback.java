/*
 * Reacts to LiveData results on OrderDoubtActivity and to child clicks in its message list. An
 * upload result either goes to picture examination first or is added and sent at once as a type
 * "2" message, as the activity's status flags decide; a text examination result either sends the
 * pending text or withdraws it, opens the sensitive-words dialog and reports the flagged keywords.
 */
package app.listener;

import android.view.View;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SensitiveReportFragment;
import app.common.CryptoUtil;
import app.util.SharedPrefs;

/**
 * Shared callback for OrderDoubtActivity. mode picks how onChanged reads its argument: 0 expects an
 * UniversalUploadResponse, and any other value expects a TextExamineResponse.
 */
public final class OrderDoubtCallback implements androidx.lifecycle.Observer, com.chad.library.adapter.base.listener.OnItemChildClickListener,
        SensitiveReportFragment.QuestionClickListener {

    /**
     * Fixed at construction; only 0 has its own branch in onChanged.
     */
    public final int mode;
    public final OrderDoubtActivity activity;

    public OrderDoubtCallback(OrderDoubtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (mode) {
        case 0: {
            UniversalUploadResponse response = (UniversalUploadResponse) result;
            // Loading is closed first and shown again only when a picture examination is started
            // below.
            CryptoUtil.dismissLoading();
            // A null response does nothing beyond closing the loading indicator.
            if (response != null) {
                // tempText holds the uploaded URL from getBgmusicurl; both the examination request
                // and the direct send use it.
                activity.tempText = response.getBgmusicurl();
                // With sensitiveMode "1" the writeExamineStatus flag decides, otherwise
                // writeNoExamineStatus does; a "1" there starts an examination, anything else adds
                // the message to the list and sends it as type "2" right away.
                if ("1".equals(activity.sensitiveMode)) {
                    if ("1".equals(activity.writeExamineStatus)) {
                        CryptoUtil.showLoading(activity);
                        activity.doubtViewModel.examinePicture(activity, activity.tempText);
                    } else {
                        activity.addDoubtMessage("2", activity.tempText, "", "");
                        activity.sendMessage("2", activity.tempText, "", "");
                    }
                } else if ("1".equals(activity.writeNoExamineStatus)) {
                    CryptoUtil.showLoading(activity);
                    activity.doubtViewModel.examinePicture(activity, activity.tempText);
                } else {
                    activity.addDoubtMessage("2", activity.tempText, "", "");
                    activity.sendMessage("2", activity.tempText, "", "");
                }
            }
            break;
        }
        default: {
            TextExamineResponse response = (TextExamineResponse) result;
            // Counted for every text examination result, passed or not; e.g. a stored 4 becomes 5.
            int count = SharedPrefs.getInt2(activity.context, "txt_write_sensitive_count") + 1;
            SharedPrefs.putInt2(activity.context, "txt_write_sensitive_count", count);
            // Only the exact suggestion "pass" sends the text, as type "1"; any other value, null
            // included, takes the rejection path.
            if ("pass".equals(response.getSuggestion())) {
                activity.sendMessage("1", activity.content, "", "");
            } else {
                // the rejected text message was already appended; take it back out
                List<RefundMsgResponse> list = activity.refundMsgs;
                list.remove(list.size() - 1);
                // The list is refreshed and scrolled to its new size so the last remaining message
                // is in view.
                activity.doubtAdapter.notifyDataSetChanged();
                activity.scrollToBottom(activity.refundMsgs.size());
                activity.showSensitivesDialog("write");
                List<String> keywordList = response.getKeywordlist();
                // Keywords are reported only when the list is non-empty, one
                // ReportSensitiveRequest with "0" per keyword; e.g. two keywords give a
                // two-element JSON array sent along with the rejected content.
                if (keywordList != null && !keywordList.isEmpty()) {
                    List<ReportSensitiveRequest> requests = new ArrayList<>();
                    for (String keyword : keywordList) {
                        requests.add(new ReportSensitiveRequest(keyword, "0"));
                    }
                    String json = new Gson().toJson(requests);
                    activity.questionViewModel.checkSensitiveText(activity, activity.content, json);
                }
            }
            break;
        }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child view whose id equals this constant calls handleItemChildClick; other
        // children are ignored, and the position is not used.
        if (view.getId() == 2131231606) {
            activity.handleItemChildClick();
        }
    }
}
