/*
 * Wires SeekbarDialog's views: for each id it finds the child under the given root view, casts it
 * to the field's widget type and stores it in the dialog's public field. The three clickable
 * views, the default-speed label and the two buttons, each get a DebouncedClickListener whose
 * onDebouncedClick hands the clicked view to SeekbarDialog.onViewClicked, which then branches on
 * its id. The description strings naming each field and method are passed to ButterKnifeUtils with
 * every lookup and cast.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

public class SeekbarDialog_ViewBinding implements Unbinder {

    /**
     * Built when the dialog's onCreate calls ButterKnife.bind after setContentView, since every
     * lookup reads the already-inflated view tree.
     */
    @UiThread
    public SeekbarDialog_ViewBinding(final SeekbarDialog dialog, View view) {
        dialog.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.tvNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        dialog.rulerSeekbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", SeekBar.class);
        // The looked-up view is kept in a local so the same instance both fills the field and
        // receives the click listener.
        View view1 = ButterKnifeUtils.findRequiredView(view, R.id.tv_defaultSpeed, "field 'tvDefaultSpeed' and method 'onViewClicked'");
        dialog.tvDefaultSpeed = ButterKnifeUtils.castView(view1, R.id.tv_defaultSpeed, "field 'tvDefaultSpeed'", TextView.class);
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        View view2 = ButterKnifeUtils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        dialog.btnSure = ButterKnifeUtils.castView(view2, R.id.btn_sure, "field 'btnSure'", Button.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        // The pitch slider, label and row are bound even when intonationFlag later hides the row,
        // so onCreate can always set their progress and text.
        dialog.seekbarIntonation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.seekbar_intonation, "field 'seekbarIntonation'"), R.id.seekbar_intonation, "field 'seekbarIntonation'", SeekBar.class);
        dialog.tvPitch = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_pitch, "field 'tvPitch'"), R.id.tv_pitch, "field 'tvPitch'", TextView.class);
        dialog.linearIntonation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.linear_intonation, "field 'linearIntonation'"), R.id.linear_intonation, "field 'linearIntonation'", LinearLayout.class);
        View view3 = ButterKnifeUtils.findRequiredView(view, R.id.btn_canel, "field 'btnCanel' and method 'onViewClicked'");
        dialog.btnCanel = ButterKnifeUtils.castView(view3, R.id.btn_canel, "field 'btnCanel'", Button.class);
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
