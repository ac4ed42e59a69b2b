/*
 * Shows the character-pack rules layout in a dialog. ButterKnife binds the close image, and a
 * click on it reaches onClick and dismisses the dialog.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class TextNumRulesDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    /**
     * Uses the same theme resource as TextNumOrderDialog.
     */
    public TextNumRulesDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427472);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_cancel)
    public void onClick(View view) {
        // Only the close image is handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    public void setOnClickBottomListener(OnRulesClickListener listener) {

    }

    public interface OnRulesClickListener {

    }
}
