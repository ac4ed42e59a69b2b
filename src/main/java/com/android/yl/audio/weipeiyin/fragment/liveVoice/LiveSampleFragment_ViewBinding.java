/*
 * Binds the four view fields of LiveSampleFragment by looking up each id in the source view and
 * casting the result to the field's type. findRequiredView fails when a view is missing and names
 * the field in its message. unbind does nothing, so the fields keep their views afterwards.
 */
package com.android.yl.audio.weipeiyin.fragment.liveVoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LiveSampleFragment_ViewBinding implements Unbinder {
  public LiveSampleFragment_ViewBinding(LiveSampleFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231412, "field 'recyclerView'")
      , 2131231412, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, 2131231371, "field 'refreshLayout'")
      , 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, 2131231212, "field 'llNoData'")
      , 2131231212, "field 'llNoData'", LinearLayout.class);
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, 2131231043, "field 'imgNoData'")
      , 2131231043, "field 'imgNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
