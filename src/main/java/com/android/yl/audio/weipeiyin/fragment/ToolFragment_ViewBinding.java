/*
 * Fills ToolFragment's view fields from the inflated root by id, checking each view's class
 * through ButterKnifeUtils.castView. It also gives each of the eight tool image views its own
 * listener class. Every one of these listeners forwards to ToolFragment.onViewClicked, which tells
 * the buttons apart by view id. unbind clears nothing, so the fields and listeners stay in place
 * afterwards.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class ToolFragment_ViewBinding implements Unbinder {

  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    // statusBar is stored as a plain View, so no class check is needed.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, 2131231497, "field 'statusBar'");
    target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231015, "field 'imgBack'"), 2131231015, "field 'imgBack'", ImageView.class);
    target.llBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack'"), 2131231175, "field 'llBack'", LinearLayout.class);
    // The only lookup here that uses the R.id constant instead of a literal id.
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
    // For each button, one lookup serves both the field and the listener: the view is cast into
    // the field and then given its listener, and the local variable is reused for the next button.
    View view = ButterKnifeUtils.findRequiredView(source, 2131231033, "field 'imgGszh' and method 'onViewClicked'");
    target.imgGszh = ButterKnifeUtils.castView(view, 2131231033, "field 'imgGszh'", ImageView.class);
    // The listener holds the target fragment, so the view keeps a reference to it for as long as
    // the listener stays set.
    view.setOnClickListener(new ImgGszhClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231082, "field 'imgYppj' and method 'onViewClicked'");
    target.imgYppj = ButterKnifeUtils.castView(view, 2131231082, "field 'imgYppj'", ImageView.class);
    view.setOnClickListener(new ImgYppjClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231080, "field 'imgYlfd' and method 'onViewClicked'");
    target.imgYlfd = ButterKnifeUtils.castView(view, 2131231080, "field 'imgYlfd'", ImageView.class);
    view.setOnClickListener(new ImgYlfdClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231051, "field 'imgQsy' and method 'onViewClicked'");
    target.imgQsy = ButterKnifeUtils.castView(view, 2131231051, "field 'imgQsy'", ImageView.class);
    view.setOnClickListener(new ImgQsyClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231069, "field 'imgTsyx' and method 'onViewClicked'");
    target.imgTsyx = ButterKnifeUtils.castView(view, 2131231069, "field 'imgTsyx'", ImageView.class);
    // Clicks on this view also reach onViewClicked, where the voice-change case runs the channel,
    // login and phone checks.
    view.setOnClickListener(new ImgTsyxClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231018, "field 'imgBjy' and method 'onViewClicked'");
    target.imgBjy = ButterKnifeUtils.castView(view, 2131231018, "field 'imgBjy'", ImageView.class);
    view.setOnClickListener(new ImgBjyClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231081, "field 'imgYpcj' and method 'onViewClicked'");
    target.imgYpcj = ButterKnifeUtils.castView(view, 2131231081, "field 'imgYpcj'", ImageView.class);
    view.setOnClickListener(new ImgYpcjClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, 2131231083, "field 'imgYpxg' and method 'onViewClicked'");
    target.imgYpxg = ButterKnifeUtils.castView(view, 2131231083, "field 'imgYpxg'", ImageView.class);
    view.setOnClickListener(new ImgYpxgClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
