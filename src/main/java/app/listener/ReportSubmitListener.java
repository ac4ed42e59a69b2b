/*
 * Serves ReportActivity in two roles. As the consumer of the submit result, it shows a success
 * toast and finishes the activity when rc is 0; a non-zero rc gets no message. As the tag list's
 * item click listener, it toggles the clicked tag and rebuilds selectedTags.
 */
package app.listener;

import android.view.View;

import io.reactivex.functions.Consumer;
import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ReportSubmitListener implements Consumer, com.chad.library.adapter.base.listener.OnItemClickListener {

    public final ReportActivity activity;

    public ReportSubmitListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ReportActivity activity = this.activity;
        ResultV2 it = (ResultV2) result;
        int i = ReportActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        if (it.getRc() == 0) {
            AppUtils.showToast("举报成功");
            activity.finish();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportActivity activity = this.activity;
        int i = ReportActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        // The clicked item comes from the adapter's data, but selectedTags is rebuilt from
        // activity.tagList. Both must hold the same tag objects for the toggle to be counted.
        ReportTagBean reportTagBean = (ReportTagBean) adapter.getData().get(position);
        boolean isSelected = reportTagBean.isSelected();
        if (isSelected) {
            reportTagBean.setSelected(false);
        } else {
            reportTagBean.setSelected(true);
        }
        // selectedTags is replaced with a fresh list holding the stagid of every selected tag in
        // list order; for example, with tags 1 and 3 selected it holds their two ids.
        activity.selectedTags = new ArrayList<>();
        for (int i2 = 0; i2 < activity.tagList.size(); i2++) {
            if (activity.tagList.get(i2).isSelected()) {
                ArrayList<String> arrayList = activity.selectedTags;
                arrayList.add(activity.tagList.get(i2).getStagid());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
