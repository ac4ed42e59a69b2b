/*
 * Binds WorksModel rows to item_works views and drives the works tab from taps. onBindViewHolder
 * sets the head image, play controls, background-music label and select mark from each model. The
 * holder's onClick casts the listener to WorksFragment and works on the fragment's own worksList,
 * adapter and fields. The adapter's list and the fragment's must therefore be the same rows in the
 * same order. Before play, export, more or opening a work, selectWork copies the row into fragment
 * fields, since the fragment's play, export and detail code reads those fields rather than the
 * model. This class only ever sets play status 1 or 0.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.dialog.SelectExportDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.listeners.SelectExportListener;
import app.listeners.WorksMoreCallback;
import app.util.AppUtils;

/**
 * The synthesized works of the works tab. A row shows head, title, voice and background music and
 * offers play, export and more; in batch mode a tap selects the row instead.
 */
public final class WorksRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<WorksModel> worksList;
    /**
     * Must be the WorksFragment that owns worksList; while it is null every tap does nothing.
     */
    public ItemClickListener itemClickListener;

    public WorksRecycleViewAdapter(Context context, List<WorksModel> worksList) {
        this.context = context;
        this.worksList = worksList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_works, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WorksModel worksModel = worksList.get(position);
        // An empty or null headPath loads the bundled resource 2131558400 instead. The cast to
        // Object gives both branches of the conditional one type, so Glide's load(Object) overload
        // is used.
        Glide.with(context).load(TextUtils.isEmpty(worksModel.getHeadPath()) ? (Object) 2131558400 : worksModel.getHeadPath())
                .centerCrop().placeholder(2131165411).error(2131165411).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.imgHead);
        // Status 1 is loading, 2 playing, anything else stopped; each branch sets all three views
        // because rows are recycled.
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
        // A null or empty background name shows 无背景音乐 instead of a blank.
        viewHolder.tvBgMusic.setText(TextUtils.isEmpty(worksModel.getBgName()) ? "无背景音乐" : worksModel.getBgName());
        // isShow sets whether the select mark is visible and isSelect its image, so batch mode
        // reaches each row through its model.
        viewHolder.ivSelect.setVisibility(worksModel.isShow() ? View.VISIBLE : View.GONE);
        viewHolder.ivSelect.setImageResource(worksModel.isSelect() ? 2131165670 : 2131165671);
    }

    @Override
    public int getItemCount() {
        return worksList.size();
    }

    /**
     * Copies the clicked work into the fragment fields its play, pay and export code reads.
     */
    public static void selectWork(WorksFragment fragment, WorksModel worksModel, int position) {
        fragment.selectedPosition = position;
        fragment.workId = worksModel.getWkid();
        fragment.musicTitle = worksModel.getWorksName();
        fragment.audioUrl = worksModel.getMusicPath();
        fragment.bgMusicUrl = worksModel.getBgMusic();
        fragment.bgMusicName = worksModel.getBgName();
        fragment.shareLink = worksModel.getShareUrl();
        fragment.mp4Path = worksModel.getMp4url();
        fragment.trackCategory = worksModel.getSpeakerCode();
        fragment.trackLabel = worksModel.getBgName();
        // A missing or non-numeric txtnum reaches AppUtils.getPriceForDuration as 0.
        fragment.payMoney = AppUtils.getPriceForDuration(parseInt(worksModel.getTxtnum()));
        // A missing or non-numeric audioutime is stored as 0.
        fragment.lastActionTime = parseLong(worksModel.getAudioutime());
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range text, since Integer.parseInt
     * throws NumberFormatException for each; e.g. "120" gives 120, "12a" gives 0.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same fallback for long: null or unparsable text gives 0, e.g. "1700000000000" parses but
     * "abc" gives 0.
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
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
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.ll_export)
        public LinearLayout llExport;
        @BindView(R.id.ll_more)
        public LinearLayout llMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            llExport.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        /**
         * The listener must be the WorksFragment that owns worksList; stale positions are ignored.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener == null) {
                return;
            }
            WorksFragment fragment = (WorksFragment) itemClickListener;
            int position = getAdapterPosition();
            // Ignores -1 (holder being removed or laid out) and positions past the fragment's
            // list.
            if (position < 0 || position >= fragment.worksList.size()) {
                return;
            }
            WorksModel worksModel = fragment.worksList.get(position);
            if (fragment.batchMode) {
                // Batch mode: any tap toggles the row and reports the count, type 1 when all rows
                // are selected and 2 otherwise.
                worksModel.setSelect(!worksModel.isSelect());
                int selected = 0;
                for (WorksModel model : fragment.worksList) {
                    if (model.isSelect()) {
                        selected++;
                    }
                }
                // e.g. 3 of 3 selected posts type 1 with "3", and 2 of 3 posts type 2 with "2". An
                // empty list never reaches this line, because the position check above needs at
                // least one row.
                EventBus.getDefault().post(new PubEventBus("works_delete_num", selected == fragment.worksList.size() ? 1 : 2, String.valueOf(selected)));
                // Redraws all rows so the toggled mark shows.
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_play) {
                // Non-zero means this row is loading or playing, so a second tap stops it. The
                // check comes before the binder test, so stopping does not depend on mediaBinder
                // here.
                if (worksModel.getPlayStatus() != 0) {
                    fragment.stopPlayback();
                    return;
                }
                // Without a media binder nothing is selected or marked, so the row stays idle.
                if (fragment.mediaBinder == null) {
                    return;
                }
                // selectWork must run first, because playMusic below is fed from the fragment
                // fields it fills.
                selectWork(fragment, worksModel, position);
                // Marks only this row as loading; e.g. tapping row 2 of 4 gives 0, 0, 1, 0.
                for (int i = 0; i < fragment.worksList.size(); i++) {
                    fragment.worksList.get(i).setPlayStatus(i == position ? 1 : 0);
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.mediaBinder.playMusic(fragment.audioUrl, fragment.musicTitle, fragment.bgMusicUrl, fragment.bgMusicName);
            } else if (id == R.id.ll_export) {
                selectWork(fragment, worksModel, position);
                SelectExportDialog dialog = new SelectExportDialog(fragment.getActivity());
                // The listener gets the work type and charge status alongside the fragment, whose
                // fields selectWork has just set.
                dialog.setOnClickBottomListener(new SelectExportListener(fragment, dialog, worksModel.getWktype(), worksModel.getCrgstatus()));
                dialog.show();
            } else if (id == R.id.ll_more) {
                selectWork(fragment, worksModel, position);
                // Each tap sets a new callback on the fragment's shared dialog before showing it,
                // so the callback carries this row's type, position, charge status and parsed
                // txtnum.
                fragment.worksMoreDialog.setOnClickBottomListener(new WorksMoreCallback(fragment, worksModel.getWktype(), position,
                        worksModel.getCrgstatus(), parseInt(worksModel.getTxtnum())));
                fragment.worksMoreDialog.show();
            } else {
                // The row opens the work's detail page through the sign-work query.
                selectWork(fragment, worksModel, position);
                // Set before the query starts; querySignWork takes the workId that selectWork has
                // just filled.
                fragment.operationType = "1";
                fragment.querySignWork(fragment.workId);
            }
        }
    }

    /**
     * A marker: clicks cast the listener to WorksFragment and read its fields directly.
     */
    public interface ItemClickListener {
    }
}
