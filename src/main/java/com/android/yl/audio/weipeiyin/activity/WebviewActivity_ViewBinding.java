/*
 * Binds WebviewActivity's views in the ButterKnife style. Each id is found in source with
 * Utils.findRequiredView, cast to the field's type and stored in the public field. The back row
 * also gets a debouncing listener that calls the activity's no-argument onClick(). unbind clears
 * the activity reference and every bound field.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.activity = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // The WebView must exist under this id in the layout, since onCreate configures it right after
    // binding.
    target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.framelayout = Utils.castView(Utils.findRequiredView(source, R.id.framelayout, "field 'framelayout'"), R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  /**
   * After this the binding holds neither the activity nor any view. The activity's webview field
   * becomes null too, which is the case WebviewActivity.onDestroy checks for.
   */
  public void unbind() {
    WebviewActivity target = activity;
    this.activity = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.webview = null;
    target.progressBar = null;
    target.framelayout = null;
    target.statusBar = null;
  }
  protected WebviewActivity activity;
  private static final class BackClickListener extends DebouncingOnClickListener {
    private final WebviewActivity activity;

    public BackClickListener(WebviewActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      // The clicked view is not passed on, because WebviewActivity.onClick takes no parameter.
      this.activity.onClick();
    }
  }
}
