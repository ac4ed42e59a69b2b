/*
 * Lists a CategoryPopup's names as centered TextView rows built in code and draws the row at
 * selectedIndex as selected. A tap moves the selection, redraws every row and passes the position
 * to the listener held by the CategoryPopup in listener.
 */
package classify;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.popup.CategoryPopup;

/**
 * Category names of a CategoryPopup; a tap is passed to the popup's listener.
 */
public final class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {
    public final Context context;
    public final List<String> names;
    /**
     * Index of the highlighted row. It starts from the constructor value, e.g. the pager's current
     * item, and changes on each tap.
     */
    public int selectedIndex;
    /**
     * Stays null until assigned from outside; taps before that only move the highlight.
     */
    public CategoryPopup listener;

    public ClassifyAdapter(Context context, List<String> names, int selectedIndex) {
        this.context = context;
        this.names = names;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // 10dp converted to pixels by screen density, e.g. 30 px at density 3.0.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams because the row is a direct child of the RecyclerView; full
        // width makes the whole row tappable.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(names.get(position));
        // The selected state lets a selector or color state list style the highlighted row.
        holder.textView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView textView;

        public ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes up while a holder is being removed or before a data change is laid
            // out; such taps are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = position;
            // A full refresh is needed because both the old and the new selected rows change.
            notifyDataSetChanged();
            // Both the popup and its listener must be set before the tap is forwarded.
            if (listener != null && listener.listener != null) {
                listener.listener.onItemClick(position);
            }
        }
    }
}
