/*
 * Serves OrderDoubtActivity in two roles. As an observer, mode 0 adds a system reply and any other
 * mode closes the loading indicator; as the list's item click handler, it opens either the
 * submitted notice or a SensitiveReportFragment for the tapped tag.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.dialog.SensitiveReportFragment;
import app.dialog.SubmittedDialogFragment;
import app.common.CryptoUtil;

public final class OrderDoubtItemClickListener implements androidx.lifecycle.Observer, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int mode;
    public final OrderDoubtActivity activity;

    public OrderDoubtItemClickListener(OrderDoubtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
        case 0:
            activity.addSystemReply();
            break;
        default:
            CryptoUtil.dismissLoading();
            break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When activity.flag is set the notice dialog opens, with an empty Bundle, instead of the
        // report dialog.
        if (activity.flag) {
            SubmittedDialogFragment fragment = new SubmittedDialogFragment();
            Bundle b = new Bundle();
            fragment.setArguments(b);
            fragment.show(activity.getSupportFragmentManager(), "SubmittedDialogFragment");
        } else {
            // The tapped item is cast to ReportTagBean, so the adapter must hold ReportTagBean
            // entries; it reaches the fragment as a JSON string under "tagStr", with
            // activity.extra passed as "bTagId".
            ReportTagBean reportTagBean = (ReportTagBean) adapter.getData().get(position);
            String tagStr = new Gson().toJson(reportTagBean);
            String bTagId = activity.extra;
            SensitiveReportFragment fragment = new SensitiveReportFragment();
            Bundle b = new Bundle();
            b.putString("bTagId", bTagId);
            b.putString("tagStr", tagStr);
            fragment.setArguments(b);
            // Mode 3 reaches the default branch of OrderDoubtCallback.onChanged.
            fragment.setOnQuestionClickListener(new OrderDoubtCallback(activity, 3));
            fragment.show(activity.getSupportFragmentManager(), "QuestionDialogFragment");
        }
    }

}
