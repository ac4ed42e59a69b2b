/*
 * Lists online background music tracks and turns taps into either a preview or a selection. The
 * owning OnlineMusicListFragment holds the player and the play state. onBindViewHolder draws name,
 * duration and a play-status icon from bgMusicList. ViewHolder.onClick works on the fragment's
 * musicList, mediaPlayer and currentPlayingIndex. A tap on the play area toggles a preview through
 * the fragment's MediaPlayer and redraws through the fragment's musicAdapter, while a tap
 * elsewhere on the row posts the chosen track on the default EventBus.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.event.BgMusicEvent;
import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.weipeiyin.fragment.OnlineMusicListFragment;
import com.android.yl.audio.weipeiyin.service.MediaService;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class BgMusicRecycleViewAdapter extends RecyclerView.Adapter {
  /**
   * Only used to get the LayoutInflater for new rows.
   */
  public Context context;

    /**
     * Stored by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList;

    /**
     * Must be an OnlineMusicListFragment when set, because onClick casts it to that class; while
     * it is null, clicks do nothing.
     */
    public OnItemActionListener listener;

    /**
     * Declares no methods; onClick only uses the object after casting it.
     */
    public interface OnItemActionListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OnItemActionListener onItemActionListener = BgMusicRecycleViewAdapter.this.listener;
            if (onItemActionListener != null) {
                // This is -1 while the row has no settled position, and the range check against
                // the fragment's musicList then drops the click.
                int adapterPosition = getAdapterPosition();
                OnlineMusicListFragment fragment = (OnlineMusicListFragment) onItemActionListener;
                Objects.requireNonNull(fragment);
                if (adapterPosition >= 0 && adapterPosition < fragment.musicList.size()) {
                    // Any click other than ll_play selects the track. A BgMusicEvent carrying its
                    // name and URL, with fixed 0 and "" arguments, is handed to EventBus.getDefault().post.
                    if (view.getId() != R.id.ll_play) {
                        QryBgMusicResponse.ModelBean.BgmusicListBean bgmusicListBean = fragment.musicList.get(adapterPosition);
                        String bgname = fragment.musicList.get(adapterPosition).getBgname();
                        String bgmusicurl = fragment.musicList.get(adapterPosition).getBgmusicurl();

                        BgMusicEvent netEvent = new BgMusicEvent(bgname, bgmusicurl, 0, "");
                        EventBus.getDefault().post(netEvent);
                    } else {
                        // The status is read before the loop below rewrites it, so it is the state
                        // at tap time. currentPlayingIndex is set on both paths.
                        int playStatus = fragment.musicList.get(adapterPosition).getPlayStatus();
                        fragment.currentPlayingIndex = adapterPosition;
                        // Status 0 starts a preview: this row becomes 1 (spinner) and all others
                        // 0. Example: tapping row 2 of four idle tracks gives 0, 0, 1, 0. Status 1
                        // or 2 goes to resetPlayStatus instead.
                        if (playStatus == 0) {
                            for (int i = 0; i < fragment.musicList.size(); i++) {
                                if (i == adapterPosition) {
                                    fragment.musicList.get(i).setPlayStatus(1);
                                } else {
                                    fragment.musicList.get(i).setPlayStatus(0);
                                }
                            }
                            String bgmusicurl2 = fragment.musicList.get(adapterPosition).getBgmusicurl();
                            // Before the new track is loaded, MediaService is started with an
                            // intent carrying the CLOSE action string.
                            Intent intent = new Intent(fragment.getActivity(), MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            fragment.requireActivity().startService(intent);
                            try {
                                // MediaPlayer only accepts a data source after reset. prepareAsync
                                // returns at once, and an IOException is logged and the row is
                                // set back to status 0.
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(bgmusicurl2);
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                fragment.musicList.get(adapterPosition).setPlayStatus(0);
                            }
                        } else {
                            fragment.resetPlayStatus();
                        }
                        // Runs after either path, including a failed load, so every row's icon is
                        // redrawn from the updated statuses.
                        fragment.musicAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.ll_show)
        public LinearLayout llShow;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        /**
         * Only the row root and llPlay get the listener, so onClick sees either llPlay or the row
         * root.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }
    }

    public BgMusicRecycleViewAdapter(Context context2, List<QryBgMusicResponse.ModelBean.BgmusicListBean> list) {
        this.context = context2;
        this.bgMusicList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.bgMusicList.size();
    }
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {
        ViewHolder viewHolder = (ViewHolder) viewHolder2;
        QryBgMusicResponse.ModelBean.BgmusicListBean bgmusicListBean = this.bgMusicList.get(i);
        viewHolder.tvName.setText(bgmusicListBean.getBgname());
        // The prefix reads "duration"; getBgtimelen is formatted by AppUtils.formatMinuteSecond.
        viewHolder.tvTime.setText("时长：" + AppUtils.formatMinuteSecond(bgmusicListBean.getBgtimelen()));
        // Status 1 shows the spinner in place of the icon; status 2 shows icon_play, and any other
        // value shows icon_pause.
        if (bgmusicListBean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (bgmusicListBean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_pause);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder;
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies its layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_bg_music, viewGroup, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
}
