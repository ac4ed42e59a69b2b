/*
 * Confirms removal of the single work picked from the more-actions menu. It closes the dialog,
 * shows the fragment's progress dialog and calls submitWorkStatus with that work's wkid and "0" as
 * the third argument.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

//删除确定
public final class WorksRemoveListener implements RemindDialog.RemindDialogListener {
    public final WorksMoreCallback parentListener;
    public final RemindDialog dialog;

    public WorksRemoveListener(WorksMoreCallback parentListener, RemindDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
        parentListener.fragment.showProgressDialog();
        // position comes from the parent WorksMoreCallback and must still index the same work in
        // worksList.
        String wkid = ((WorksModel) parentListener.fragment.worksList.get(parentListener.position)).getWkid();
        WorksFragment.submitWorkStatus(parentListener.fragment, wkid, "", "0", "");
    }
}
