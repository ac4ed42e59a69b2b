/*
 * Lists character packages from the app configuration; each row shows a discount label, the
 * character count, the price and a crossed-out reference price. Only the buy button reacts to
 * taps. The click listener is cast to BuyTextNumActivity, and that activity's zifubaoBeans list,
 * user id and VIP time decide what a tap does. A user with no id gets a toast asking them to log
 * in; otherwise an order dialog is filled from the tapped package and shown.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.BuyTextNumActivity;
import com.android.yl.audio.weipeiyin.bean.AppCfgBean;
import com.android.yl.audio.weipeiyin.dialog.TextNumOrderDialog;

import app.listener.TextNumOrderDialogListener;

import java.util.List;

public final class TextNumListRecycleAdapter
        extends RecyclerView.Adapter {

    //    字符包item点击接口
    public TextNumItemClickListener clickListener;
    public Context context;
    /**
     * Read by position during binding and counted by getItemCount; clicks use the activity's
     * zifubaoBeans instead, so the two lists must line up row for row.
     */
    public List<AppCfgBean.ZifubaoBean> items;

    public TextNumListRecycleAdapter(Context context, List<AppCfgBean.ZifubaoBean> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(2131427598, parent, false);
        TextNumListRecycleAdapter.ViewHolder holder =
                new TextNumListRecycleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AppCfgBean.ZifubaoBean bean = items.get(position);
        String zfnum = bean.getZfnum();
        String rmbshow = bean.getRmbshow();
        String rmb = bean.getRmb();
        String per = bean.getPer();
        viewHolder.tvDiscount.setText(per);
        viewHolder.tvTextNum.setText(zfnum);
        viewHolder.tvRmb.setText(rmb);
        // The reference price gets a yuan-sign prefix: for example, rmbshow "30" shows as ¥30 with
        // a line through it, while rmb is shown as given.
        viewHolder.tvRmbShow.setText("¥" + rmbshow);
        // The strike flag is OR'd into the current flags, so the view's other paint flags are kept
        // and a recycled row stays struck through after rebinding.
        viewHolder.tvRmbShow.setPaintFlags(viewHolder.tvRmbShow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.tv_text_num)
        public TextView tvTextNum;
        @BindView(R.id.relative_text_num)
        public RelativeLayout relativeTextNum;
        @BindView(R.id.relative_top)
        public RelativeLayout relativeTop;
        @BindView(R.id.tv_rmb_title)
        public TextView tvRmbTitle;
        @BindView(R.id.tv_rmb)
        public TextView tvRmb;
        @BindView(R.id.tv_rmb_show)
        public TextView tvRmbShow;
        @BindView(R.id.relative_money)
        public RelativeLayout relativeMoney;
        @BindView(R.id.tv_buy)
        public TextView tvBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the buy button gets this listener, so taps elsewhere in the row do nothing.
            tvBuy.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                final int position = getAdapterPosition();
                // Click handling assumes the listener is a BuyTextNumActivity whose zifubaoBeans
                // backs this adapter. Any other implementation fails on the cast.
                BuyTextNumActivity activity = (BuyTextNumActivity) clickListener;
                if (position >= 0 && position < activity.zifubaoBeans.size() && v.getId() == 2131231604) {
                    //    未登录时提示登录，否则弹出下单对话框
                    if (TextUtils.isEmpty(activity.userId)) {
                        AppUtils.showToast("请登陆后再操作");
                    } else {
                        String zfnum = activity.zifubaoBeans.get(position).getZfnum();
                        activity.zifubaoBeans.get(position).getRmbshow();
                        String rmb = activity.zifubaoBeans.get(position).getRmb();
                        String per = activity.zifubaoBeans.get(position).getPer();
                        // The dialog's fields are set before show, so it opens with the package's
                        // count, price and discount and the activity's VIP expiry time.
                        TextNumOrderDialog dialog = new TextNumOrderDialog(activity);
                        dialog.textNum = zfnum;
                        dialog.price = rmb;
                        dialog.discount = per;
                        dialog.expireDate = activity.svipTime;
                        dialog.setOnClickBottomListener(new TextNumOrderDialogListener());
                        dialog.show();
                    }
                }
            }
        }
    }

    //    字符包item点击接口
    public interface TextNumItemClickListener {
    }
}
