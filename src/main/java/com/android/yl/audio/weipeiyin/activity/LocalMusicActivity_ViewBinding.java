/*
 * Finds each of LocalMusicActivity's eight bound views by id and stores it in the matching field.
 * The back button and the search text are cast to their types and also kept in their own fields,
 * so their click listeners can be removed later. The listeners are debounced wrappers that hold
 * the activity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds LocalMusicActivity's views to its fields; every clickable view gets a listener that
 * forwards to onClick, which picks the action by view id. unbind clears the fields and listeners
 * again.
 */
public class LocalMusicActivity_ViewBinding implements Unbinder {
    private LocalMusicActivity target;
    private View viewLlBack, viewTvSearch;

    public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
        this.target = target;
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description string names both the field and the handler method that this view feeds.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new ClickListener(target));
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.linearSearch = ButterKnifeUtils.findRequiredViewAsType(source, R.id.linearSearch, "field 'linearSearch'", LinearLayout.class);
        target.etKey = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = ButterKnifeUtils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new ClickListener(target));
        target.linearLoading = ButterKnifeUtils.findRequiredViewAsType(source, R.id.linearLoading, "field 'linearLoading'", LinearLayout.class);
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LocalMusicActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusBar = null;
        target.llBack = null;
        target.title = null;
        target.linearSearch = null;
        target.etKey = null;
        target.tvSearch = null;
        target.linearLoading = null;
        target.recyclerView = null;
        // Detaching the listeners drops the views' references to the activity, which each
        // ClickListener holds.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }

    /**
     * One class serves both clickable views; onClick tells them apart by view id.
     */
    static final class ClickListener extends DebouncedClickListener {
        final LocalMusicActivity target;

        ClickListener(LocalMusicActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            target.onClick(view);
        }
    }
}
