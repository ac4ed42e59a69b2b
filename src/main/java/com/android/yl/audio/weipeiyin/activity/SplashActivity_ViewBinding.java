/*
 * Binds SplashActivity's three view fields from the inflated layout. Each view is found by id with
 * findRequiredView and cast to its field type with castView. The description strings name the
 * field in the error raised when a view is missing or has the wrong type.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.imgPy = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_py, "field 'imgPy'"), R.id.img_py, "field 'imgPy'", ImageView.class);
        target.frameLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.linearBottom = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'"), R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
