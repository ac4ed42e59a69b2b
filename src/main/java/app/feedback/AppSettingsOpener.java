/*
 * Agreement-dialog listener that, on confirm, opens the system app-details settings screen for the
 * host activity's own package. Cancel does nothing.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.weipeiyin.base.BaseActivity;

import app.dialog.AgreementFragment;

public final class AppSettingsOpener implements AgreementFragment.AgreementListener {
  public final BaseActivity activity;

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // Uri.fromParts builds the URI package:<packageName>, which selects this app's own details
    // page.
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public AppSettingsOpener(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }
}
