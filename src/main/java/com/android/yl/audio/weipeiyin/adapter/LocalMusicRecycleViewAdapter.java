/*
 * Binds LocalMusicModel rows, held in a raw List, to item_local_music views; each row's spinner
 * and play icon come from its playStatus. The adapter keeps no playback state of its own and
 * forwards every tap with its view and adapter position. Since onBindViewHolder reads the status
 * anew each time, the listener must notify the adapter after changing a status for the icons to
 * follow.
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
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

import java.util.List;

/**
 * MP3 files found on the device: name, size and a play button. Taps on the row and on the play
 * button go to the listener, which tells them apart by the view id (iv_music_play for play).
 */
public final class LocalMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw list: every element must be a LocalMusicModel, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public List musicList;
    /**
     * Either field may hold the listener; the make page sets itemClickListener, the tools page
     * clickListener.
     */
    public ItemClickListener itemClickListener;
    public ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public LocalMusicRecycleViewAdapter(Context context, List musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_local_music, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LocalMusicModel model = (LocalMusicModel) musicList.get(position);
        viewHolder.tvMusicName.setText(model.getMusicName());
        viewHolder.tvMusicSize.setText(model.getMusicSize());
        // 1 is loading, 2 playing, anything else stopped.
        viewHolder.progressBar.setVisibility(model.getPlayStatus() == 1 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the play button's space reserved while the spinner
        // shows.
        viewHolder.ivMusicPlay.setVisibility(model.getPlayStatus() == 1 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.ivMusicPlay.setImageResource(model.getPlayStatus() == 2 ? 2131165507 : 2131165506);
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_music_name)
        public TextView tvMusicName;
        @BindView(R.id.tv_music_size)
        public TextView tvMusicSize;
        @BindView(R.id.iv_music_play)
        public ImageView ivMusicPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            ivMusicPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // When both fields are set, itemClickListener wins, so only one listener is called per
            // tap.
            ItemClickListener listener = itemClickListener != null ? itemClickListener : clickListener;
            if (listener != null) {
                // The position is not checked and can be -1 for a holder being removed.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
