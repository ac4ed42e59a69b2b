/*
 * Shows one category's voices with cover, name, description and a play control. The control's look
 * follows each bean's playStatus: 1 shows a spinner instead of the button, 2 shows a different
 * icon, and anything else shows the default icon. Clicks cast onAnchorSelectListener to
 * DubbingPlayerFragment and act on its zhuboList, mediaPlayer, currentIndex and listener. The
 * fragment's list must therefore be the one shown here, or positions will not match.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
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
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.fragment.DubbingPlayerFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.List;

/**
 * The voices of one category. The play button previews a voice's sample with the fragment's
 * player; a tap on the row picks the voice and hands it to the host.
 */
public final class CompositeAnchorListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList;
    /**
     * Taps are ignored until this is set, and it must then be a DubbingPlayerFragment.
     */
    public OnAnchorSelectListener onAnchorSelectListener;

    /**
     * A marker: clicks cast the listener to DubbingPlayerFragment and use its player and host.
     */
    public interface OnAnchorSelectListener {
    }

    public CompositeAnchorListRecycleAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList) {
        this.context = context;
        this.zhuboList = zhuboList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_composite_anchor, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = zhuboList.get(position);
        // The cover is cached on disk, and the same placeholder resource is shown while loading
        // and on error.
        Glide.with(context).load(bean.getZbcover()).centerCrop().placeholder(2131165411).error(2131165411)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgHead);
        viewHolder.tvName.setText(bean.getSpeakername());
        viewHolder.tvDesc.setText(bean.getSpeakerdesc());
        // A loading row swaps the play button for the spinner, so the two are never shown
        // together.
        viewHolder.progressBar.setVisibility(bean.getPlayStatus() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.imgPlay.setVisibility(bean.getPlayStatus() == 1 ? View.GONE : View.VISIBLE);
        viewHolder.imgPlay.setImageResource(bean.getPlayStatus() == 2 ? 2131165507 : 2131165506);
    }

    @Override
    public int getItemCount() {
        return zhuboList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The row and the play area share this listener, and onClick tells them apart by view
            // id.
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onAnchorSelectListener == null) {
                return;
            }
            DubbingPlayerFragment fragment = (DubbingPlayerFragment) onAnchorSelectListener;
            int position = getAdapterPosition();
            // Bounds are checked against the fragment's list, the one read below.
            if (position < 0 || position >= fragment.zhuboList.size()) {
                return;
            }
            QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = fragment.zhuboList.get(position);
            if (v.getId() != R.id.ll_play) {
                // Picking a voice stops any preview first.
                fragment.resetPlayState();
                fragment.listener.onSelected(bean.getSpeakername(), bean.getZbcover(), bean.getSpeakercode(), bean.getSpeakerdesc(),
                        bean.getZbid(), bean.getPause(), bean.getIspitch(), bean.getEmotion(), bean.getFeature(), bean.getIsemotion(),
                        bean.getZbmusicurl(), bean.getSpeed(), bean.getPitch());
                return;
            }
            // A tap on a row that is loading or playing, or with no player, only resets the state.
            // For example, tapping the spinning row stops it instead of restarting it.
            if (bean.getPlayStatus() != 0 || fragment.mediaPlayer == null) {
                fragment.resetPlayState();
                return;
            }
            // The row shows loading (1) until the fragment's prepared listener marks it playing.
            for (int i = 0; i < fragment.zhuboList.size(); i++) {
                fragment.zhuboList.get(i).setPlayStatus(i == position ? 1 : 0);
            }
            // Records which row is loading, so the fragment's player callbacks know which bean to
            // update.
            fragment.currentIndex = position;
            try {
                fragment.mediaPlayer.reset();
                fragment.mediaPlayer.setDataSource(bean.getZbmusicurl());
                // prepareAsync returns at once, so the row stays in state 1 until the fragment
                // reacts to preparation.
                fragment.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // If the URL cannot be set, the row goes back to idle; the other rows were already
                // reset to 0 above.
                bean.setPlayStatus(0);
            }
            // Rebinds every row so the spinner and icons match the new statuses.
            notifyDataSetChanged();
        }
    }
}
