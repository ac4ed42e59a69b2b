/*
 * A dialog with an open-WeChat button and a close button, both image views. onCreate wires both
 * buttons to this dialog and centres the window at full width. The open button dismisses the
 * dialog and then calls onOpenWeChat on the WeChatListener, if one was set. The close button only
 * dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;

public final class WeChatDialog extends Dialog implements View.OnClickListener {
    public ImageView openWeChatButton, closeButton;

    public void setOnClickOpenWeChatListener(WeChatListener listener) {
        this.listener = listener;
    }

    /**
     * May remain null. onClick checks it, and the dialog still closes without a listener.
     */
    public WeChatListener listener;

    public interface WeChatListener {
        void onOpenWeChat();
    }

    public WeChatDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427452);
        openWeChatButton = findViewById(R.id.iv_open_wx);
        closeButton = findViewById(R.id.iv_close);
        openWeChatButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_open_wx) {
            // Dismiss runs first, so the callback starts while the dialog is already closing.
            dismiss();
            if (listener != null) {
                listener.onOpenWeChat();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
