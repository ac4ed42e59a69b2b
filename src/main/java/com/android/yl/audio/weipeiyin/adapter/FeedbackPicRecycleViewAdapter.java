/*
 * Shows feedback pictures from path strings, loaded center-cropped by Glide. picList starts empty.
 * A delete removes the entry from FeedbackActivity.compressedPaths and then points picList at that
 * same list. It then rebinds, hides the activity's list once it is empty, and shows the
 * add-picture button again.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures attached to a feedback, each with a delete button. Deleting drops the picture from
 * the activity's list and shows the add button again.
 */
public final class FeedbackPicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Untyped list of path strings; after the first delete it is the activity's compressedPaths
     * list itself.
     */
    public List picList = new ArrayList();
    public PicCallback callback;

    /**
     * A marker: a delete casts it to FeedbackActivity.
     */
    public interface PicCallback {
    }

    public FeedbackPicRecycleViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load((String) picList.get(position)).centerCrop().into(((ViewHolder) holder).ivPic);
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The bounds are checked on picList, but the removal uses compressedPaths, so both
            // must hold the same entries.
            if (callback == null || position < 0 || position >= picList.size()) {
                return;
            }
            FeedbackActivity activity = (FeedbackActivity) callback;
            activity.compressedPaths.remove(position);
            picList = activity.compressedPaths;
            notifyDataSetChanged();
            activity.recyclerView.setVisibility(activity.compressedPaths.size() > 0 ? View.VISIBLE : View.GONE);
            // A delete always frees a slot, so the add button is shown again.
            activity.imgSelectPic.setVisibility(View.VISIBLE);
        }
    }
}
