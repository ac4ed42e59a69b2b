/*
 * One-button tips dialog: inflated and bound in onCreate, closed by its button or by a tap
 * outside.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * Explains how background music is used; the button closes it.
 */
public class BgMusicTipsDialog extends BaseDialog {
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public BgMusicTipsDialog(Context context) {
        // Uses the shared my_dialog style, like the other centered dialogs here.
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bg_music_tips);
        // Must follow setContentView, because binding looks up tv_sure in the inflated layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        dismiss();
    }
}
