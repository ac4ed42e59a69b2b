/*
 * Builds a PopupWindow around a four-column RecyclerView grid filled by ClassifyAdapter, which
 * gets the names and the selected index. The adapter holds this popup as its listener, and the
 * popup holds the screen's OnItemClickListener. The window fills the width, wraps its height, has
 * a white background and closes on an outside touch.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import classify.ClassifyAdapter;

/**
 * Drop-down grid of category names shown under an anchor view; the current one is marked selected.
 */
public final class CategoryPopup extends PopupWindow {
    public final ClassifyAdapter adapter;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CategoryPopup(Context context, List<String> names, int selectedIndex) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ClassifyAdapter(context, names, selectedIndex);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // window on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
