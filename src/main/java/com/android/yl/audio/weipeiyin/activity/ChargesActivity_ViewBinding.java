/*
 * Connects ChargesActivity's back row, title, right button, list and status bar views by id under
 * the given root. Only the back row gets a listener, which sends debounced taps to the no-argument
 * onClick.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class ChargesActivity_ViewBinding implements Unbinder {

    /**
     * The back row is looked up once and used both for the field and for the listener. The other
     * views are only stored.
     */
    public ChargesActivity_ViewBinding(ChargesActivity chargesActivity, View view) {
        View view2 = ButterKnifeUtils.findRequiredView(view, R.id.llBack, "field 'llBack' and method 'onClick'");
        chargesActivity.llBack = ButterKnifeUtils.castView(view2, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                chargesActivity.onClick();
            }
        });
        chargesActivity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        chargesActivity.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        chargesActivity.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Stored without a cast because the field's type is View.
        chargesActivity.statusBar = ButterKnifeUtils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
