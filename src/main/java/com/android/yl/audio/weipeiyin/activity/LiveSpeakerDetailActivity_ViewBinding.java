/*
 * Binds every view the detail activity uses. The constructor looks up each id in the source view,
 * casts the result to the field's type and stores it in the activity's public field. The back and
 * reference views also get click listeners built around the activity. ButterKnife.bind in onCreate
 * must run before any of these fields are read.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {

  /**
   * findRequiredView throws when the id is missing from the layout, and castView throws when the
   * view is not of the requested class. A layout change that drops or retypes any of these views
   * therefore fails at bind time. The string arguments only describe the field in those error
   * messages.
   */
  public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity target, View source) {
    View view;
    // The lookup result is also kept in view, so the same view receives the BackClickListener on
    // the next line.
    target.llBack = butterknife.internal.Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgHead = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHotText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_hot_text, "field 'tvHotText'"), R.id.tv_hot_text, "field 'tvHotText'", TextView.class);
    target.tvHot = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot'"), R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvScoreText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_score_text, "field 'tvScoreText'"), R.id.tv_score_text, "field 'tvScoreText'", TextView.class);
    target.tvScore = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSalesText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_sales_text, "field 'tvSalesText'"), R.id.tv_sales_text, "field 'tvSalesText'", TextView.class);
    target.tvSales = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales'"), R.id.tv_sales, "field 'tvSales'", TextView.class);
    // view1 is declared as a plain View, so it is stored without a cast.
    target.view1 = butterknife.internal.Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvSpeakerInfoText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'"), R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'", TextView.class);
    target.tvInfo = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvExampleMusicText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_example_music_text, "field 'tvExampleMusicText'"), R.id.tv_example_music_text, "field 'tvExampleMusicText'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Lookup and cast are split here so view can also take a ReferenceClickListener, which passes
    // each debounced click to the activity's onClick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.linear_reference, "field 'linearReference' and method 'onClick'");
    target.linearReference = butterknife.internal.Utils.castView(view, R.id.linear_reference, "field 'linearReference'", LinearLayout.class);
    view.setOnClickListener(new ReferenceClickListener(target));
    target.tvFeesTips = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_fees_tips, "field 'tvFeesTips'"), R.id.tv_fees_tips, "field 'tvFeesTips'", TextView.class);
    target.tvSpeakerType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_speaker_type, "field 'tvSpeakerType'"), R.id.tv_speaker_type, "field 'tvSpeakerType'", TextView.class);
    target.tvPrice1 = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'"), R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'"), R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_price3, "field 'tvPrice3'"), R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    // statusBar is also a plain View and needs no cast.
    target.statusBar = butterknife.internal.Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.imgOnlineState = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_online_state, "field 'imgOnlineState'"), R.id.img_online_state, "field 'imgOnlineState'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
