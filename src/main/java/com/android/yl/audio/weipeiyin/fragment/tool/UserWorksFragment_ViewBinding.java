/*
 * Binds the works fragment's four views: ButterKnife.bind finds this class by name and the
 * constructor looks up each required view by resource ID, casts it to the field's type and stores
 * it on the target. A missing view or wrong type fails the bind. No click handlers are attached
 * here, and unbind clears nothing, so the fields keep their views.
 */
package com.android.yl.audio.weipeiyin.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class UserWorksFragment_ViewBinding implements Unbinder {

    public UserWorksFragment_ViewBinding(UserWorksFragment target, View source) {

        target.rlvWorks = Utils.castView(Utils.findRequiredView(source, 2131231412, "field 'rlvWorks'"), 2131231412, "field 'rlvWorks'", RecyclerView.class);
        target.llNoData = Utils.castView(Utils.findRequiredView(source, 2131231212, "field 'llNoData'"), 2131231212, "field 'llNoData'", LinearLayout.class);
        target.imgNoData = Utils.castView(Utils.findRequiredView(source, 2131231043, "field 'imgNoData'"), 2131231043, "field 'imgNoData'", ImageView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, 2131231371, "field 'refreshLayout'"), 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
