/*
 * A RecyclerView adapter listing audio formats by name. The selected row gets the selected state
 * and a separate text color, and every other row gets the other color. A row click requires the
 * listener to be the AudioFormatConversionActivity. It copies the clicked name into the activity's
 * format field, marks only that item selected in activity.formatList and redraws all rows through
 * the activity's formatAdapter. For a click to show on screen, formatList here must be the same
 * list as the activity's.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioFormatModel;

import java.util.List;

public final class AudioFormatRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until it is assigned from outside, and row clicks are ignored while it is null.
     */
    public OnFormatSelectedListener listener;
    public List<AudioFormatModel> formatList;

    /**
     * A marker with no methods, cast back to the hosting activity in onClick.
     */
    public interface OnFormatSelectedListener {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Throws if the constructor was given a null list.
        return this.formatList.size();
    }

    public AudioFormatRecycleAdapter(Context context, List<AudioFormatModel> list) {
        this.context = context;
        this.formatList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(2131427499, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioFormatModel audioFormatModel = this.formatList.get(i);
        String name = audioFormatModel.getName();
        boolean isSelect = audioFormatModel.isSelect();
        viewHolder.tvFormat.setText(name);
        // Both branches set the selected state and color, so a recycled row never keeps the look
        // of a previously bound row.
        if (isSelect) {
            // The selected state lets state-list backgrounds and colors on the label switch with
            // selection.
            viewHolder.tvFormat.setSelected(true);
            viewHolder.tvFormat.setTextColor(this.context.getResources().getColor(2131034165));
            return;
        }
        viewHolder.tvFormat.setSelected(false);
        viewHolder.tvFormat.setTextColor(this.context.getResources().getColor(2131034230));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(2131231648)
        public TextView tvFormat;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OnFormatSelectedListener listener = AudioFormatRecycleAdapter.this.listener;
            if (listener != null) {
                // GetAdapterPosition can be -1 while updates are pending, and the range check
                // below ignores those clicks.
                int adapterPosition = getAdapterPosition();
                // the listener is the hosting activity
                AudioFormatConversionActivity activity = (AudioFormatConversionActivity) listener;
                if (adapterPosition >= 0 && adapterPosition < activity.formatList.size()) {
                    activity.format = activity.formatList.get(adapterPosition).getName();
                    // Keeps a single selection. Clicking index 1 of 3 leaves only item 1 selected,
                    // and the last click always wins.
                    for (int i = 0; i < activity.formatList.size(); i++) {
                        if (adapterPosition == i) {
                            activity.formatList.get(i).setSelect(true);
                        } else {
                            activity.formatList.get(i).setSelect(false);
                        }
                    }
                    activity.formatAdapter.notifyDataSetChanged();
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row handles the click, not only the label.
            view.setOnClickListener(this);
        }
    }
}
