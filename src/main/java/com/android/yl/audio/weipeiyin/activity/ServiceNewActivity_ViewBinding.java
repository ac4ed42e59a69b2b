/*
 * Binds ServiceNewActivity's eight view fields from source by id. ll_back and btn_send are each
 * looked up once and used both as a field and as a click source, with a debouncing listener that
 * forwards to target.onClick. findRequiredView fails when an id is absent, so every id here must
 * exist in the layout the activity sets before binding. unbind clears nothing.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class ServiceNewActivity_ViewBinding implements Unbinder {

    public ServiceNewActivity_ViewBinding(ServiceNewActivity target, View source) {

        View view;

        // The description names both the field and the method, so a missing back container is
        // reported for both uses.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back,
                "field 'llBack' and method 'onClick'");
        target.llBack = butterknife.internal.Utils
                .castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The debouncing listener drops clicks that follow a handled one too closely, so a fast
        // double tap finishes the screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });

        target.title = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.title, "field 'title'"),
                        R.id.title, "field 'title'", TextView.class);

        target.tvRightBtn = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                        R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

        // The RecyclerView is cast to its exact type because the activity sets a layout manager
        // and an adapter on it.
        target.recyclerView = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.recyclerView, "field 'recyclerView'"),
                        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.edit_text = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.edit_text, "field 'edit_text'"),
                        R.id.edit_text, "field 'edit_text'", EditText.class);

        // The send button is found once and used both as a field and as the click source for
        // sending.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_send,
                "field 'btn_send' and method 'onClick'");
        target.btn_send = butterknife.internal.Utils
                .castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
        // Debouncing matters here because each handled send click starts its own network request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });

        target.llPublicTitle = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.ll_public_title, "field 'llPublicTitle'"),
                        R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);

        // statusBar is a plain View, so it is assigned without a cast.
        target.statusBar = butterknife.internal.Utils.findRequiredView(
                source, R.id.status_bar, "field 'statusBar'");

        // imgBack is bound like the other fields but gets no listener here; clicks are handled on
        // the ll_back container.
        target.imgBack = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.iv_back, "field 'imgBack'"),
                        R.id.iv_back, "field 'imgBack'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
