/*
 * Observer for OrderDoubtActivity results, chosen by mode: 0 loads the message history, 1 handles
 * an error reply, and any other value closes the loading indicator.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;

import java.util.List;

import app.dialog.AlbumBottomFragment;
import app.common.CryptoUtil;
import toast.ToastUtils;

public final class OrderDoubtResultCallback implements androidx.lifecycle.Observer, AlbumBottomFragment.OnAlbumClickListener {

    public final int mode;
    public final OrderDoubtActivity activity;

    public OrderDoubtResultCallback(OrderDoubtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (mode) {
        case 0: {
            List list = (List) result;
            // A null or empty list changes nothing; otherwise every message is marked with send
            // type "2", and the received list object itself replaces refundMsgs before the system
            // reply is added.
            if (list != null && !list.isEmpty()) {
                for (RefundMsgResponse response : (List<RefundMsgResponse>) list) {
                    response.setSendmsgtype("2");
                }
                activity.refundMsgs = list;
                activity.addSystemReply();
            }
            break;
        }
        case 1: {
            ErrorBean bean = (ErrorBean) result;
            // Only this exact error text is treated as a rejected picture; any other message is
            // shown as a toast.
            if ("图片不合规，请重新选择".equals(bean.getErrorMsg())) {
                // the rejected picture message was already appended; take it back out
                List<RefundMsgResponse> list = activity.refundMsgs;
                list.remove(list.size() - 1);
                activity.doubtAdapter.notifyDataSetChanged();
                activity.scrollToBottom(activity.refundMsgs.size());
                // The "pic" argument parallels the "write" that OrderDoubtCallback passes for
                // rejected text.
                activity.showSensitivesDialog("pic");
            } else {
                ToastUtils.show(activity, bean.getErrorMsg());
            }
            break;
        }
        default:
            CryptoUtil.dismissLoading();
            break;
        }

    }
}
