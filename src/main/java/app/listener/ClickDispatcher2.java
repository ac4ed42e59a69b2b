/*
 * Click handler whose constructor type picks the action and the class that target is cast to. Type
 * 0 shows a CopyPhoneFragment carrying the order's phone number, type 1 finishes ServiceActivity,
 * type 2 hides a BaseActivity's progress, and type 3 dismisses an album sheet. Every other type
 * runs a storage-permission and image-picking flow for a SensitiveReportFragment. That flow
 * follows ClickDispatcher's, but it uses the fragment's child fragment manager and the fragment's
 * own startActivityForResult.
 */
package app.listener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import app.dialog.AgreementFragment;
import app.dialog.AlbumBottomFragment;
import app.dialog.CopyPhoneFragment;
import app.dialog.SensitiveReportFragment;
import app.feedback.FragmentAppSettingsOpener;
import app.feedback.FragmentManageStorageOpener;
import app.feedback.FragmentStorageListener;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.StorageUtils;

import com.android.yl.audio.weipeiyin.activity.OrderDetailsActivity;
import com.android.yl.audio.weipeiyin.activity.ServiceActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                String d = activity.phoneNum;
                CopyPhoneFragment phoneFotFragment = new CopyPhoneFragment();
                Bundle bundle = new Bundle();
                // setArguments is called before show, because arguments must be attached before
                // the fragment is added.
                bundle.putString("phoneNum", d);
                phoneFotFragment.setArguments(bundle);
                phoneFotFragment.show(activity.getSupportFragmentManager(), "PhoneDialogFragment");
                break;
            case 1:
                ServiceActivity serviceActivity = (ServiceActivity) target;
                int value = ServiceActivity.DEFAULT_VALUE;
                serviceActivity.finish();
                break;
            case 2:
                BaseActivity baseActivity = (BaseActivity) target;
                int flag = BaseActivity.DEFAULT_FLAG;
                baseActivity.dismissProgress();
                break;
            case 3:
                AlbumBottomFragment fragment = (AlbumBottomFragment) target;
                int i2 = AlbumBottomFragment.DEFAULT_CODE;
                fragment.dismiss();
                break;
            default:
                SensitiveReportFragment top = (SensitiveReportFragment) target;
                int j2 = SensitiveReportFragment.ZERO_INDEX;
                // Permission is checked against the fragment's activity field. When permission is
                // granted the picker opens at once; otherwise the refuse_Storage flag picks one of
                // two dialogs.
                if (!StorageUtils.hasStoragePermission(top.activity)) {
                    if (SharedPrefs.getBoolean2(top.activity, "refuse_Storage", false)) {
                        String message = top.getResources().getString(2131689517);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API levels 30 to 32 give the agreement button
                        // FragmentManageStorageOpener, and every other level gets
                        // FragmentAppSettingsOpener; for example, SDK 32 takes the first branch
                        // and SDK 28 the second.
                        if (sdkInt >= 30 && sdkInt < 33) {
                            AgreementFragment agreementFragment = AgreementFragment.newInstance(message);
                            agreementFragment.setOnClickAgreementListener(new FragmentManageStorageOpener(top));
                            // The dialog is shown on the child fragment manager, so it belongs to
                            // this fragment rather than to the host activity.
                            agreementFragment.show(top.getChildFragmentManager(), "AuthorizationDialogFragment");
                        } else {
                            AgreementFragment agreementFragment = AgreementFragment.newInstance(message);
                            agreementFragment.setOnClickAgreementListener(new FragmentAppSettingsOpener(top));
                            agreementFragment.show(top.getChildFragmentManager(), "AuthorizationDialogFragment");
                        }
                    } else {
                        // When no refusal is stored, StorageDialogFragment is built from
                        // getContext(), and its bottom button goes to FragmentStorageListener.
                        StorageDialogFragment storageDialogFragment = new StorageDialogFragment(top.getContext());
                        storageDialogFragment.setOnClickBottomListener(new FragmentStorageListener(top));
                        storageDialogFragment.show();
                    }
                } else {
                    String weipeiyinDir = FileUtils.DIR_WEIPEIYIN_NAME;
                    // Android 13+ uses the system photo picker
                    if (Build.VERSION.SDK_INT >= 33) {
                        Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                        intent.setType("image/*");
                        // The picker is started from the fragment, so the result with code 902
                        // comes back to the fragment's onActivityResult rather than the
                        // activity's.
                        top.startActivityForResult(intent, 902);
                    } else {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        top.startActivityForResult(intent, 902);
                    }
                }
                break;
        }
    }
}
