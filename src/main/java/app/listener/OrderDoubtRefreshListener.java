/*
 * Keeps the OrderDoubtActivity message list scrolled to its end whenever the soft keyboard is
 * shown or hidden, passing refundMsgs.size() as the target position.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;

import app.util.SoftKeyboardWatcher;

public final class OrderDoubtRefreshListener implements SoftKeyboardWatcher.SoftKeyBoardChangeListener {
    public final OrderDoubtActivity orderDoubtActivity;

    public OrderDoubtRefreshListener(OrderDoubtActivity orderDoubtActivity) {
        this.orderDoubtActivity = orderDoubtActivity;
    }

    @Override
    public final void onKeyboardHidden() {
        OrderDoubtActivity orderDoubtActivity = this.orderDoubtActivity;
        orderDoubtActivity.scrollToBottom(orderDoubtActivity.refundMsgs.size());
    }

    @Override
    public final void onKeyboardShown(int height) {
        OrderDoubtActivity orderDoubtActivity = this.orderDoubtActivity;
        // The keyboard height is not used; both events scroll in the same way.
        orderDoubtActivity.scrollToBottom(orderDoubtActivity.refundMsgs.size());
    }
}
