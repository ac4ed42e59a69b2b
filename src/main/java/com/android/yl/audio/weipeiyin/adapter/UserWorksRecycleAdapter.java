/*
 * Shows a user's saved works as a list of rows, each with an avatar, title, voice name and play
 * control, and turns taps into either playback or a result handed back to the calling activity.
 * Rows draw themselves from each WorksModel's playStatus, so playback state lives in the models
 * rather than in the views. A click goes through the ViewHolder, which treats the listener as a
 * UserWorksFragment and reads and writes that fragment's list, player, extra fields and adapter
 * directly. After statuses change, notifyDataSetChanged on the fragment's adapter makes every row
 * redraw from the updated models.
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

import app.util.AppUtils;
import app.util.SharedHelpers;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.AppHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class UserWorksRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Supplies the rows for binding and the item count. Clicks index the fragment's own worksList
     * instead, so both lists must hold the same items in the same order for a tap to act on the
     * row shown.
     */
    public List<WorksModel> worksList;
    /**
     * Must be a UserWorksFragment when set, because onClick casts it to that class. While it is
     * null, taps do nothing.
     */
    public UserWorksItemClickListener clickListener;

    public UserWorksRecycleAdapter(Context context, List<WorksModel> worksList) {
        this.context = context;
        this.worksList = worksList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent,
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(2131427526, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WorksModel worksModel = worksList.get(position);
        // An empty or null head path falls back to a bundled resource image. Both branches crop to
        // a circle and use the same placeholder and error image.
        if (TextUtils.isEmpty(worksModel.getHeadPath())) {
            SharedHelpers.circleCrop(Glide.with(context).load(2131558400).centerCrop()
                            .placeholder(2131165411)
                            .error(2131165411)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ).into(viewHolder.imgHead);
        } else {
            SharedHelpers.circleCrop(Glide.with(context).load(worksModel.getHeadPath()).centerCrop()
                            .placeholder(2131165411)
                            .error(2131165411)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(viewHolder.imgHead);
        }
        // Status 1 shows the spinner in place of the play icon, and status 2 shows an icon. Any
        // other value, including 0, is the idle state with the play label. Every branch sets both
        // visibilities because recycled rows keep the previous row's state.
        if (worksModel.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlay.setText("暂停");
        } else if (worksModel.getPlayStatus() == 2) {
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

        viewHolder.tvTitle.setText(worksModel.getWorksName());
        viewHolder.tvSpeakerName.setText(worksModel.getVoiceAuthor());
    }

    @Override
    public int getItemCount() {
        return worksList.size();
    }

    /**
     * Holds one row's views and handles taps on both the whole row and the play area, telling them
     * apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
            // The play area has its own listener, so a tap there reaches onClick with v set to
            // ll_play rather than the row.
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(clickListener != null) {
                // getAdapterPosition returns -1 while the holder is not bound to a position, and
                // the range check below skips that case.
                int adapterPosition = getAdapterPosition();
                UserWorksFragment fragment = (UserWorksFragment) clickListener;
                if (adapterPosition >= 0 && adapterPosition < fragment.worksList.size()) {
                    WorksModel worksModel = fragment.worksList.get(adapterPosition);
                    // These are copied to the fragment first so stopPlayback() and both result intents
                    // read the clicked work.
                    fragment.extraTitle = worksModel.getWorksName();
                    fragment.extraPath = worksModel.getMusicPath();
                    fragment.extraUrl = worksModel.getHeadPath();
                    fragment.extraName = worksModel.getVoiceAuthor();
                    fragment.extraText = worksModel.getBgName();
                    if (v.getId() == R.id.ll_play) {
                        int playStatus = worksModel.getPlayStatus();
                        fragment.playingPosition = adapterPosition;
                        // Any non-zero status, whether loading or playing, makes the tap a stop.
                        if (playStatus != 0) {
                            fragment.stopPlayback();
                        } else {
                            // Marks only the tapped row as loading and resets all others, so one
                            // row is active at a time. With three rows and a tap on index 1, the
                            // statuses become 0, 1, 0.
                            for (int i = 0; i < fragment.worksList.size(); i++) {
                                fragment.worksList.get(i).setPlayStatus(i == adapterPosition ? 1 : 0);
                            }
                            String musicPath = fragment.extraPath;
                            String musicTitle = fragment.extraTitle;
                            // close the notification player before playing in the list
                            Intent intent = new Intent(fragment.getActivity(), MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            Context serviceContext = fragment.getActivity();
                            Objects.requireNonNull(serviceContext);
                            serviceContext.startService(intent);
                            AppHelper.reportLiveAdvertPlay(musicTitle, musicPath);
                            try {
                                // The player is created on the first play and reused after that.
                                // reset() returns it to the idle state, so setDataSource is
                                // accepted whatever state it was in before.
                                if (fragment.mediaPlayer == null) {
                                    fragment.mediaPlayer = new MediaPlayer();
                                    fragment.mediaPlayer.setVolume(1.0f, 1.0f);
                                }
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(musicPath);
                                // prepareAsync() returns at once. An IOException from
                                // setDataSource returns the row to idle and shows a message.
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Only the tapped model needs resetting here, because the loop
                                // above already set every other row to 0.
                                worksModel.setPlayStatus(0);
                                AppUtils.showToast("播放失败");
                            }
                        }
                        // Runs after both stop and play, so every row redraws from the statuses
                        // just changed.
                        fragment.adapter.notifyDataSetChanged();
                    } else if ("ypxg".equals(fragment.source) || "ylfd".equals(fragment.source)
                            || "gszh".equals(fragment.source) || "ypbs".equals(fragment.source)
                            || "ys".equals(fragment.source) || "ypcj".equals(fragment.source)) {
                        // For these six source values the work goes back under result code 1001
                        // and the activity closes. Other types only update the fragment fields.
                        Intent intent = new Intent();
                        intent.putExtra("musicTitle", fragment.extraTitle);
                        intent.putExtra("musicPath", fragment.extraPath);
                        intent.putExtra("headUrl", fragment.extraUrl);
                        intent.putExtra("speakerName", fragment.extraName);
                        intent.putExtra("bgMusicName", fragment.extraText);
                        intent.putExtra("resultSource", "作品音乐");
                        fragment.requireActivity().setResult(1001, intent);
                        fragment.requireActivity().finish();
                    } else if ("bjy".equals(fragment.source)) {
                        Intent intent = new Intent();
                        intent.putExtra("bgMusicTitle", fragment.extraTitle);
                        intent.putExtra("bgMusicPath", fragment.extraPath);
                        intent.putExtra("bgHeadUrl", fragment.extraUrl);
                        intent.putExtra("bgMusicSource", "作品列表");
                        fragment.requireActivity().setResult(2001, intent);
                        fragment.requireActivity().finish();
                    }
                }
            }
        }
    }

    /**
     * Declares no methods and only marks the listener, which onClick then casts to
     * UserWorksFragment.
     */
    public interface UserWorksItemClickListener {
    }
}
