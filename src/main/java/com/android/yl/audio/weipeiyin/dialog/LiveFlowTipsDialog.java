/*
 * Tip dialog using the my_dialog_match style with a single confirm view. onCreate sets the layout
 * and binds it, and a click on tv_confirm calls the listener's onConfirm.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class LiveFlowTipsDialog extends BaseDialog {

    /**
     * Set through setOnClickBottomListener; while it is null a confirm click does nothing, and the
     * dialog never dismisses itself on confirm.
     */
    public LiveFlowTipsListener listener;

    public LiveFlowTipsDialog(Context context) {
        super(context, R.style.my_dialog_match);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_flow_tips);
        ButterKnife.bind(this);

    }

    public interface LiveFlowTipsListener {
        void onConfirm();
    }

    public void setOnClickBottomListener(LiveFlowTipsListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

}
