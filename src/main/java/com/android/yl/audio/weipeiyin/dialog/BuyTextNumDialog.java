/*
 * Two-button dialog whose listener is used only on the buy branch, where it is cast to
 * BuyTextNumListener to reach a fragment that starts BuyTextNumActivity.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.BuyTextNumActivity;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

import app.listeners.BuyTextNumListener;

/**
 * Tells the user the character quota is used up. Buy opens the quota shop from the listener's
 * fragment; both buttons close the dialog.
 */
public class BuyTextNumDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Has no methods; the buy button needs a BuyTextNumListener.
     */
    public interface OnClickBottomListener {
    }

    /**
     * Null by default; with no listener the buy button only dismisses.
     */
    public OnClickBottomListener listener;

    public BuyTextNumDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_text_num);
        ButterKnife.bind(this);
        // A tap outside closes the dialog without any listener call.
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Dismisses first for both buttons, so the dialog is closed before the new activity
        // starts.
        dismiss();
        if (view.getId() == R.id.tv_sure && listener != null) {
            BuyTextNumListener buyListener = (BuyTextNumListener) listener;
            // Uses the fragment's activity as context; requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            buyListener.fragment.startActivity(new Intent(buyListener.fragment.requireActivity(), BuyTextNumActivity.class));
        }
    }
}
