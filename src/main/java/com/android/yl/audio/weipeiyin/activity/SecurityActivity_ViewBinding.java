/*
 * Wires SecurityActivity's views. It looks up each required view in source, casts it into the
 * matching public field, and attaches debouncing click listeners to the back container and the
 * logout row that forward to target.onClick. unbind does nothing, so the fields and listeners stay
 * set after it is called.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    
    public SecurityActivity_ViewBinding(SecurityActivity target, View source) {

        View view;

        // One lookup serves both the field and the click listener. The description string is what
        // findRequiredView reports if the id is missing from the layout.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back,
                "field 'llBack' and method 'onClick'");
        target.llBack = butterknife.internal.Utils
                .castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // ButterKnife's debouncing listener drops clicks that follow a handled one too closely, so
        // a double tap runs onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views without click handlers are found and cast in one expression; a view of the wrong
        // type fails inside castView.
        target.title = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.title, "field 'title'"),
                        R.id.title, "field 'title'", TextView.class);

        target.tvRightBtn = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                        R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

        // statusBar is declared as a plain View, so no cast is needed.
        target.statusBar = butterknife.internal.Utils.findRequiredView(
                source, R.id.status_bar, "field 'statusBar'");

        // The logout row has no field, so the found view is used only as the click source for the
        // dialog flow.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_logout,
                "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
