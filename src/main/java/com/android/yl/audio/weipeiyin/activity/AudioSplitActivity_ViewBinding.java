/*
 * Connects AudioSplitActivity's layout views to the activity's public fields through
 * ButterKnifeUtils lookups. It also keeps its own references to the four clickable views so that
 * unbind can detach their listeners after the activity's fields are nulled. All clicks go through
 * ClickListener, which is a DebouncedClickListener.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds AudioSplitActivity's views to its fields; every clickable view gets a listener that
 * forwards to onViewClicked, which picks the action by view id. unbind clears the fields and
 * listeners again.
 */
public class AudioSplitActivity_ViewBinding implements Unbinder {
    private AudioSplitActivity target;
    /**
     * These four views are held separately because unbind nulls the activity's fields first and
     * still needs the views in order to remove their listeners.
     */
    private View viewLlBack, viewImgAddAudio, viewTvPlay, viewTvExport;

    /**
     * Clickable views are found with findRequiredView and then cast, so the same view can also
     * take a listener; views that are not clickable use findRequiredViewAsType. Each clickable
     * view gets its own ClickListener instance.
     */
    public AudioSplitActivity_ViewBinding(AudioSplitActivity target, View source) {
        this.target = target;
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new ClickListener(target));
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        viewImgAddAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvShortTip = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_short_tip, "field 'tvShortTip'", TextView.class);
        target.layoutShortTip = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layout_short_tip, "field 'layoutShortTip'", LinearLayout.class);
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        target.tvPlay = ButterKnifeUtils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        viewTvPlay = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewTvExport = view;
        view.setOnClickListener(new ClickListener(target));
    }

    @Override
    public void unbind() {
        AudioSplitActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusBar = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.imgAddAudio = null;
        target.tvShortTip = null;
        target.layoutShortTip = null;
        target.recyclerView = null;
        target.tvPlay = null;
        target.tvExport = null;
        // Removing each listener drops that view's reference to the activity held through
        // ClickListener.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewImgAddAudio.setOnClickListener(null);
        viewImgAddAudio = null;
        viewTvPlay.setOnClickListener(null);
        viewTvPlay = null;
        viewTvExport.setOnClickListener(null);
        viewTvExport = null;
    }

    /**
     * Holds the activity and sends each onDebouncedClick to onViewClicked; whatever filtering of
     * taps happens before that call belongs to DebouncedClickListener.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AudioSplitActivity target;

        ClickListener(AudioSplitActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            target.onViewClicked(view);
        }
    }
}
