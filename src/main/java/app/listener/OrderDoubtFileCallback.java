/*
 * Luban compression callback for OrderDoubtActivity. On success, the compressed file's path is
 * first added as a message of type "2" and then uploaded through the screen's doubtViewModel. The
 * start and error callbacks do nothing, so a failed compression adds no message and uploads
 * nothing.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

public final class OrderDoubtFileCallback implements OnCompressListener {
    public final OrderDoubtActivity orderDoubtActivity;

    public OrderDoubtFileCallback(OrderDoubtActivity orderDoubtActivity) {
        this.orderDoubtActivity = orderDoubtActivity;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSuccess(File file) {
        String path = file.getAbsolutePath();
        OrderDoubtActivity orderDoubtActivity = this.orderDoubtActivity;
        int zeroIndex = OrderDoubtActivity.zeroIndex;
        orderDoubtActivity.addDoubtMessage("2", path, "", "");
        OrderDoubtActivity orderDoubtActivity2 = this.orderDoubtActivity;
        orderDoubtActivity2.doubtViewModel.uploadFile(orderDoubtActivity2, path);
    }

    @Override
    public final void onStart() {
    }
}
