/*
 * Shows a dialog with a close image and an open-SVIP text view, both routed to onViewClicked once
 * ButterKnife binds them in onCreate. The listener interface declares nothing. On a click, the
 * dialog casts the stored listener to app.listeners.GoldSpeakerListener and uses that listener's
 * fragment either to launch MyVipActivity or to dismiss the fragment's goldSpeakerDialog.
 * setOnClickBottomListener must be called before any click, or both views do nothing.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class GoldSpeakerDialog extends BaseDialog {

    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_open_svip)
    public TextView tvOpenSvip;

    /**
     * Null until setOnClickBottomListener runs; each click branch checks it and does nothing while
     * it is null.
     */
    public GoldSpeakerListener listener;

    public GoldSpeakerDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold_speaker);
        // Must follow setContentView so the bound views already exist in the dialog's content.
        ButterKnife.bind(this);

    }

    /**
     * Declares no methods; the dialog only stores it and casts it to a concrete type when clicked.
     */
    public interface GoldSpeakerListener {

    }

    public void setOnClickBottomListener(GoldSpeakerListener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be an app.listeners.GoldSpeakerListener, or the cast throws ClassCastException. The
     * dialog is closed through its fragment's goldSpeakerDialog field, so that field must refer to
     * this dialog.
     */
    @OnClick({R.id.img_cancel, R.id.tv_open_svip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_svip:
                if (listener != null) {
                    app.listeners.GoldSpeakerListener handler = (app.listeners.GoldSpeakerListener) listener;
                    // requireContext throws if the fragment is not attached, and the dismiss below
                    // then never runs.
                    MyVipActivity.launch(handler.fragment.requireContext(), "制作页面--使用金牌主播的提示", 1);
                    handler.fragment.goldSpeakerDialog.dismiss();
                }
                break;
            case R.id.img_cancel:
                if (listener != null) {
                    ((app.listeners.GoldSpeakerListener) listener).fragment.goldSpeakerDialog.dismiss();
                }
                break;
        }
    }

}
