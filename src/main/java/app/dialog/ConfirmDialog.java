/*
 * A single-button dialog built directly on android.app.Dialog. onCreate sets the layout, looks up
 * the title, content and confirm text views, registers the dialog as the confirm view's click
 * listener, and centres the window at full width. Tapping confirm calls the ConfirmListener set
 * through setOnClickBottomListener, if there is one, and then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * These views are null until onCreate has run.
     */
    public TextView titleView, contentView, confirmView;

    public void setOnClickBottomListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public ConfirmListener listener;


    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context) {
        // The style resource passed to Dialog. The same value is used by TwoButtonDialog,
        // ImagePreviewDialog and WeChatDialog.
        super(context, 2131755725);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427437);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        // Only the confirm view gets a click listener. The title and content views keep whatever
        // text the layout gives them.
        confirmView.setOnClickListener(this);

        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            contentView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            confirmView.setText(null);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Here the listener runs before dismiss, which is the reverse of the order
                // AgreementFragment uses.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;

            default:
                break;
        }
    }
}
