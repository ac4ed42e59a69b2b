package app.feedback;

import android.Manifest;
import android.os.Build;

import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

import app.callbacks.FlowCallback;
import app.listener.GenericCallback;
import app.listener.SwitchTaskCallback;
import permissions.PermissionBuilder;
import permissions.PermissionCallback;
import permruntime.RuntimeOption;
import permruntime.RuntimeRequest;
import permsource.ActivitySource;
import app.util.SharedPrefs;

/**
 * Fragment version of StoragePermissionListener. Cancelling, or any denial, stores refuse_Storage
 * = true. The API level decides which permissions are requested.
 */
public final class FragmentStorageListener implements StorageDialogFragment.StorageDialogListener {
  public final BaseStorageFragment fragment;

  @Override
  public void onCancel() {
    SharedPrefs.putBoolean(fragment.activity,
            "refuse_Storage", true);
  }

  @Override
  public void onSure() {
    // On API 33 and up, the three READ_MEDIA permissions are requested.
    if (Build.VERSION.SDK_INT >= 33) {
      PermissionBuilder permissions = new PermissionBuilder(fragment.activity);
      permissions.permission(Manifest.permission.READ_MEDIA_IMAGES);
      permissions.permission(Manifest.permission.READ_MEDIA_AUDIO);
      permissions.permission(Manifest.permission.READ_MEDIA_VIDEO);
      permissions.request(new PermissionCallback() {
        @Override
        public void onGranted(boolean all) {

        }

        @Override
        public void onDenied() {

          SharedPrefs.putBoolean(fragment.activity,
                  "refuse_Storage", true);
        }
      });
      return;
    } else if (Build.VERSION.SDK_INT >= 30) {
      // On API 30 to 32, MANAGE_EXTERNAL_STORAGE is requested.
      PermissionBuilder permissions = new PermissionBuilder(fragment.activity);
      permissions.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      permissions.request(new PermissionCallback() {
        @Override
        public void onGranted(boolean all) {

        }

        @Override
        public void onDenied() {

          SharedPrefs.putBoolean(fragment.activity, "refuse_Storage",
                  true);
        }
      });
      return;
    } else {
      //申请存储权限
      ActivitySource source = new ActivitySource(fragment.activity);
      // Below API 30, the fragment's write/read external storage pair is requested through an
      // ActivitySource built on the host activity.
      RuntimeRequest request = (RuntimeRequest) new RuntimeOption(source).permission(fragment.storagePermissions);
      request.rationale = SwitchTaskCallback.beanBodyMapper;
      request.grantedAction = GenericCallback.listLoadHandler;
      request.deniedAction = new FlowCallback(this, 5);
      request.start();
    }
  }

  public FragmentStorageListener(BaseStorageFragment fragment) {
    this.fragment = fragment;
  }
}
