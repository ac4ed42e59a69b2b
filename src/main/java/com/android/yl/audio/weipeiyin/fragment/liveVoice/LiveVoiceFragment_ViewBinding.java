/*
 * Binds LiveVoiceFragment's list field to its view by id and fails with the field name if that
 * view is missing; unbind leaves the field set.
 */
package com.android.yl.audio.weipeiyin.fragment.liveVoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LiveVoiceFragment_ViewBinding implements Unbinder {
  public LiveVoiceFragment_ViewBinding(LiveVoiceFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231367, "field 'recyclerView'")
      , 2131231367, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
