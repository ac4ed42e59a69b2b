package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

/**
 * Binds SecurityActivity's views. The back row and the logout row both forward clicks to onClick,
 * which switches on the view id, so these ids must match its cases.
 */
public class SecurityActivity_ViewBinding implements Unbinder {
    
    public SecurityActivity_ViewBinding(SecurityActivity target, View source) {

        View view;

        view = y0.c_2.b(source, R.id.ll_back,
                "field 'llBack' and method 'onClick'");
        target.llBack = y0.c_2
                .a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new y0.b_2() {
            @Override
            public final void a(View v) {
                target.onClick(v);
            }
        });

        target.title = y0.c_2
                .a(y0.c_2.b(
                        source, R.id.title, "field 'title'"),
                        R.id.title, "field 'title'", TextView.class);

        target.tvRightBtn = y0.c_2
                .a(y0.c_2.b(
                        source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                        R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

        target.statusBar = y0.c_2.b(
                source, R.id.status_bar, "field 'statusBar'");

        // rl_logout has no field, only a click handler.
        view = y0.c_2.b(source, R.id.rl_logout,
                "method 'onClick'");
        view.setOnClickListener(new y0.b_2() {
            @Override
            public final void a(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nothing is cleared here, so the bound fields keep their references.
     */
    @Override
    public void unbind() {

    }
}
