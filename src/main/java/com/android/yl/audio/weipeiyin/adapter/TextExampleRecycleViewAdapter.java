/*
 * Shows sample texts as rows, each with a title and a body that collapses to one line or expands
 * to four. Binding reads this adapter's items list. Clicks go through the registered listener,
 * which is cast to TextExampleFragment, and they change and refresh that fragment's sampleTextList
 * and textAdapter. Tapping a row flips its showAll flag. Tapping the select label hands the title
 * and text back to the calling activity as a result and closes that activity.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.weipeiyin.fragment.TextExampleFragment;

import java.util.List;

public final class TextExampleRecycleViewAdapter
        extends RecyclerView.Adapter {
    //    配音文本item点击接口
    public TextExampleItemClickListener clickListener;
    public Context context;
    /**
     * Bound by position in onBindViewHolder and counted by getItemCount; the constructor keeps the
     * caller's list reference instead of copying it.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> items;

    public TextExampleRecycleViewAdapter(
            Context context,
            List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(2131427524, parent, false);
        TextExampleRecycleViewAdapter.ViewHolder holder =
                new TextExampleRecycleViewAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QrySampleTextResponse.AllSampleTextListBean.SampletextListBean bean = items.get(position);
        String text = bean.getText();
        String title = bean.getTitle();
        viewHolder.tvTitle.setText(title);
        viewHolder.tvContent.setText(text);
        // The expanded flag alone decides how the row looks: for example, showAll true gives at
        // most four lines and one selector icon, while false gives a single line and the other
        // icon.
        if (bean.isShowAll()) {
            viewHolder.tvContent.setMaxLines(4);
            viewHolder.imgSelect.setImageResource(2131165688);
        } else {
            viewHolder.tvContent.setMaxLines(1);
            viewHolder.imgSelect.setImageResource(2131165686);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //    配音文本item点击接口
    public interface TextExampleItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_item)
        public LinearLayout llItem;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.img_select)
        public ImageView imgSelect;
        @BindView(R.id.tv_select)
        public TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            tvSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks do nothing; a listener that is not a
            // TextExampleFragment throws on the cast below.
            if (clickListener != null) {
                final int position = getAdapterPosition();
                TextExampleFragment fragment = (TextExampleFragment) clickListener;
                // Bounds are checked against the fragment's sampleTextList, not items, so both
                // lists must hold the same rows for a position to pick the row that was tapped; a
                // detached holder reports -1 and is skipped.
                if (position >= 0 && position < fragment.sampleTextList.size()) {
                    //    点击item展开/收起，点击选择按钮则返回该文本
                    if (v.getId() != 2131231750) {
                        boolean showAll = fragment.sampleTextList.get(position).isShowAll();
                        fragment.sampleTextList.get(position).setShowAll(!showAll);
                        // A full refresh rebinds every row, so the flipped flag changes maxLines
                        // and the icon in onBindViewHolder.
                        fragment.textAdapter.notifyDataSetChanged();
                    } else {
                        String title = fragment.sampleTextList.get(position).getTitle();
                        String text = fragment.sampleTextList.get(position).getText();
                        Intent intent = new Intent();
                        intent.putExtra("title", title);
                        intent.putExtra("content", text);
                        // The caller receives result code 401 with the title and content extras
                        // before this activity finishes.
                        fragment.requireActivity().setResult(401, intent);
                        fragment.requireActivity().finish();
                    }
                }
            }
        }
    }
}
