/*
 * Renders RefundMsgResponse messages in item_order_doubt rows through BaseQuickAdapter's convert.
 * Each row has a left and a right block. convert hides one of them, then in the visible block
 * shows either the text view or the image view. Taps on tv_item_action are registered in the
 * constructor and reach the base adapter's child-click listener.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The messages about an order: service replies (sendmsgtype "1") on the left with an action link,
 * the user's own (any other) on the right. msgtype "2" carries a picture URL, others text.
 */
public class OrderDoubtAdapter extends BaseQuickAdapter<RefundMsgResponse, BaseViewHolder> {

    public OrderDoubtAdapter(List<RefundMsgResponse> data) {
        super(R.layout.item_order_doubt, data);
        addChildClickViewIds(R.id.tv_item_action);
    }

    @Override
    public final void convert(BaseViewHolder helper, RefundMsgResponse item) {
        boolean service = "1".equals(item.getSendmsgtype());
        boolean picture = "2".equals(item.getMsgtype());
        // Empty or null content falls back to stagname, so an entry with only a stage name still
        // shows text.
        String text = TextUtils.isEmpty(item.getContent()) ? item.getStagname() : item.getContent();
        helper.setText(R.id.tv_time, item.getCtime());
        helper.setGone(R.id.ll_left, !service);
        helper.setGone(R.id.ll_right, service);
        // Only the visible side's views are set; the hidden side keeps what a recycled row left,
        // but its parent is gone so it never shows.
        helper.setText(service ? R.id.tv_left_content : R.id.tv_right_content, text);
        helper.setGone(service ? R.id.tv_left_content : R.id.tv_right_content, picture);
        int imageId = service ? R.id.iv_left_image : R.id.iv_right_image;
        helper.setGone(imageId, !picture);
        if (picture) {
            // For pictures the content field is the image URL itself, so the stagname fallback
            // above is never used here.
            Glide.with(getContext()).load(item.getContent()).into((ImageView) helper.getView(imageId));
        }
    }
}
