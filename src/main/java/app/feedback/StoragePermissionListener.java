/*
 * Answers the storage dialog for a BaseActivity, reading and writing through its activity field.
 * Cancel stores refuse_Storage as true. Confirm chooses by API level: 33 and up requests the three
 * media-read permissions, 30 to 32 calls BaseActivity.requestManageStorage, and older levels run a
 * runtime request for storagePermissions with rationale, grant and denial handlers from other
 * classes.
 */
package app.feedback;

import android.Manifest;
import android.os.Build;

import java.util.List;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

import app.listener.ActivityResultConsumer;
import app.listener.GenericCallback;
import app.listener.ReportDispatcher;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.Runtime;
import com.yanzhenjie.permission.source.ActivitySource;
import com.yanzhenjie.permission.source.Source;
import app.util.SharedPrefs;

public final class StoragePermissionListener implements StorageDialogFragment.StorageDialogListener {
  public final BaseActivity activity;

  @Override
  public void onCancel() {
    SharedPrefs.putBoolean2(activity.activity, "refuse_Storage",
            true);
  }

  @Override
  public void onSure() {
    if (Build.VERSION.SDK_INT >= 33) {
      PermissionRequest permissions = AndPermission.with(activity.activity).runtime().permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
      // The grant action is empty, so success changes no stored state.
      permissions.onGranted(new Action<List<String>>() {
        @Override
        public void onAction(List<String> granted) {

        }
      });
      // A denial records refuse_Storage as true, the same flag a cancel sets.
      permissions.onDenied(new Action<List<String>>() {
        @Override
        public void onAction(List<String> denied) {
          SharedPrefs.putBoolean2(activity.activity,
                  "refuse_Storage", true);
        }
      });
      // Nothing is requested before start, so both handlers are set first.
      permissions.start();
      return;
    } else if (Build.VERSION.SDK_INT >= 30) {
      // On API 30 to 32, all-files access is granted on its system settings page.
      BaseActivity.requestManageStorage(activity.activity);
      return;
    } else {
      //申请存储权限
      Source source = new ActivitySource(activity.activity);
      // Below API 30, the activity's storagePermissions go through the runtime request.
      PermissionRequest request = new Runtime(source).permission(activity.storagePermissions);
      request.rationale(GenericCallback.noopHandler);
      request.onGranted(ReportDispatcher.mapperDefault);
      request.onDenied(new ActivityResultConsumer(this, 5));
      // The same rule applies below API 30: the rationale, grant and denial handlers must be
      // attached before start sends the request.
      request.start();
    }
  }

  public StoragePermissionListener(BaseActivity activity) {
    this.activity = activity;
  }
}
