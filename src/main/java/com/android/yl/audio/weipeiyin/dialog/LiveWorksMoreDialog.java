/*
 * Bottom action sheet offering remark, delete, cancel and detail actions. onCreate binds the four
 * text views, then pins the window to the bottom edge with no decor padding and full width. Each
 * click maps to exactly one LiveWorksMoreListener method. The dialog neither dismisses itself nor
 * acts on its own, so the listener decides what every action does, cancel included.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class LiveWorksMoreDialog extends BaseDialog {
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_detial)
    public TextView tvDetial;

    /**
     * Each method is called once per click with no argument, so an implementation gets no sign
     * from the dialog of which item the sheet was opened for.
     */
    public interface LiveWorksMoreListener {
        void onRemark();

        void onDelete();

        void onCancel();

        void onDetail();

    }

    public LiveWorksMoreListener listener;

    public LiveWorksMoreDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_works_more);
        ButterKnife.bind(this);
        // getWindow can return null, and the layout changes are then skipped; they run after
        // setContentView so they apply to the inflated sheet.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges rather
            // than stopping at the default inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

    }

    public void setOnClickBottomListener(LiveWorksMoreListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_remark, R.id.tv_delete,
            R.id.tv_cancel, R.id.tv_detial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_remark:
                if (listener != null) {
                    listener.onRemark();
                }
                break;
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_detial:
                if (listener != null) {
                    listener.onDetail();
                }
                break;
        }
    }

}
