/*
 * Binds a list of LiveExampleMusicModel rows to item_live_example views and turns taps into
 * playback or an order dialog on LiveSpeakerDetailActivity. onBindViewHolder reads only the
 * adapter's own exampleMusics, while onClick reads and changes the activity's exampleMusics,
 * player and playingIndex. Both lists must therefore hold the same rows in the same order for
 * positions to agree. Each row's playStatus sets its look: 1 shows the spinner, 2 one play image,
 * any other value the other image. After a tap changes statuses, notifyDataSetChanged redraws
 * every row.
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
import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.bean.LiveExampleMusicModel;
import com.android.yl.audio.weipeiyin.dialog.LiveFlowTipsDialog;

import app.listener.LiveFlowTipsListener;

import java.io.IOException;
import java.util.List;

/**
 * A voice actor's example recordings. A tap plays one with the detail page's player, or stops it
 * when that row is already loading or playing. Its reference button orders a live dubbing that
 * takes this example as the reference.
 */
public final class LiveExampleRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LiveExampleMusicModel> exampleMusics;
    /**
     * Set by the owner after construction. While it is null every tap does nothing; any non-null
     * value must be a LiveSpeakerDetailActivity, or the cast in onClick throws ClassCastException.
     */
    public OnExampleItemListener activity;

    /**
     * A marker: clicks cast it to LiveSpeakerDetailActivity and use its player.
     */
    public interface OnExampleItemListener {
    }

    public LiveExampleRecycleAdapter(Context context, List<LiveExampleMusicModel> exampleMusics) {
        this.context = context;
        this.exampleMusics = exampleMusics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_example, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveExampleMusicModel model = exampleMusics.get(position);
        viewHolder.tvName.setText(model.getName());
        // Loading (1) hides the play image behind the spinner; statuses 0 and 2 show the image,
        // and only 2 changes its resource.
        viewHolder.progressBar.setVisibility(model.getPlayStatus() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.imgPlay.setVisibility(model.getPlayStatus() == 1 ? View.GONE : View.VISIBLE);
        viewHolder.imgPlay.setImageResource(model.getPlayStatus() == 2 ? 2131165507 : 2131165506);
    }

    @Override
    public int getItemCount() {
        return exampleMusics.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_use)
        public TextView tvUse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            tvUse.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (activity == null) {
                return;
            }
            LiveSpeakerDetailActivity detailActivity = (LiveSpeakerDetailActivity) activity;
            int position = getAdapterPosition();
            // Drops a tap when the holder has no position (getAdapterPosition returns -1 while it
            // is being removed or laid out) or a position past the activity's list. It also drops
            // taps made before the activity has a player.
            if (position < 0 || position >= detailActivity.exampleMusics.size() || detailActivity.player == null) {
                return;
            }
            LiveExampleMusicModel model = detailActivity.exampleMusics.get(position);
            // The reference button is checked before any status test, so it opens the order dialog
            // whatever the row's play state and leaves playback alone.
            if (v.getId() == R.id.tv_use) {
                LiveFlowTipsDialog dialog = new LiveFlowTipsDialog(detailActivity);
                dialog.setOnClickBottomListener(new LiveFlowTipsListener(detailActivity, model.getName(), model.getUrl(), dialog));
                dialog.show();
                return;
            }
            // Any non-zero status (loading 1 or playing 2) means this row already holds the
            // player, so a second tap stops it instead of restarting.
            if (model.getPlayStatus() != 0) {
                detailActivity.stopPlay();
                return;
            }
            // Exactly one row becomes loading and every other row drops to 0; e.g. with 3 rows and
            // position 1 the statuses become 0, 1, 0.
            for (int i = 0; i < detailActivity.exampleMusics.size(); i++) {
                detailActivity.exampleMusics.get(i).setPlayStatus(i == position ? 1 : 0);
            }
            detailActivity.playingIndex = position;
            try {
                // MediaPlayer accepts setDataSource only in the idle state, so reset must come
                // first when another example was loaded. prepareAsync returns before preparation
                // ends, so the row stays at loading after this method.
                detailActivity.player.reset();
                detailActivity.player.setDataSource(model.getUrl());
                detailActivity.player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed source puts this row back to 0 so it does not keep showing the spinner.
                model.setPlayStatus(0);
            }
            // Redraws all rows, because the loop above may have cleared another row's status.
            notifyDataSetChanged();
        }
    }
}
