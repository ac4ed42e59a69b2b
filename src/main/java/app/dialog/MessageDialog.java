/*
 * A centered, full-width dialog with title, content and confirm views. Clicking the confirm view
 * calls the optional ConfirmListener and then dismisses the dialog.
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

public final class MessageDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public MessageDialog.ConfirmListener listener;

    public MessageDialog(Context context) {
        super(context, 2131755725);
    }

    @Override
    public final void onClick(View view) {
        // Only clicks on the confirm view's id do anything. The listener is read at click time, so
        // it may be set before or after show(), and the dialog is dismissed even when no listener
        // is set.
        if (view.getId() == 2131231767) {
            if (listener != null) listener.onConfirm();
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views can only be found after setContentView, so the lookups and the click binding
        // must stay below this call.
        setContentView(2131427469);
        titleView = findViewById(2131231795);
        contentView = findViewById(2131231621);
        confirmView = findViewById(2131231767);
        confirmView.setOnClickListener(this);
        if (!TextUtils.isEmpty(null)) titleView.setText(null);
        if (!TextUtils.isEmpty(null)) {
            contentView.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            confirmView.setText(null);
        }

        // Center gravity with a match-parent width stretches the dialog across the screen
        // horizontally.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(layoutParams);
    }

    public final void setOnClickBottomListener(MessageDialog.ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
