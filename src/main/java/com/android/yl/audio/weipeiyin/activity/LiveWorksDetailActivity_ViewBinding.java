/*
 * Connects the @BindView fields of LiveWorksDetailActivity to views found under the given source
 * view, and routes taps on four of them to its onClick. ButterKnife.bind(activity) finds this
 * class by its name (the activity's class name plus "_ViewBinding"), and the constructor does all
 * the work in one pass. Every view is fetched with findRequiredView, which fails with an exception
 * if the id is absent from the layout, and then castView checks it against the field's type. The
 * four clickable views are ll_back, relative_video, relative_text and tv_download; each gets its
 * own DebouncingOnClickListener that passes the view to activity.onClick, where the id picks the
 * action.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

/**
 * Returned by ButterKnife.bind as the Unbinder; onCreate does not keep it.
 */
public class LiveWorksDetailActivity_ViewBinding implements Unbinder {

    /**
     * source is the root to search, normally the activity's decor view. The quoted strings name
     * the field and method and only appear in the error message when a view is missing or of the
     * wrong type.
     */
    public LiveWorksDetailActivity_ViewBinding(final LiveWorksDetailActivity activity, View source) {
        // The view is kept in a local because it is needed twice: once to assign llBack and once
        // to attach the click listener.
        View llBackView = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        activity.llBack = butterknife.internal.Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, across all listeners of that type, so a double tap on back starts MainActivity
        // or finishes once.
        llBackView.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The activity's onClick reads the id of v, so this one method serves all
                        // four listeners.
                        activity.onClick(v);
                    }
                });

        // Views with no click handler are found and cast in one step, since they are not needed
        // again.
        activity.title = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        activity.llPublicTitle = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"),
                R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        activity.textTitle1 = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.text_title_1, "field 'textTitle1'"),
                R.id.text_title_1, "field 'textTitle1'", TextView.class);
        activity.textTitle2 = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.text_title_2, "field 'textTitle2'"),
                R.id.text_title_2, "field 'textTitle2'", TextView.class);
        // The id and field keep the "satus" spelling; both must match the layout and the activity
        // field exactly or binding fails.
        activity.imgSatus = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.img_satus, "field 'imgSatus'"),
                R.id.img_satus, "field 'imgSatus'", ImageView.class);
        activity.tvTextNumber = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"),
                R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        activity.relativeVideoMoney = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.relative_video_money, "field 'relativeVideoMoney'"),
                R.id.relative_video_money, "field 'relativeVideoMoney'", RelativeLayout.class);
        activity.tvAllPayMoney = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'"),
                R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
        activity.tvContent = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"),
                R.id.tv_content, "field 'tvContent'", TextView.class);
        activity.tvBgmusicName = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"),
                R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
        activity.imgVideoMore = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.img_video_more, "field 'imgVideoMore'"),
                R.id.img_video_more, "field 'imgVideoMore'", ImageView.class);
        activity.imgVideoCover = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.img_video_cover, "field 'imgVideoCover'"),
                R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
        // relative_video toggles videoExpanded in onClick, so a tap here shows or hides the cover
        // image.
        View relativeVideoView = butterknife.internal.Utils.findRequiredView(source, R.id.relative_video, "field 'relativeVideo' and method 'onClick'");
        activity.relativeVideo = butterknife.internal.Utils.castView(relativeVideoView, R.id.relative_video, "field 'relativeVideo'",
                RelativeLayout.class);
        relativeVideoView.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.onClick(v);
                    }
                });

        activity.imgTextMore = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.img_text_more, "field 'imgTextMore'"),
                R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
        activity.tvWorksText = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_works_text, "field 'tvWorksText'"),
                R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
        // relative_text toggles textExpanded in onClick, which shows or hides tvWorksText.
        View relativeTextView = butterknife.internal.Utils.findRequiredView(source, R.id.relative_text, "field 'relativeText' and method 'onClick'");
        activity.relativeText = butterknife.internal.Utils.castView(relativeTextView, R.id.relative_text, "field 'relativeText'",
                RelativeLayout.class);
        relativeTextView.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.onClick(v);
                    }
                });

        activity.rbWechat = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'"),
                R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        activity.rbAlipay = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"),
                R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        // onCreate attaches its own checked-change listener to this group; the binding adds none
        // for it.
        activity.rgPayway = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.rg_payway, "field 'rgPayway'"),
                R.id.rg_payway, "field 'rgPayway'", RadioGroup.class);
        // tv_download carries both the pay path and the download path in onClick, so this listener
        // starts either a payment order or a file download.
        View tvDownloadView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
        activity.tvDownload = butterknife.internal.Utils.castView(tvDownloadView, R.id.tv_download, "field 'tvDownload'", TextView.class);
        tvDownloadView.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.onClick(v);
                    }
                });

        activity.tvSuccessTips = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_success_tips, "field 'tvSuccessTips'"),
                R.id.tv_success_tips, "field 'tvSuccessTips'", TextView.class);
        activity.tvTextMoney = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_text_money, "field 'tvTextMoney'"),
                R.id.tv_text_money, "field 'tvTextMoney'", TextView.class);
        activity.tvVideoMoney = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.tv_video_money, "field 'tvVideoMoney'"),
                R.id.tv_video_money, "field 'tvVideoMoney'", TextView.class);
        // The description strings use the field name payLayout, matching the camel-case id in the
        // layout.
        activity.payLayout = butterknife.internal.Utils.castView(
                butterknife.internal.Utils.findRequiredView(source, R.id.payLayout, "field 'payLayout'"),
                R.id.payLayout, "field 'payLayout'", LinearLayout.class);
        // statusBar is declared as a plain View, so no cast is needed; it must be bound before
        // onCreate passes it to ViewUtils.setViewsHeight.
        activity.statusBar = butterknife.internal.Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
