package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

/**
 * Assigns each bound field from the source view. Only ll_back and linear_reference get click
 * listeners, and both forward to the activity's onClick.
 */
public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {

  public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity target, View source) {
    View view;
    // The looked-up view is kept in view so the same instance that fills llBack also gets the
    // click listener.
    target.llBack = y0.c_2.a(view = y0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = y0.c_2.a(y0.c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = y0.c_2.a(y0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = y0.c_2.a(y0.c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.imgHead = y0.c_2.a(y0.c_2.b(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = y0.c_2.a(y0.c_2.b(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = y0.c_2.a(y0.c_2.b(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHotText = y0.c_2.a(y0.c_2.b(source, R.id.tv_hot_text, "field 'tvHotText'"), R.id.tv_hot_text, "field 'tvHotText'", TextView.class);
    target.tvHot = y0.c_2.a(y0.c_2.b(source, R.id.tv_hot, "field 'tvHot'"), R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvScoreText = y0.c_2.a(y0.c_2.b(source, R.id.tv_score_text, "field 'tvScoreText'"), R.id.tv_score_text, "field 'tvScoreText'", TextView.class);
    target.tvScore = y0.c_2.a(y0.c_2.b(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSalesText = y0.c_2.a(y0.c_2.b(source, R.id.tv_sales_text, "field 'tvSalesText'"), R.id.tv_sales_text, "field 'tvSalesText'", TextView.class);
    target.tvSales = y0.c_2.a(y0.c_2.b(source, R.id.tv_sales, "field 'tvSales'"), R.id.tv_sales, "field 'tvSales'", TextView.class);
    // view1 is stored as a plain View, so it needs no type argument or cast.
    target.view1 = y0.c_2.b(source, R.id.view1, "field 'view1'");
    target.tvSpeakerInfoText = y0.c_2.a(y0.c_2.b(source, R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'"), R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'", TextView.class);
    target.tvInfo = y0.c_2.a(y0.c_2.b(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvExampleMusicText = y0.c_2.a(y0.c_2.b(source, R.id.tv_example_music_text, "field 'tvExampleMusicText'"), R.id.tv_example_music_text, "field 'tvExampleMusicText'", TextView.class);
    target.recyclerView = y0.c_2.a(y0.c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // linear_reference is looked up once, and that view is used both for the field and for the
    // listener.
    view = y0.c_2.b(source, R.id.linear_reference, "field 'linearReference' and method 'onClick'");
    target.linearReference = y0.c_2.a(view, R.id.linear_reference, "field 'linearReference'", LinearLayout.class);
    view.setOnClickListener(new ReferenceClickListener(target));
    target.tvFeesTips = y0.c_2.a(y0.c_2.b(source, R.id.tv_fees_tips, "field 'tvFeesTips'"), R.id.tv_fees_tips, "field 'tvFeesTips'", TextView.class);
    target.tvSpeakerType = y0.c_2.a(y0.c_2.b(source, R.id.tv_speaker_type, "field 'tvSpeakerType'"), R.id.tv_speaker_type, "field 'tvSpeakerType'", TextView.class);
    target.tvPrice1 = y0.c_2.a(y0.c_2.b(source, R.id.tv_price1, "field 'tvPrice1'"), R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = y0.c_2.a(y0.c_2.b(source, R.id.tv_price2, "field 'tvPrice2'"), R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = y0.c_2.a(y0.c_2.b(source, R.id.tv_price3, "field 'tvPrice3'"), R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    // statusBar is also a plain View; onCreate sets its height through ViewUtils.setViewsHeight.
    target.statusBar = y0.c_2.b(source, R.id.statusBar, "field 'statusBar'");
    target.imgOnlineState = y0.c_2.a(y0.c_2.b(source, R.id.img_online_state, "field 'imgOnlineState'"), R.id.img_online_state, "field 'imgOnlineState'", ImageView.class);
  }

}
