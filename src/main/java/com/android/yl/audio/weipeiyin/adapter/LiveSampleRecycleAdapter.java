/*
 * Binds QrySampleTonesResponse.ListBean rows to item_live_sample views: Glide loads each cover,
 * and playStatus sets the spinner and play icon. Taps go through the holder to LiveSampleFragment,
 * whose sampleList, mediaPlayer and playingPosition the holder reads and writes. The adapter's
 * sampleList and the fragment's must therefore list the same rows in the same order. A tap on an
 * idle row marks it loading, starts an asynchronous prepare and redraws all rows; a tap on a busy
 * row hands over to the fragment's resetPlayback.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTonesResponse;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.List;

/**
 * Sample recordings of live dubbing. A tap plays the sample with the fragment's player, or stops it
 * when that row is already loading or playing.
 */
public final class LiveSampleRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QrySampleTonesResponse.ListBean> sampleList;
    /**
     * Must be the LiveSampleFragment that shows this list. While it is null taps do nothing, and
     * any other type makes the cast in onClick throw.
     */
    public OnItemClickListener listener;

    /**
     * A marker: clicks cast the listener to LiveSampleFragment and use its player.
     */
    public interface OnItemClickListener {
    }

    public LiveSampleRecycleAdapter(Context context, List<QrySampleTonesResponse.ListBean> sampleList) {
        this.context = context;
        this.sampleList = sampleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QrySampleTonesResponse.ListBean bean = sampleList.get(position);
        // Placeholder and error use one resource, so a missing or failed cover looks the same as
        // one still loading. DiskCacheStrategy.ALL caches both the source and the resized image.
        Glide.with(context).load(bean.getCover()).centerCrop().placeholder(2131165411).error(2131165411)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgHead);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvName.setText(bean.getSpeakername());
        // 1 shows the spinner in place of the play image; 2 and any other value show the image,
        // whose resource differs only for 2.
        viewHolder.progressBar.setVisibility(bean.getPlayStatus() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.imgPlay.setVisibility(bean.getPlayStatus() == 1 ? View.GONE : View.VISIBLE);
        viewHolder.imgPlay.setImageResource(bean.getPlayStatus() == 2 ? 2131165507 : 2131165506);
    }

    @Override
    public int getItemCount() {
        return sampleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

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
            LiveSampleFragment fragment = (LiveSampleFragment) listener;
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 for a holder being removed or not yet laid out. Such
            // taps, positions past the fragment's list, and taps made before the fragment has a
            // player are all ignored.
            if (position < 0 || position >= fragment.sampleList.size() || fragment.mediaPlayer == null) {
                return;
            }
            QrySampleTonesResponse.ListBean bean = fragment.sampleList.get(position);
            // Non-zero means this row is loading or playing, so the tap stops playback instead of
            // restarting it.
            if (bean.getPlayStatus() != 0) {
                fragment.resetPlayback();
                return;
            }
            // Loading (1) until the fragment's prepared listener marks the row playing.
            for (int i = 0; i < fragment.sampleList.size(); i++) {
                fragment.sampleList.get(i).setPlayStatus(i == position ? 1 : 0);
            }
            fragment.playingPosition = position;
            try {
                // reset returns the player to idle, so setDataSource is allowed even while another
                // sample is loaded or playing.
                fragment.mediaPlayer.reset();
                fragment.mediaPlayer.setDataSource(bean.getUrl());
                fragment.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed source lets the fragment's resetPlayback clear the loading state and
                // position this tap has just set.
                fragment.resetPlayback();
            }
            // Redraws every row, because the loop above may have changed any row's status.
            notifyDataSetChanged();
        }
    }
}
