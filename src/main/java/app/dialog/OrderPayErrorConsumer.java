/*
 * Error handler for an order request from TextNumOrderDialog: it prints the throwable's stack
 * trace and hides the dialog's progress indicator, so the dialog does not stay busy after a
 * failure.
 */
package app.dialog;

import com.android.yl.audio.weipeiyin.dialog.TextNumOrderDialog;

public final class OrderPayErrorConsumer implements io.reactivex.functions.Consumer {

    public final TextNumOrderDialog dialog;

    public OrderPayErrorConsumer(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        this.dialog.hideProgress();
    }
}
