/*
 * Lists the user's audio works, each row with a round avatar, title, speaker name, a selection
 * mark and a play control whose look follows the item's playStatus. Row taps toggle selection and
 * play-control taps start or stop playback. Both go through the click listener cast to
 * ToolWorksActivity, whose works list, shared MediaPlayer, selectedPosition and adapter are
 * changed directly. Starting playback marks the tapped row as loading and all others as idle,
 * sends MediaService an intent with a close action, and prepares the activity's player
 * asynchronously. Both tap paths end in a full refresh, so rows redraw from the updated statuses.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.List;

public final class ToolWorksRecycleAdapter
        extends RecyclerView.Adapter {
    //    作品item点击接口
    public ToolWorksItemClickListener clickListener;
    public Context context;
    /**
     * Bound by position and counted by getItemCount; clicks index the activity's works list, so
     * the two must hold the same rows in the same order.
     */
    public List<WorksModel> items;

    public ToolWorksRecycleAdapter(Context context, List<WorksModel> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(2131427525, parent, false);
        ToolWorksRecycleAdapter.ViewHolder holder = new ToolWorksRecycleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WorksModel bean = items.get(position);
//        头像
        String headPath = bean.getHeadPath();
        // An empty or null head path falls back to a bundled image. Both branches share the
        // placeholder, error image, center crop, full disk caching and circle crop, so only the
        // image source differs.
        if (TextUtils.isEmpty(headPath)) {
            SharedHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(2131558400).centerCrop()).placeholder(2131165411)).error(2131165411))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.imgHead);
        } else {
            SharedHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(headPath).centerCrop()).placeholder(2131165411)).error(2131165411))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.imgHead);
        }
//        播放状态
        int playStatus = bean.getPlayStatus();
        // Status 1 means loading and shows a spinner in place of the icon, and 2 means playing.
        // Any other value, including 0, is drawn as stopped with the play icon and label. The
        // label reads pause for both 1 and 2, so a loading row offers the same stop action as a
        // playing one.
        if (playStatus == 1) {
//      loading中
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlay.setText("暂停");
        } else if (playStatus == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(2131165507);
            viewHolder.tvPlay.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(2131165506);
            viewHolder.tvPlay.setText("播放");
        }
//        标题
        viewHolder.tvTitle.setText(bean.getWorksName());
//        配音员
        viewHolder.tvSpeakerName.setText(bean.getVoiceAuthor());
//        选择
        boolean isSelect = bean.isSelect();
        // The selection icon is recomputed on every bind, so a recycled holder never keeps the
        // previous row's mark.
        if (isSelect) {
            viewHolder.ivSelect.setImageResource(2131165670);
        } else {
            viewHolder.ivSelect.setImageResource(2131165671);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Item count of the last page, set once the server reports no more data.
    public int noMoreDataCount;

    public void setNoMoreDataState(int count) {
        this.noMoreDataCount = count;
    }

    //    作品item点击接口
    public interface ToolWorksItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_speaker_name)
        public TextView tvSpeakerName;
        @BindView(R.id.tv_bg_music)
        public TextView tvBgMusic;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                final int position = getAdapterPosition();
                ToolWorksActivity activity = (ToolWorksActivity) clickListener;
                // Click handling assumes the listener is a ToolWorksActivity whose works list backs
                // this adapter. Rows at -1 or out of range are skipped.
                if (position >= 0 && position < activity.works.size()) {
                    String musicPath = ((WorksModel) activity.works.get(position)).getMusicPath();
//                    点击item切换选中，点击播放按钮则播放/停止
                    if (v.getId() != 2131231224) {
                        boolean select = ((WorksModel) activity.works.get(position)).isSelect();
                        ((WorksModel) activity.works.get(position)).setSelect(!select);
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        int playStatus = ((WorksModel) activity.works.get(position)).getPlayStatus();
                        activity.selectedPosition = position;
                        // A row at 1 or 2 counts as active, so tapping its control stops playback
                        // through the activity; only an idle row starts a new one.
                        if (playStatus != 0) {
                            activity.stopPlayback();
                        } else {
                            // Resetting every other row to 0 keeps at most one row loading. For
                            // example, with three idle rows and a tap on row 1, the statuses
                            // become 0, 1, 0 and the next bind shows the spinner only on row 1.
                            for (int i = 0; i < activity.works.size(); i++) {
                                if (i == position) {
                                    ((WorksModel) activity.works.get(i)).setPlayStatus(1);
                                } else {
                                    ((WorksModel) activity.works.get(i)).setPlayStatus(0);
                                }
                            }
                            Intent intent = new Intent(activity, MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            activity.startService(intent);
                            try {
                                MediaPlayer player = activity.mediaPlayer;
                                // The player is created on first use, and its volume is set to
                                // full only then; later taps reuse the same instance.
                                if (player == null) {
                                    if (player == null) {
                                        activity.mediaPlayer = new MediaPlayer();
                                    }
                                    activity.mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                                // reset returns the player to its idle state, which setDataSource
                                // requires, whether the player was playing, prepared or just
                                // created.
                                activity.mediaPlayer.reset();
                                activity.mediaPlayer.setDataSource(musicPath);
                                // prepareAsync returns before preparation ends, so the row is
                                // still at status 1 when this method exits. An IOException from
                                // setDataSource is printed and puts the row back to 0.
                                activity.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                ((WorksModel) activity.works.get(position)).setPlayStatus(0);
                            }
                        }
                        // Runs after both stop and start, and after a failed setDataSource, so the
                        // rows always redraw from the statuses set above.
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
