/*
 * Shows the list of audio split segments in a RecyclerView and turns row taps into edits of the
 * owning AudioSplitActivity. onCreateViewHolder inflates item_audio_split, and the holder binds
 * its views. onBindViewHolder draws each AudioSplitModel as either a speech row or a pause row,
 * and ViewHolder.onClick reorders, deletes or plays rows. Clicks act on the activity's splitList
 * and redraw through the activity's splitAdapter, while drawing reads this adapter's models list.
 * Play state is shared through each model's playStatus and the activity's playMode and
 * playPosition fields.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioSplitModel;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.listener.AudioSplitRemoveConfirm;

import java.util.Collections;
import java.util.List;

public final class AudioSplitRecycleAdapter extends RecyclerView.Adapter {
    /**
     * Used both to get the LayoutInflater for new rows and as the Glide context for the speaker
     * image.
     */
    public Context context;

    /**
     * Must be an AudioSplitActivity when set, since onClick casts it to that class; while it is
     * null, every click does nothing.
     */
    public OnItemActionListener listener;
    /**
     * The caller's list is stored as is, not copied; getItemCount and onBindViewHolder read it
     * directly, so outside changes need a notify call to appear.
     */
    public List<AudioSplitModel> models;

    /**
     * Declares no methods; onClick only uses the object assigned to listener after casting it to
     * the activity.
     */
    public interface OnItemActionListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.img_del)
        public ImageView imgDel;
        @BindView(R.id.img_del2)
        public ImageView imgDelPause;
        @BindView(R.id.img_down)
        public ImageView imgDown;
        @BindView(R.id.img_down_pause)
        public ImageView imgDownPause;
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.img_up)
        public ImageView imgUp;
        @BindView(R.id.img_up_pause)
        public ImageView imgUpPause;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.pause)
        public TextView pause;
        @BindView(R.id.pause_seekbar)
        public SeekBar pauseSeekbar;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.relative_head)
        public RelativeLayout relativeHead;
        @BindView(R.id.relative_info)
        public RelativeLayout relativeInfo;
        @BindView(R.id.relative_pause)
        public RelativeLayout relativePause;
        @BindView(R.id.tv_bg_music)
        public TextView tvBgMusic;
        @BindView(R.id.tv_bg_music_name)
        public TextView tvBgMusicName;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_pause)
        public TextView tvPause;
        @BindView(R.id.tv_speaker)
        public TextView tvSpeaker;
        @BindView(R.id.tv_title)
        public TextView tvTitle;


        /**
         * Binding must come before the listener calls, because it fills the fields they use. The
         * row root, the play area and both sets of up, down and delete icons all share the one
         * onClick.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            imgUp.setOnClickListener(this);
            imgDown.setOnClickListener(this);
            imgDel.setOnClickListener(this);
            imgUpPause.setOnClickListener(this);
            imgDownPause.setOnClickListener(this);
            imgDelPause.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OnItemActionListener onItemActionListener = AudioSplitRecycleAdapter.this.listener;
            if (onItemActionListener != null) {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no
                // settled position, and the range check below then drops the click.
                int adapterPosition = getAdapterPosition();
                AudioSplitActivity activity = (AudioSplitActivity) onItemActionListener;
                // The range is checked against the activity's splitList, which every branch below
                // reads and changes.
                if (adapterPosition >= 0 && adapterPosition < activity.splitList.size()) {
                    String musicPath = ((AudioSplitModel) activity.splitList.get(adapterPosition)).getMusicPath();
                    int id = view.getId();
                    // Ids are tested in the order delete, down, play, up. Each action has one id
                    // in the speech body and one in the pause body. A view with none of these ids
                    // does nothing.
                    if (id != R.id.img_del && id != R.id.img_del2) {
                        if (id != R.id.img_down && id != R.id.img_down_pause) {
                            if (id != R.id.ll_play) {
                                // Moving up swaps the row with the one before it. Example: up on
                                // row 2 of four swaps entries 2 and 1. On row 0, a toast says the
                                // row is already at the top and the list is unchanged.
                                if (id == R.id.img_up || id == R.id.img_up_pause) {
                                    List<AudioSplitModel> list = activity.splitList;
                                    if (adapterPosition <= 0) {
                                        AppUtils.showToast("已经在最上面了");
                                    } else {
                                        Collections.swap(list, adapterPosition, adapterPosition - 1);
                                        activity.splitAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A running playMode 2 is stopped first, then playMode becomes 1
                                // before this row is toggled.
                                if (activity.playMode == 2) {
                                    activity.stopPlay();
                                }
                                activity.playMode = 1;
                                // Status 0 starts playback: the tapped row becomes 1 and every
                                // other row 0, so only this row shows the spinner. Example:
                                // tapping row 1 of three idle rows leaves statuses 0, 1, 0. Any
                                // other status stops playback instead.
                                if (((AudioSplitModel) activity.splitList.get(adapterPosition)).getPlayStatus() == 0) {
                                    activity.playPosition = adapterPosition;
                                    for (int i = 0; i < activity.splitList.size(); i++) {
                                        if (i == adapterPosition) {
                                            ((AudioSplitModel) activity.splitList.get(i)).setPlayStatus(1);
                                        } else {
                                            ((AudioSplitModel) activity.splitList.get(i)).setPlayStatus(0);
                                        }
                                    }
                                    // musicPath was read from this row before the statuses
                                    // changed.
                                    activity.playAudio(musicPath);
                                } else {
                                    activity.playPosition = adapterPosition;
                                    activity.stopPlay();
                                }
                                // Runs for both start and stop, so every row's play icon is
                                // redrawn from the new statuses.
                                activity.splitAdapter.notifyDataSetChanged();
                            }
                        } else {
                            List<AudioSplitModel> list2 = activity.splitList;
                            // Moving down swaps the row with the next one. Example: down on row 1
                            // of four swaps entries 1 and 2. On the last row, a toast says it is
                            // already at the bottom.
                            if (adapterPosition == list2.size() - 1) {
                                AppUtils.showToast("已经在最下面了");
                            } else {
                                Collections.swap(list2, adapterPosition, adapterPosition + 1);
                                activity.splitAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {

                        // Deletion waits for confirmation. The dialog, titled "Tip" and asking
                        // whether to delete this material, gets an AudioSplitRemoveConfirm holding
                        // the activity, the dialog and the row position.
                        RemindDialog remindDialog = new RemindDialog(activity);
                        remindDialog.title = "提示";
                        remindDialog.message = "确定删除该素材？";
                        remindDialog.setOnClickBottomListener(new AudioSplitRemoveConfirm(activity, remindDialog, adapterPosition));
                        remindDialog.show();


                    }
                }
            }
        }
    }

    public AudioSplitRecycleAdapter(Context context2, List<AudioSplitModel> list) {
        this.context = context2;
        this.models = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts this adapter's models, not the activity's splitList.
        return this.models.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {

        ViewHolder viewHolder;
        viewHolder = (ViewHolder) viewHolder2;
        AudioSplitModel model = this.models.get(i);
        // Item type "2" is a pause row, so only relativePause is shown; any other value, null
        // included, shows relativeInfo. Both bodies are set on every bind because a reused holder
        // may have shown the other kind.
        if ("2".equals(model.getItemType())) {
            viewHolder.relativePause.setVisibility(View.VISIBLE);
            viewHolder.relativeInfo.setVisibility(View.GONE);
        } else {
            viewHolder.relativePause.setVisibility(View.GONE);
            viewHolder.relativeInfo.setVisibility(View.VISIBLE);
        }
        // A null or empty title shows a "no name" placeholder. The speaker name below uses the
        // same fallback, and the background music name uses "no background music".
        String musicTitle = model.getMusicTitle();
        if (!TextUtils.isEmpty(musicTitle)) {
            viewHolder.tvTitle.setText(musicTitle);
        } else {
            viewHolder.tvTitle.setText("暂无名称");
        }
        String headUrl = model.getHeadUrl();
        // icon_video_head shows while the image loads and when loading fails. The request goes
        // through SharedHelpers.circleCrop before it is put into imgHead.
        SharedHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(headUrl).centerCrop()).placeholder(R.drawable.icon_video_head)).error(R.drawable.icon_video_head)).into(viewHolder.imgHead);
        String speakerName = model.getSpeakerName();
        if (!TextUtils.isEmpty(speakerName)) {
            viewHolder.tvName.setText(speakerName);
        } else {
            viewHolder.tvName.setText("暂无名称");
        }
        String bgMusicName = model.getBgMusicName();
        if (!TextUtils.isEmpty(bgMusicName)) {
            viewHolder.tvBgMusicName.setText(bgMusicName);
        } else {
            viewHolder.tvBgMusicName.setText("暂无背景音乐");
        }
        // Status 1 hides the play icon and shows the spinner. Status 2 and every other value show
        // the icon, each with a different image.
        if (model.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (model.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(2131165566);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play_audition);
        }
        int pauseTime = model.getPauseTime();
        viewHolder.tvPause.setText(pauseTime + "s");
        // The seek bar is offset by one from pauseTime. Example: pauseTime 3 shows "3s" and
        // progress 2.
        viewHolder.pauseSeekbar.setProgress(pauseTime - 1);
        // A new listener is built on each bind with this row's model and holder, replacing the one
        // left from the holder's previous row.
        viewHolder.pauseSeekbar.setOnSeekBarChangeListener(new PauseSeekBarListener(model, viewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder;
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_audio_split, viewGroup, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
}
