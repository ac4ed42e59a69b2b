/*
 * Answers the storage dialog for a BaseStorageFragment. Cancel stores refuse_Storage as true in
 * preferences. Confirm chooses by API level: 33 and up requests the three media-read permissions,
 * 30 to 32 opens all-files-access settings through requestManageStorage, and older levels request
 * the fragment's storagePermissions using handlers from other classes.
 */
package app.feedback;

import android.Manifest;
import android.os.Build;

import java.util.List;

import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

import app.callbacks.FlowCallback;
import app.listener.GenericCallback;
import app.listener.SwitchTaskCallback;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.Runtime;
import com.yanzhenjie.permission.source.ActivitySource;
import app.util.SharedPrefs;

public final class FragmentStorageListener implements StorageDialogFragment.StorageDialogListener {
  public final BaseStorageFragment fragment;

  @Override
  public void onCancel() {
    SharedPrefs.putBoolean2(fragment.activity,
            "refuse_Storage", true);
  }

  @Override
  public void onSure() {
    // For example, on API 34 only this first branch runs. Each branch ends the method, so one
    // confirm sends at most one kind of request.
    if (Build.VERSION.SDK_INT >= 33) {
      PermissionRequest permissions = AndPermission.with(fragment.activity).runtime().permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
      permissions.onGranted(new Action<List<String>>() {
        @Override
        public void onAction(List<String> granted) {

        }
      });
      // A grant changes no stored state; only a denial, like a cancel, records refuse_Storage.
      permissions.onDenied(new Action<List<String>>() {
        @Override
        public void onAction(List<String> denied) {

          SharedPrefs.putBoolean2(fragment.activity,
                  "refuse_Storage", true);
        }
      });
      // Nothing is requested before start, so both handlers are attached first.
      permissions.start();
      return;
    } else if (Build.VERSION.SDK_INT >= 30) {
      // On API 30 to 32, all-files access is granted on its system settings page.
      BaseStorageFragment.requestManageStorage(fragment);
      return;
    } else {
      //申请存储权限
      ActivitySource source = new ActivitySource(fragment.activity);
      // Below API 30, the write and read external storage permissions are requested together.
      PermissionRequest request = new Runtime(source).permission(fragment.storagePermissions);
      request.rationale(SwitchTaskCallback.beanBodyMapper);
      request.onGranted(GenericCallback.listLoadHandler);
      request.onDenied(new FlowCallback(this, 5));
      request.start();
    }
  }

  public FragmentStorageListener(BaseStorageFragment fragment) {
    this.fragment = fragment;
  }
}
