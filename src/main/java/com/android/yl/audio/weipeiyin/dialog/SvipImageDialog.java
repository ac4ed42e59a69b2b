/*
 * Dialog showing an image with a confirm text and a close icon, where clicks reach onClick and are
 * told apart by view id. The listener is declared as the empty SvipImageDialogListener, but the
 * close branch casts it to MyVipSvipImageDialogListener and dismisses the activity's
 * svipImageDialog through it. Unlike the other dialogs here, onCreate leaves the window's gravity
 * and width unchanged.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

import app.listener.MyVipSvipImageDialogListener;

import java.util.Objects;

public class SvipImageDialog extends BaseDialog {
    @BindView(R.id.img_content)
    public ImageView imgContent;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Bound as an ImageView despite its name, and the binding class casts it to ImageView to
     * match.
     */
    @BindView(R.id.tv_cancel)
    public ImageView tvCancel;

    public SvipImageDialog(@NonNull Context context) {
        super(context, 2131755726);
    }

    /**
     * May stay null; both buttons then do nothing, and the dialog cannot close itself through
     * them.
     */
    public SvipImageDialogListener bottomListener;

    public interface SvipImageDialogListener {
    }

    public void setOnClickBottomListener(SvipImageDialogListener feedListener) {
        bottomListener = feedListener;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (bottomListener != null) {
                    // the confirm action does nothing beyond this check
                    Objects.requireNonNull(bottomListener);
                }
                break;
            case R.id.tv_cancel:
                if (bottomListener != null) {
                    // The listener must be a MyVipSvipImageDialogListener, or the cast throws.
                    // Close dismisses the activity's svipImageDialog, not this dialog directly.
                    MyVipSvipImageDialogListener listener1 = (MyVipSvipImageDialogListener) bottomListener;

                    listener1.activity.svipImageDialog.dismiss();
                }
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427587);
        ButterKnife.bind(this);
    }

}
