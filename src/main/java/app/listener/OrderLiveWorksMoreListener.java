/*
 * Handles the actions of the more dialog for one work in OrderLiveActivity, identified by its
 * position in the list. Each action first dismisses the activity's moreDialog. Detail opens
 * LiveWorksDetailActivity, while delete and remark open a second dialog whose confirm button calls
 * OrderLiveActivity.operateWork with the work's wkid. Delete passes an empty name and "0"; remark
 * passes the entered title and an empty value.
 */
package app.listener;

import android.text.TextUtils;

import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.android.yl.audio.weipeiyin.dialog.InputDialog;
import com.android.yl.audio.weipeiyin.dialog.LiveWorksMoreDialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

/** Handles the detail, delete and remark actions for a work in OrderLiveActivity. */
public final class OrderLiveWorksMoreListener implements LiveWorksMoreDialog.LiveWorksMoreListener {
    public final OrderLiveActivity activity;
    /**
     * This is an index into activity.works. It is read again when a second dialog is confirmed, so
     * the list must still hold the same work at this position at that moment.
     */
    public final int position;

    public OrderLiveWorksMoreListener(OrderLiveActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel() {
        this.activity.moreDialog.dismiss();
    }

    @Override
    public void onDelete() {
        this.activity.moreDialog.dismiss();
        RemindDialog remindDialog = new RemindDialog(this.activity);
        remindDialog.title = "删除";
        remindDialog.message = "确定删除所选作品？";
        remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
            @Override
            public final void onCancel() {
                remindDialog.dismiss();
            }

            @Override
            public final void onOpenClick() {
                remindDialog.dismiss();
                // The wkid is looked up when the user confirms, not when the dialog opens.
                String wkid = activity.works.get(position).getWkid();
                OrderLiveActivity.operateWork(activity, wkid, "", "0");
            }
        });
        remindDialog.show();
    }

    @Override
    public void onDetail() {
        this.activity.moreDialog.dismiss();
        String wkid = this.activity.works.get(this.position).getWkid();
        LiveWorksDetailActivity.start(this.activity, wkid, false);
    }

    @Override
    public void onRemark() {
        this.activity.moreDialog.dismiss();
        InputDialog inputDialog = new InputDialog(this.activity);
        inputDialog.title = "备注";
        inputDialog.hint = "添加30字以内标题";
        // The current workName fills the input in advance only when it is non-empty.
        if (!TextUtils.isEmpty(this.activity.workName)) {
            inputDialog.text = this.activity.workName;
        }
        inputDialog.setOnClickBottomListener(new InputDialog.InputListener() {
            @Override
            public final void onCancel() {
                inputDialog.dismiss();
            }

            @Override
            public final void onSure() {
                String str = inputDialog.text;
                // An empty title is refused and the dialog stays open.
                if (TextUtils.isEmpty(str)) {
                    AppUtils.showToast("请输入标题名称");
                } else if (str.length() > 30) {
                    AppUtils.showToast("请添加30字以内的标题");
                } else {
                    inputDialog.dismiss();
                    String wkid = activity.works.get(position).getWkid();
                    OrderLiveActivity.operateWork(activity, wkid, str, "");
                }
            }
        });
        inputDialog.show();
    }
}
