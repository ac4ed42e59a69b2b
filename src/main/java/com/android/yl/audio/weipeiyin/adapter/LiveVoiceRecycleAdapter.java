/*
 * Binds live voice actor rows to item_live_voice views. The rows sit in a raw List and are cast to
 * LivespeakerListBean on each bind. On a tap the listener is cast to LiveVoiceFragment and the row
 * is read from the fragment's dataList, not the adapter's. LiveSpeakerDetailActivity then starts
 * with the speaker id and the fragment's defaultCategory. Both lists must hold the same rows in
 * the same order, or a tap opens the wrong actor.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveVoiceFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * The live voice actors: cover, name, description, price and online state. A tap opens the actor's
 * detail page.
 */
public final class LiveVoiceRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw list: every element must be a LivespeakerListBean, or onBindViewHolder throws
     * ClassCastException.
     */
    public List dataList;
    public OnItemClickListener listener;

    /**
     * A marker: clicks cast the listener to LiveVoiceFragment.
     */
    public interface OnItemClickListener {
    }

    public LiveVoiceRecycleAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_voice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveSpeakerResponse.ModelBean.LivespeakerListBean bean = (LiveSpeakerResponse.ModelBean.LivespeakerListBean) dataList.get(position);
        // Placeholder and error share one resource, so a missing or failed cover looks like one
        // still loading.
        Glide.with(context).load(bean.getCover()).centerCrop().placeholder(2131165411).error(2131165411)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgHead);
        viewHolder.tvName.setText(bean.getSpeakername());
        viewHolder.tvDesc.setText(bean.getDesp());
        // The price is joined to the 元起 suffix as it comes, with no number formatting.
        viewHolder.tvPrice.setText(bean.getPrice() + "元起");
        // Only "1" counts as online, as on the detail page.
        viewHolder.imgOnlineState.setImageResource("1".equals(bean.getIsonline()) ? 2131165517 : 2131165512);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_online_state)
        public ImageView imgOnlineState;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            LiveVoiceFragment fragment = (LiveVoiceFragment) listener;
            int position = getAdapterPosition();
            // Ignores -1 (the holder is being removed or laid out) and positions past the
            // fragment's list.
            if (position < 0 || position >= fragment.dataList.size()) {
                return;
            }
            LiveSpeakerResponse.ModelBean.LivespeakerListBean bean = (LiveSpeakerResponse.ModelBean.LivespeakerListBean) fragment.dataList.get(position);
            // Only the speaker id and the fragment's defaultCategory reach the detail page; no
            // other field of the row is passed.
            LiveSpeakerDetailActivity.start(context, bean.getSpeakerid(), fragment.defaultCategory);
        }
    }
}
