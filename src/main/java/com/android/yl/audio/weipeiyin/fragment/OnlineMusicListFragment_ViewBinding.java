/*
 * Looks up the required RecyclerView in the source view by id and assigns it to
 * OnlineMusicListFragment.recyclerView after ButterKnifeUtils.castView checks its class; unbind
 * clears nothing.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;

import butterknife.Unbinder;

public class OnlineMusicListFragment_ViewBinding implements Unbinder {

  public OnlineMusicListFragment_ViewBinding(OnlineMusicListFragment target, View source) {
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231367, "field 'recyclerView'"), 2131231367, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
