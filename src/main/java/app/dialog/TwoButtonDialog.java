/*
 * A two-button dialog built on android.app.Dialog. onCreate sets the layout, looks up the title,
 * content, confirm and cancel views, and registers the dialog as click listener for both buttons.
 * It then writes content, confirmText and cancelText into their views where they are non-empty,
 * and centres the window at full width. Confirm calls onOpenClick and cancel calls onCancel on the
 * ChoiceListener, if one is set, before dismissing.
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

public final class TwoButtonDialog extends Dialog implements View.OnClickListener {
    public TextView titleView, contentView, confirmView, cancelView;
    /**
     * Read only in onCreate, so they must be set before the first show. A null or empty value
     * leaves the layout's own text in place.
     */
    public String content, confirmText, cancelText;

    public void setOnClickBottomListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * May remain null; onClick checks it before each callback.
     */
    public ChoiceListener listener;


    public interface ChoiceListener {
        void onOpenClick();

        void onCancel();
    }

    public TwoButtonDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427441);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        // For example, an empty content string skips the setText call, and the layout's text is
        // shown.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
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
                if (listener != null) {
                    listener.onOpenClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
