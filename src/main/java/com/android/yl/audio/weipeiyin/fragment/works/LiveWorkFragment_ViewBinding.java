/*
 * Looks up the three views the works fragment needs in its inflated layout and stores them in the
 * fragment's fields: the works list, the SmartRefreshLayout around it and the empty-state layout.
 */
package com.android.yl.audio.weipeiyin.fragment.works;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveWorkFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup throws, with the quoted field name in its message, when the id is absent or the
     * view has another type, so binding fails at once rather than leaving a null field.
     */
    public LiveWorkFragment_ViewBinding(final LiveWorkFragment target, View source) {
        target.rlvWorks = Utils.findRequiredViewAsType(source, R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the fragment's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
