/*
 * LiveData observer for the order-query screen, with a kind that selects what it handles. Kind 0
 * takes the list of report responses, kind 1 takes a picture-review result, and any other kind
 * shows an ErrorBean's message as a toast. Results are written into public fields of
 * OrderDoubtActivity, and its adapters are refreshed, so the activity's later actions read what
 * this observer stored.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;

import app.common.CryptoUtil;
import toast.ToastUtils;

import java.util.List;

public final class OrderDoubtObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final OrderDoubtActivity activity;

    public OrderDoubtObserver(OrderDoubtActivity orderDoubtActivity, int i) {
        this.kind = i;
        this.activity = orderDoubtActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // A null or empty list changes nothing on the activity.
                if (list != null && !list.isEmpty()) {
                    for (ReportResponse response : (List<ReportResponse>) list) {
                        // Keeps the first response whose btagname equals this literal. If none
                        // match, existingReport keeps whatever value it had before.
                        if ("\u6211\u8981\u9000\u6b3e".equals(response.getBtagname())) {
                            this.activity.existingReport = response;
                            break;
                        }
                    }
                    ReportResponse report = this.activity.existingReport;
                    if (report != null) {
                        this.activity.extra = report.getBtagid();
                        this.activity.existingReport.getBtagname();
                        this.activity.flag = this.activity.existingReport.isSubmited();
                        // phoneNum comes from the first tag in the report's list, so that list
                        // needs at least one entry. The same list becomes reportTags and is handed
                        // to questionAdapter as its new data.
                        this.activity.phoneNum = ((ReportTagBean) (this.activity.reportTags = this.activity.existingReport.getList()).get(0)).getPhonenum();
                        this.activity.questionAdapter.setNewData(this.activity.reportTags);
                    }
                    return;
                }
                return;
            }
            case 1: {
                PicExamineResponse response = (PicExamineResponse) obj;
                // Loading is dismissed before the null check, so it closes even when the response
                // is null.
                CryptoUtil.dismissLoading();
                if (response != null) {
                    if ("pass".equals(response.getSuggestion())) {
                        // On "pass", the pending text in tempText is sent, with "2" as the first
                        // argument and empty strings for the last two.
                        this.activity.sendMessage("2", this.activity.tempText, "", "");
                    } else {
                        // The picture was rejected: drop the pending message again
                        List<RefundMsgResponse> messages = this.activity.refundMsgs;
                        // Removes the last entry of refundMsgs, then redraws the list and scrolls
                        // using the reduced size before showing the sensitive-content dialog with
                        // "pic".
                        messages.remove(messages.size() - 1);
                        this.activity.doubtAdapter.notifyDataSetChanged();
                        this.activity.scrollToBottom(this.activity.refundMsgs.size());
                        this.activity.showSensitivesDialog("pic");
                    }
                }
                return;
            }
            default: {
                ErrorBean bean = (ErrorBean) obj;
                ToastUtils.show(this.activity, bean.getErrorMsg());
                return;
            }
        }
    }
}
