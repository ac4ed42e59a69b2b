/*
 * Binds QryLiveWorkListResponse.ListBean rows to item_live_works views. Glide loads the cover, the
 * text fields are copied straight from the bean, and statusText derives the state label from the
 * charge and process codes. The adapter holds no player and knows no fragment type. Both the row
 * and its more button call the one OnWorkItemClickListener, which tells them apart by the view's
 * id.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Live dubbing orders: cover, title, voice actor, order state and time. A tap on the row or on its
 * more button goes to the listener with the row position.
 */
public final class LiveWorksRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryLiveWorkListResponse.ListBean> works;
    /**
     * Null until the owner sets it; taps are then dropped without effect.
     */
    public OnWorkItemClickListener clickListener;

    public interface OnWorkItemClickListener {
        /**
         * view is the row itself or ll_more. position comes straight from getAdapterPosition and
         * is not checked, so it can be -1 for a holder being removed.
         */
        void onItemChildClick(View view, int position);
    }

    public LiveWorksRecycleAdapter(Context context, List<QryLiveWorkListResponse.ListBean> works) {
        this.context = context;
        this.works = works;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_works, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QryLiveWorkListResponse.ListBean bean = works.get(position);
        Glide.with(context).load(bean.getCover()).centerCrop().placeholder(2131165411).error(2131165411)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgCover);
        viewHolder.tvTitle.setText(bean.getWkname());
        viewHolder.tvSpeakerName.setText(bean.getSpeakername());
        viewHolder.tvTime.setText(bean.getCtime());
        viewHolder.tvStatus.setText(statusText(bean.getCrgstatus(), bean.getProcessstatus()));
    }

    /**
     * Unpaid ("0", "2") wins over the production state, as on the detail page.
     */
    public static String statusText(String crgStatus, String processStatus) {
        // The charge check comes first: e.g. crgStatus "2" with processStatus "4" gives 待支付, not
        // 已完成.
        if ("0".equals(crgStatus) || "2".equals(crgStatus)) {
            return "待支付";
        } else if ("0".equals(processStatus) || "1".equals(processStatus)) {
            return "已接单";
        } else if ("2".equals(processStatus) || "3".equals(processStatus) || "5".equals(processStatus)) {
            return "配音中";
        } else if ("4".equals(processStatus) || "6".equals(processStatus)) {
            return "已完成";
        }
        // Any other code, including null for both arguments, gives an empty label; calling equals
        // on the literal never throws on null.
        return "";
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_speaker_name)
        public TextView tvSpeakerName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.ll_more)
        public LinearLayout llMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position is passed without a range check.
                clickListener.onItemChildClick(v, getAdapterPosition());
            }
        }
    }
}
