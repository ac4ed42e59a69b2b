/*
 * Routes clicks to one of three screens, chosen by the kind given at construction. Kind 0 opens
 * the phone dialog of an OrderDoubtActivity. Kind 1 copies a fragment's phone number to the
 * clipboard. Any other kind validates and submits a sensitive-content report form. The target is
 * cast to the type its kind expects, so a mismatched kind and target throw ClassCastException on
 * click. Each branch reads and writes public fields of its target directly, and the listener keeps
 * no state beyond kind and target.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.databinding.DialogSensitiveReportBinding;
import app.dialog.CopyPhoneFragment;
import app.dialog.SensitiveReportFragment;
import app.util.SharedPrefs;
import app.util.StorageUtils;
import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;

import java.util.regex.Pattern;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 are explicit, and every other value goes to the
     * report-form branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                OrderDoubtActivity activity = (OrderDoubtActivity) this.target;
                activity.showPhoneDialog();
                return;
            }
            case 1: {
                CopyPhoneFragment fragment = (CopyPhoneFragment) this.target;
                // Becomes 1 only if the clipboard call returns without throwing. Any exception
                // from getSystemService or setPrimaryClip leaves it 0, which selects the failure
                // toast.
                int copied = 0;
                // dismiss() is called before the text check, so it runs even when there is
                // nothing to copy.
                fragment.dismiss();
                if (!TextUtils.isEmpty(fragment.phoneNumber)) {
                    Context context = fragment.activity;
                    String text = fragment.phoneNumber;
                    try {
                        ((ClipboardManager) context.getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText("Label", text));
                        copied = 1;
                    } catch (Exception e) {}
                    if (copied != 0) {
                        fragment.showToast("\u590d\u5236\u6210\u529f");
                    } else {
                        fragment.showToast("\u590d\u5236\u5931\u8d25");
                    }
                }
                return;
            }
            default: {
                SensitiveReportFragment fragment = (SensitiveReportFragment) this.target;
                // Each field is stored on the fragment as it is read, so description is kept even
                // when a later check fails. The checks run in order (empty description, empty
                // phone, phone format), and the first failure shows its toast and stops.
                if (TextUtils.isEmpty(fragment.description = ((DialogSensitiveReportBinding) fragment.binding).contentEdit.getText().toString())) {
                    fragment.showToast("\u8bf7\u586b\u5199\u4ea4\u6613\u8fc7\u7a0b\u7684\u5177\u4f53\u95ee\u9898");
                } else if (TextUtils.isEmpty(fragment.phone = ((DialogSensitiveReportBinding) fragment.binding).phoneEdit.getText().toString())) {
                    fragment.showToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7");
                } else if (!Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$",
                        fragment.phone)) {
                    // Reached when the phone is not 11 digits made of 1, then a digit from 3 to 9,
                    // then eight more digits. For example, 13812345678 passes, while 12812345678
                    // ends here.
                    fragment.showToast("\u8bf7\u586b\u5199\u6709\u6548\u7684\u624b\u673a\u53f7");
                } else {
                    // The picture list and tag ids are joined into strings before any submit path
                    // runs. When stagIds is empty, stagIdsText keeps its previous value.
                    fragment.tpUrls = StorageUtils.joinList(fragment.picList);
                    if (!fragment.stagIds.isEmpty()) {
                        fragment.stagIdsText = StorageUtils.joinList(fragment.stagIds);
                    }
                    String type = fragment.thirdCheckText;
                    String one = "1";
                    // When thirdCheckText is "1", submitCheck("1", "1") runs only if examineStatus
                    // is also "1". Otherwise the report goes straight to submitReport.
                    if ("1".equals(type)) {
                        if ("1".equals(fragment.examineStatus)) {
                            fragment.submitCheck("1", "1");
                        } else {
                            fragment.submitReport();
                        }
                    } else if ("1".equals(fragment.noExamineStatus)) {
                        int count = SharedPrefs.getInt2(fragment.activity, "txt_write_sensitive_count");
                        // The second argument is "0" only when thirdCheckOpen is "0" and the
                        // stored count exceeds thirdCheckCount. For example, with open "0", count
                        // 4 and limit 3 the result is "0", while count 3 gives "1".
                        fragment.submitCheck("0", "0".equals(fragment.thirdCheckOpen) && count > fragment.thirdCheckCount ? "0" : one);
                    } else {
                        fragment.submitReport();
                    }
                }
                return;
            }
        }
    }
}
