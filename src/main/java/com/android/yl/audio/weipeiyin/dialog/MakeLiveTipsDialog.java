/*
 * Tip dialog whose optional title is applied once in onCreate, with a delete image that closes it.
 * The listener type declares nothing. On a click, the dialog casts the listener to
 * LiveVoiceTextActivity.LiveTipsDismissListener and dismisses the dialog held in that listener's
 * dialog field.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity.LiveTipsDismissListener;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class MakeLiveTipsDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public MakeLiveTipsListener listener;
    /**
     * Read only in onCreate, so it must be set before the first show; later changes never reach
     * tvTitle.
     */
    public String title;

    public MakeLiveTipsDialog(Context context) {
        super(context, R.style.my_dialog_match);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_tips);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

    }

    public interface MakeLiveTipsListener {

    }

    public void setOnClickBottomListener(MakeLiveTipsListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                if (listener != null) {
                    // A listener that is not a LiveTipsDismissListener throws ClassCastException
                    // here.
                    LiveTipsDismissListener listener1 = (LiveTipsDismissListener) listener;
                    listener1.dialog.dismiss();
                }
                break;
        }
    }

}
