/*
 * One click listener shared by several screens, where the type given at construction picks the
 * action and the class that target is cast to. Type 0 opens OrderDoubtActivity with the order's
 * billCash as JSON, and type 1 hides ReportListActivity's progress. Type 2 dismisses the album
 * sheet and, when the sheet has a listener, starts image picking for the OrderDoubtActivity behind
 * it. Any other type dismisses a TipDialog. If target is not of the class its type expects, the
 * cast throws ClassCastException when the view is clicked.
 */
package app.listener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import app.dialog.AgreementFragment;
import app.dialog.AlbumBottomFragment;
import app.dialog.TipDialog;
import app.feedback.ActivityActionListener;
import app.feedback.AppSettingsOpener;
import app.feedback.StoragePermissionListener;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.StorageUtils;

import com.android.yl.audio.weipeiyin.activity.OrderDetailsActivity;
import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;
import com.google.gson.Gson;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                int i = OrderDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                Bundle data = new Bundle();
                // billCash is serialized with Gson and passed under billCashStr, so the extra is a
                // JSON string rather than the object itself.
                data.putString("billCashStr", new Gson().toJson(activity.billCash));
                activity.openActivity(OrderDoubtActivity.class, data);
                break;
            case 1:
                ReportListActivity reportListActivity = (ReportListActivity) target;
                int s = ReportListActivity.DEFAULT_VALUE;
                reportListActivity.dismissProgress();
                break;
            case 2:
                AlbumBottomFragment fragment = (AlbumBottomFragment) target;
                int i2 = AlbumBottomFragment.DEFAULT_CODE;
                // The sheet is dismissed before the listener check, so it closes even when no
                // album listener is set.
                fragment.dismiss();
                AlbumBottomFragment.OnAlbumClickListener onAlbumClickListener = fragment.albumClickListener;
                if (onAlbumClickListener != null) {
                    // The listener is cast to OrderDoubtResultCallback, and its activity supplies
                    // the context, resources and fragment manager used below.
                    OrderDoubtActivity doubtActivity = ((OrderDoubtResultCallback) onAlbumClickListener).activity;
                    int doubtType = OrderDoubtActivity.DEFAULT_VALUE;
                    if (!StorageUtils.hasStoragePermission(doubtActivity.context)) {
                        // When refuse_Storage is true, an AgreementFragment explanation is shown
                        // instead of a new request. Otherwise StorageDialogFragment is shown, and
                        // its bottom button is handled by StoragePermissionListener.
                        if (SharedPrefs.getBoolean2(doubtActivity.context, "refuse_Storage", false)) {
                            String message = doubtActivity.getResources().getString(2131689517);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // API levels 30 to 32 give the agreement button
                            // ActivityActionListener, and every other level gets
                            // AppSettingsOpener; for example, SDK 31 takes the first branch, while
                            // SDK 29 or 33 takes the second.
                            if (sdkInt >= 30 && sdkInt < 33) {
                                AgreementFragment agreementFragment = AgreementFragment.newInstance(message);
                                agreementFragment.setOnClickAgreementListener(new ActivityActionListener(doubtActivity));
                                agreementFragment.show(doubtActivity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            } else {
                                AgreementFragment agreementFragment = AgreementFragment.newInstance(message);
                                agreementFragment.setOnClickAgreementListener(new AppSettingsOpener(doubtActivity));
                                agreementFragment.show(doubtActivity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            }
                        } else {
                            StorageDialogFragment storageDialogFragment = new StorageDialogFragment(doubtActivity);
                            storageDialogFragment.setOnClickBottomListener(new StoragePermissionListener(doubtActivity));
                            storageDialogFragment.show();
                        }
                    } else {
                        String weipeiyinDir = FileUtils.DIR_WEIPEIYIN_NAME;
                        // Android 13+ uses the system photo picker
                        if (Build.VERSION.SDK_INT >= 33) {
                            Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                            intent.setType("image/*");
                            doubtActivity.startActivityForResult(intent, 902);
                        } else {
                            // Below API 33 the generic PICK action on the external images
                            // collection is used. Both branches use request code 902, so one
                            // result handler serves either picker.
                            Intent intent = new Intent("android.intent.action.PICK");
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            doubtActivity.startActivityForResult(intent, 902);
                        }
                    }
                    break;
                }
                break;
            default:
                // The default branch covers every type other than 0, 1 and 2, so an unknown or
                // negative type still expects a TipDialog target.
                TipDialog tipDialog = (TipDialog) target;
                int i3 = TipDialog.ZERO_INDEX;
                tipDialog.dismiss();
                break;
        }
    }
}
