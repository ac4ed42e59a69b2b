package com.android.yl.audio.weipeiyin.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.c_2;

/**
 * Binds the works list, the empty-state container and image, and the refresh layout of
 * UserWorksFragment. No click listener is set here.
 */
public class UserWorksFragment_ViewBinding implements Unbinder {

    public UserWorksFragment_ViewBinding(UserWorksFragment target, View source) {

        target.rlvWorks = c_2.a(c_2.b(source, 2131231412, "field 'rlvWorks'"), 2131231412, "field 'rlvWorks'", RecyclerView.class);
        target.llNoData = c_2.a(c_2.b(source, 2131231212, "field 'llNoData'"), 2131231212, "field 'llNoData'", LinearLayout.class);
        target.imgNoData = c_2.a(c_2.b(source, 2131231043, "field 'imgNoData'"), 2131231043, "field 'imgNoData'", ImageView.class);
        target.refreshLayout = c_2.a(c_2.b(source, 2131231371, "field 'refreshLayout'"), 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
