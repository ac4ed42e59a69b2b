/*
 * Shows a bottom sheet of actions for one work in a list: remark, delete, cancel, edit and record.
 * ButterKnife binds the views and sends each tap through a debounced listener into onClick, which
 * switches on the view id. Every branch casts the registered listener to WorksMoreCallback and
 * works on its fragment: it first dismisses the fragment's worksMoreDialog, then opens a
 * RemindDialog or InputDialog, starts playback, shows a reminder or queries the work. Taps do
 * nothing until setOnClickBottomListener has been called.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.InputTitleListener;
import app.listeners.WorksMoreCallback;
import app.listeners.WorksRemoveListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * 作品列表 更多 弹窗
 */
public class WorksMoreDialog extends BaseDialog {

    /**
     * These fields are filled during ButterKnife.bind in onCreate and are null before then.
     */
    @BindView(R.id.text_remark)
    public TextView tvRemark;

    @BindView(R.id.text_delete)
    public TextView tvDelete;

    @BindView(R.id.text_cancel)
    public TextView tvCancel;

    @BindView(R.id.text_edit)
    public TextView tvEdit;

    /**
     * This is used only as a route to WorksMoreCallback, and its interface methods are never
     * called in this class.
     */
    public WorksMoreDialog.OnClickBottomListener listener;

    public WorksMoreDialog(Context context) {
        super(context, R.style.bottomDialog);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_works_more);
        // Binding must come after setContentView so the ids exist in the inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        // If getWindow returns null, the style's default position and size stay as they are.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // With the decor padding removed and the width set to MATCH_PARENT, the sheet spans
            // the screen edge to edge at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * 设置底部按钮监听
     */
    public void setOnClickBottomListener(WorksMoreDialog.OnClickBottomListener onClickBottomListener) {
        this.listener = onClickBottomListener;
    }

    /**
     * text_record has no bound field but its taps are still routed here.
     */
    @OnClick({R.id.text_remark,R.id.text_delete, R.id.text_cancel, R.id.text_edit, R.id.text_record})
    public void onClick(View view) {
        switch (view.getId()){
            // Cancel only dismisses the dialog the fragment holds in worksMoreDialog, not this
            // instance directly.
            case R.id.text_cancel:
                if(listener != null){
                    ((WorksMoreCallback) listener).fragment.worksMoreDialog.dismiss();
                }
                break;
            case R.id.text_delete:
                if(listener != null){
                    WorksMoreCallback callback = (WorksMoreCallback) listener;
                    callback.fragment.worksMoreDialog.dismiss();
                    // The confirmation dialog is built on the fragment's activity, and its buttons
                    // are handled by WorksRemoveListener, which gets both the callback and the
                    // dialog.
                    RemindDialog dialog = new RemindDialog(callback.fragment.getActivity());
                    dialog.title = "删除";
                    dialog.message = "确定删除所选作品？";
                    dialog.setOnClickBottomListener(new WorksRemoveListener(callback, dialog));
                    dialog.show();
                }
                break;
            case R.id.text_edit:
                if(listener != null){
                    WorksMoreCallback callback = (WorksMoreCallback) listener;
                    callback.fragment.worksMoreDialog.dismiss();
                    // Playback stops before the name check, so it stops even when editing is
                    // refused.
                    callback.fragment.stopPlayback();
                    // A name of "2" refuses editing with a toast, and the return leaves onClick at
                    // once.
                    if ("2".equals(callback.name)) {
                        AppUtils.showToast("真人示例，无法重新编辑");
                        return;
                    }
                    // "2" is stored in the fragment's operationType before querySignWork runs with
                    // the current workId, while the record branch uses "4" for the same query.
                    callback.fragment.operationType = "2";
                    callback.fragment.querySignWork(callback.fragment.workId);
                }
                break;
            case R.id.text_remark:
                if(listener != null){
                    WorksMoreCallback callback = (WorksMoreCallback) listener;
                    callback.fragment.worksMoreDialog.dismiss();
                    // A name of "2" also refuses a remark, but unlike edit this branch does not
                    // stop playback.
                    if ("2".equals(callback.name)) {
                        AppUtils.showToast("成品录音，无法修改备注");
                        return;
                    }
                    InputDialog dialog = new InputDialog(callback.fragment.getActivity());
                    dialog.title = "备注";
                    dialog.hint = "添加30字以内标题";
                    // The current title is pre-filled only when it is non-empty, and otherwise
                    // text is left unset.
                    if (!TextUtils.isEmpty(callback.fragment.musicTitle)) {
                        dialog.text = callback.fragment.musicTitle;
                    }
                    dialog.setOnClickBottomListener(new InputTitleListener(callback, dialog));
                    dialog.show();
                }
                break;
            case R.id.text_record:
                if(listener != null){
                    WorksMoreCallback callback = (WorksMoreCallback) listener;
                    callback.fragment.worksMoreDialog.dismiss();
                    // Only the first matching branch runs, so an old lastActionTime shows the
                    // expiry reminder whatever the membership checks would give.
                    if (AppUtils.isOlderThan30Days(callback.fragment.lastActionTime)) {
                        callback.fragment.showExpiredReminder();
                    } else if ((AppUtils.isValidVip() || AppUtils.isAtWill() || AppUtils.isUserRich()) && "1".equals(callback.name)) {
                        // This branch is reached when isValidVip, isAtWill or isUserRich holds and
                        // name is "1", and it loops the fragment's current track with its
                        // background music.
                        callback.fragment.startLoopPlayback(callback.fragment.audioUrl, callback.fragment.musicTitle, callback.fragment.bgMusicUrl, callback.fragment.bgMusicName, callback.fragment.trackCategory, callback.fragment.trackLabel);
                    } else if ("1".equals(callback.path) || AppUtils.isAtWill()) {
                        // The same playback is reached here when path is "1" or isAtWill holds, so
                        // a name of "1" that failed the checks above can still play.
                        callback.fragment.startLoopPlayback(callback.fragment.audioUrl, callback.fragment.musicTitle, callback.fragment.bgMusicUrl, callback.fragment.bgMusicName, callback.fragment.trackCategory, callback.fragment.trackLabel);
                    } else if ("2".equals(callback.name)) {
                        // A name of "2" that reaches this point gets the fixed price string before
                        // the pay reminder.
                        callback.fragment.payMoney = "9.99";
                        callback.fragment.showPayReminder();
                    } else if (callback.type > 0) {
                        // A positive type is turned into a price by getPriceForDuration, while
                        // zero or a negative type falls to the query below.
                        callback.fragment.payMoney = AppUtils.getPriceForDuration(callback.type);
                        callback.fragment.showPayReminder();
                    } else {
                        // The query is the fallback: for example, name "3", path "0", type 0,
                        // isAtWill false and a recent action time store "4" and query the work.
                        callback.fragment.operationType = "4";
                        callback.fragment.querySignWork(callback.fragment.workId);
                    }
                }

                break;
        }
    }

    /**
     * onClick handles every button itself and requires the instance to be a WorksMoreCallback.
     */
    public interface OnClickBottomListener {
        void onCopyClick();

        void onDeleteClick();
    }

}
