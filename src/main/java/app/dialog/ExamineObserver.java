/*
 * A LiveData observer for SensitiveReportFragment whose type field picks which stream it handles.
 * Type 0 receives a picture check result. On the suggestion "pass" it adds the fragment's
 * extraText to picList, refreshes the adapter and updates the picture views; any other suggestion
 * opens the fragment's sensitive-content dialog with "pic". Every other type receives a Boolean
 * submit result. When that result is true, it shows a toast, dismisses the fragment and passes the
 * question details to OrderDoubtActivity. Both branches hide the loading indicator first.
 */
package app.dialog;

import android.view.View;
import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;

import app.common.CryptoUtil;
import app.databinding.DialogSensitiveReportBinding;
import app.listener.OrderDoubtCallback;

import java.util.Objects;

public final class ExamineObserver implements Observer {
    public final int type;
    public final SensitiveReportFragment fragment;

    public ExamineObserver(SensitiveReportFragment sensitiveReportFragment, int i) {
        this.type = i;
        this.fragment = sensitiveReportFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                SensitiveReportFragment sensitiveReportFragment = this.fragment;
                PicExamineResponse picExamineResponse = (PicExamineResponse) obj;
                int i = SensitiveReportFragment.ZERO_INDEX;
                Objects.requireNonNull(sensitiveReportFragment);
                CryptoUtil.dismissLoading();
                // A null response only hides the loading indicator. The picture list and the views
                // stay as they were.
                if (picExamineResponse != null) {
                    if ("pass".equals(picExamineResponse.getSuggestion())) {
                        sensitiveReportFragment.picList.add(sensitiveReportFragment.extraText);
                        sensitiveReportFragment.picAdapter.notifyDataSetChanged();
                        // At most three pictures keep the add control visible. For example, a list
                        // of 2 after the add leaves it shown, while a list of 3 hides it.
                        if (sensitiveReportFragment.picList.size() >= 3) {
                            ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.GONE);
                        } else {
                            // Right after an add the list holds at least one entry, so on this
                            // path the picture list becomes visible.
                            if (!sensitiveReportFragment.picList.isEmpty()) {
                                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).pictureRecycler.setVisibility(View.VISIBLE);
                            }
                            ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sensitiveReportFragment.showSensitivesDialog("pic");
                    }
                }
                return;
            default:
                SensitiveReportFragment sensitiveReportFragment2 = this.fragment;
                // A null Boolean throws at booleanValue. A false value only hides the loading
                // indicator.
                Boolean bool = (Boolean) obj;
                int i2 = SensitiveReportFragment.ZERO_INDEX;
                Objects.requireNonNull(sensitiveReportFragment2);
                CryptoUtil.dismissLoading();
                if (bool.booleanValue()) {
                    sensitiveReportFragment2.showToast("提交咨询成功");
                    sensitiveReportFragment2.dismiss();
                    SensitiveReportFragment.QuestionClickListener questionClickListener = sensitiveReportFragment2.questionClickListener;
                    if (questionClickListener != null) {
                        String str = sensitiveReportFragment2.description;
                        String str2 = sensitiveReportFragment2.stagId;
                        String str3 = sensitiveReportFragment2.stagName;
                        // The listener is cast to OrderDoubtCallback, so any other
                        // QuestionClickListener implementation throws ClassCastException at this
                        // line.
                        OrderDoubtActivity orderDoubtActivity = ((OrderDoubtCallback) questionClickListener).activity;
                        // Reloads the reports, then adds the message to the activity and sends it.
                        // The same arguments go to both calls: "0", the description, the stag id
                        // and the stag name.
                        orderDoubtActivity.reportViewModel.loadReports(orderDoubtActivity);
                        orderDoubtActivity.addDoubtMessage("0", str, str2, str3);
                        orderDoubtActivity.sendMessage("0", str, str2, str3);
                    }
                }
                return;
        }
    }
}
