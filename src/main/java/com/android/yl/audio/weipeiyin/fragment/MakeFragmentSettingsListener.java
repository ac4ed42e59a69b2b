package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.dialog.SeekbarDialog;

/**
 * Speed and pitch dialog of MakeFragment; SeekbarDialog applies its values to the fragment on confirm.
 */
public final class MakeFragmentSettingsListener implements SeekbarDialog.SeekbarDialogListener {
    public final MakeFragment fragment;
    public final SeekbarDialog dialog;

    public MakeFragmentSettingsListener(MakeFragment fragment, SeekbarDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
