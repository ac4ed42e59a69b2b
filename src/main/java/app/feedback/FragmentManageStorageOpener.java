/*
 * Agreement-dialog listener whose confirm calls BaseStorageFragment.requestManageStorage for its
 * fragment; that helper acts only on API 30 and newer when all-files access is missing.
 */
package app.feedback;

import app.dialog.AgreementFragment;

public final class FragmentManageStorageOpener implements AgreementFragment.AgreementListener {
  public final BaseStorageFragment fragment;

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    BaseStorageFragment.requestManageStorage(fragment);
  }

  public FragmentManageStorageOpener(BaseStorageFragment fragment) {
    this.fragment = fragment;
  }
}
