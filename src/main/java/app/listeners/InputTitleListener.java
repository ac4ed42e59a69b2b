/*
 * Confirms a new title for the work chosen from the more-actions menu. The text is checked first.
 * The dialog then closes and the rename is sent through WorksFragment.submitWorkStatus with that
 * work's wkid.
 */
package app.listeners;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.dialog.InputDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;

//确定修改标题
public final class InputTitleListener implements InputDialog.InputListener {
    public final WorksMoreCallback parentListener;
    public final InputDialog dialog;

    public InputTitleListener(WorksMoreCallback parentListener, InputDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSure() {

        String text = dialog.text;

        // Null or empty text is rejected with a toast, and the dialog stays open for another try.
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast("请输入标题名称");
            return;
        }

        // Titles over 30 characters are rejected; a title of exactly 30 passes.
        if (text.length() > 30) {
            AppUtils.showToast("请添加30字以内的标题");
            return;
        }

        dialog.dismiss();
        parentListener.fragment.showProgressDialog();
        String wkid = ((WorksModel) parentListener.fragment.worksList.get(parentListener.position)).getWkid();
        WorksFragment.submitWorkStatus(parentListener.fragment, wkid, text, "", "");
    }
}
