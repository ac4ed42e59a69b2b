/*
 * Fragment version of the app-settings opener: on confirm it starts the system app-details page
 * for the host activity's package from the fragment. Cancel does nothing.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;

import app.dialog.AgreementFragment;

public final class FragmentAppSettingsOpener implements AgreementFragment.AgreementListener {
  public final BaseStorageFragment fragment;

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // This reads fragment.activity, which is set in onAttach, so the fragment must be attached.
    intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
    try {
      fragment.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public FragmentAppSettingsOpener(BaseStorageFragment fragment) {
    this.fragment = fragment;
  }
}
