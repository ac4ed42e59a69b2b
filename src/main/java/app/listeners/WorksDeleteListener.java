/*
 * Batch delete after confirmation. It collects the wkid of every selected work in worksList and
 * joins them with AppUtils.joinList. All of them are sent in one submitWorkStatus call with "0" as
 * the third argument, the same value the single-work removal sends.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;

import java.util.ArrayList;

//确定删除作品
public final class WorksDeleteListener implements RemindDialog.RemindDialogListener {
    public final WorksFragment fragment;
    public final RemindDialog dialog;

    public WorksDeleteListener(WorksFragment fragment, RemindDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
        ArrayList<String> wkidList = new ArrayList<>();
        // worksList must hold WorksModel entries for this cast; with nothing selected, an empty
        // list is joined and the request is still sent.
        for (WorksModel worksModel : (ArrayList<WorksModel>) fragment.worksList) {
            if (worksModel.isSelect()) {
                wkidList.add(worksModel.getWkid());
            }
        }
        String join = AppUtils.joinList(wkidList);
        WorksFragment.submitWorkStatus(fragment, "", "", "0", join);
    }
}
