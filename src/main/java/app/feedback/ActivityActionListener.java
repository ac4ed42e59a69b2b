/*
 * Agreement-dialog listener bound to a BaseActivity: confirming passes that activity to
 * BaseActivity.requestManageStorage, and cancelling does nothing.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.base.BaseActivity;

import app.dialog.AgreementFragment;

public final class ActivityActionListener implements AgreementFragment.AgreementListener {
  public final BaseActivity activity;

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    BaseActivity.requestManageStorage(activity);
  }

  public ActivityActionListener(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }
}
