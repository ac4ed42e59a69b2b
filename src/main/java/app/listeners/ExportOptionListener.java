/*
 * Receives the four bottom buttons of the export dialog and turns each one into a payment request
 * on the works fragment. The chosen target stays in fragment.exportCode after the pay screen is
 * started.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.dialog.ExportDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

//弹出导出
public final class ExportOptionListener implements ExportDialog.OnClickBottomListener {
    /**
     * Each share target sets its own exportCode from 0 to 3 and request code from 100 to 400
     * before payment starts; the export dialog closes afterwards.
     */
    public final WorksFragment fragment;

    public ExportOptionListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWechatClicked() {
        // exportCode is written before startPayActivity runs, so the value is already in place
        // when payment begins.
        fragment.exportCode = 0;
        WorksFragment.startPayActivity(fragment, 100);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onQQClicked() {
        fragment.exportCode = 1;
        WorksFragment.startPayActivity(fragment, 200);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onDownloadPhoneClicked() {
        // Saving to the phone goes through the same payment step as the share targets.
        fragment.exportCode = 2;
        WorksFragment.startPayActivity(fragment, 300);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onOtherClicked() {
        fragment.exportCode = 3;
        WorksFragment.startPayActivity(fragment, 400);
        fragment.exportDialog.dismiss();
    }
}
