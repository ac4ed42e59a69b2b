/*
 * A RecyclerView adapter for a list of sound options. Each row shows a name and a round image
 * loaded with Glide, and it shows a selection background and play icon only for the selected item.
 * A row click requires the listener to be the AudioChangeActivity. The click stores the item's
 * type as the activity's requestType, marks only that item selected, redraws every row and calls
 * stopPlayback. Clicks change activity.items while binding reads soundList, so the two must be the
 * same list for the redraw to show the new selection.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.AudioChangeParamResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public final class AudioChangeRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stays null until it is assigned from outside, and while it is null, row clicks do nothing.
     */
    public OnSoundSelectedListener listener;
    public List<AudioChangeParamResponse.ModelBean.SoundListBean> soundList;

    /**
     * Declares no methods. It only marks the object that onClick casts back to
     * AudioChangeActivity.
     */
    public interface OnSoundSelectedListener {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The list given to the constructor must not be null.
        return this.soundList.size();
    }

    public AudioChangeRecycleAdapter(Context context, List<AudioChangeParamResponse.ModelBean.SoundListBean> list) {
        this.context = context;
        this.soundList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131427498, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioChangeParamResponse.ModelBean.SoundListBean soundListBean = this.soundList.get(i);
        String name = soundListBean.getName();
        viewHolder.tvName.setText(name);
        String image = soundListBean.getImage();
        // The same drawable serves as the placeholder while the image loads and as the fallback if
        // loading fails.
        SharedHelpers.circleCrop(Glide.with(this.context).load(image).centerCrop().placeholder(2131165411).error(2131165411)).into(viewHolder.imgHead);
        // Both branches set visibility because recycled holders keep the previous row's state.
        if (soundListBean.isSelect()) {
            viewHolder.imgSelectBg.setVisibility(View.VISIBLE);
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.imgSelectBg.setVisibility(View.GONE);
        viewHolder.imgPlay.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(2131231034)
        public ImageView imgHead;
        @BindView(2131231048)
        public ImageView imgPlay;
        @BindView(2131231057)
        public ImageView imgSelectBg;
        @BindView(2131231379)
        public RelativeLayout relativeHead;
        @BindView(2131231688)
        public TextView tvName;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OnSoundSelectedListener listener = AudioChangeRecycleAdapter.this.listener;
            if (listener != null) {
                // GetAdapterPosition can be -1 while the data is changing, so the range check
                // below skips such clicks.
                int adapterPosition = getAdapterPosition();
                // the listener is the hosting activity
                AudioChangeActivity activity = (AudioChangeActivity) listener;
                if (adapterPosition >= 0 && adapterPosition < activity.items.size()) {
                    activity.requestType = activity.items.get(adapterPosition).getType();
                    // Leaves exactly one item selected. Clicking position 2 of 4 sets item 2 true
                    // and items 0, 1 and 3 false.
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (adapterPosition == i) {
                            activity.items.get(i).setSelect(true);
                        } else {
                            activity.items.get(i).setSelect(false);
                        }
                    }
                    // Rebinding every row is what hides the icons of the previously selected row.
                    activity.adapter.notifyDataSetChanged();
                    activity.stopPlayback();
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target, and the clicks are routed to onClick above.
            view.setOnClickListener(this);
        }
    }
}
