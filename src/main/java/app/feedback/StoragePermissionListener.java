package app.feedback;

import android.Manifest;
import android.os.Build;

import com.android.yl.audio.weipeiyin.basenew.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

import app.listener.ActivityResultConsumer;
import app.listener.GenericCallback;
import app.listener.ReportDispatcher;
import permcore.PermissionSources;
import permissions.PermissionBuilder;
import permissions.PermissionCallback;
import permruntime.RuntimeOption;
import permruntime.RuntimeRequest;
import permsource.Source;
import app.util.SharedPrefs;

/**
 * Handles the storage dialog. Cancelling, or any denial, stores refuse_Storage = true in
 * SharedPrefs. The permissions requested depend on the API level.
 */
public final class StoragePermissionListener implements StorageDialogFragment.StorageDialogListener {
  public final BaseActivity activity;

  @Override
  public void onCancel() {
    SharedPrefs.putBoolean(activity.activity, "refuse_Storage",
            true);
  }

  @Override
  public void onSure() {
    // On API 33 and up, the three READ_MEDIA permissions are requested instead of the legacy
    // read/write storage pair.
    if (Build.VERSION.SDK_INT >= 33) {
      PermissionBuilder permissions = new PermissionBuilder(activity.activity);
      permissions.permission(Manifest.permission.READ_MEDIA_IMAGES);
      permissions.permission(Manifest.permission.READ_MEDIA_AUDIO);
      permissions.permission(Manifest.permission.READ_MEDIA_VIDEO);
      permissions.request(new PermissionCallback() {
        @Override
        public void onGranted(boolean all) {

        }

        @Override
        public void onDenied() {
          SharedPrefs.putBoolean(activity.activity,
                  "refuse_Storage", true);
        }
      });
      return;
    } else if (Build.VERSION.SDK_INT >= 30) {
      // On API 30 to 32, all-files access is requested through MANAGE_EXTERNAL_STORAGE.
      PermissionBuilder permissions = new PermissionBuilder(activity.activity);
      permissions.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      permissions.request(new PermissionCallback() {
        @Override
        public void onGranted(boolean all) {


        }

        @Override
        public void onDenied() {
          SharedPrefs.putBoolean(activity.activity, "refuse_Storage",
                  true);
        }
      });
      return;
    } else {
      //申请存储权限
      Source source = PermissionSources.from(activity.activity);
      // Below API 30, the activity's storagePermissions go through the runtime request. The cast
      // assumes permission(...) returns a RuntimeRequest.
      RuntimeRequest request = (RuntimeRequest) new RuntimeOption(source).permission(activity.storagePermissions);
      request.rationale = GenericCallback.noopHandler;
      request.grantedAction = ReportDispatcher.mapperDefault;
      request.deniedAction = new ActivityResultConsumer(this, 5);
      request.start();
    }
  }

  public StoragePermissionListener(BaseActivity activity) {
    this.activity = activity;
  }
}
