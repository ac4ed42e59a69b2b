/*
 * Wires the nine views of one works row into a ToolWorksRecycleAdapter.ViewHolder. These are the
 * selection and head images, the title, speaker and background-music labels, and the play control:
 * an icon, a progress bar, a label and their container. Each view is found in the row by numeric
 * resource id, cast to the field's type and stored on the target; unbind does nothing.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

public class ToolWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ToolWorksRecycleAdapter$ViewHolder_ViewBinding(
          ToolWorksRecycleAdapter.ViewHolder target, View source) {
    target.ivSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231109, "field 'ivSelect'"), 2131231109, "field 'ivSelect'", ImageView.class);
    target.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231034, "field 'imgHead'"), 2131231034, "field 'imgHead'", ImageView.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231795, "field 'tvTitle'"), 2131231795, "field 'tvTitle'", TextView.class);
    target.tvSpeakerName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231758, "field 'tvSpeakerName'"), 2131231758, "field 'tvSpeakerName'", TextView.class);
    target.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231594, "field 'tvBgMusic'"), 2131231594, "field 'tvBgMusic'", TextView.class);
    target.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231048, "field 'imgPlay'"), 2131231048, "field 'imgPlay'", ImageView.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231352, "field 'progressBar'"), 2131231352, "field 'progressBar'", ProgressBar.class);
    target.tvPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231715, "field 'tvPlay'"), 2131231715, "field 'tvPlay'", TextView.class);
    // llPlay's id is the one the adapter's click handler checks to tell a play tap from a row tap,
    // so the two must stay in step.
    target.llPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231224, "field 'llPlay'"), 2131231224, "field 'llPlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
