/*
 * Connects BuyingGoldActivity's view fields to views found by id under the given root. Taps on the
 * back row, the two pay rows and the pay button go through DebouncedClickListener to the
 * activity's single onClick, which tells them apart by view id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class BuyingGoldActivity_ViewBinding implements Unbinder
{
    /**
     * Each clickable view is looked up once, then both cast into its field and given a listener,
     * so the field and the listener refer to the same view. Every lookup passes a text naming the
     * field, and, for clickable views, the method too.
     */
    public BuyingGoldActivity_ViewBinding(BuyingGoldActivity buyingGoldActivity, View view){
        View view_0 = ButterKnifeUtils.findRequiredView(view, R.id.llBack, "field 'llBack' and method 'onClick'");
        buyingGoldActivity.llBack = ButterKnifeUtils.castView(view_0, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // The same activity method receives all four click ids and switches on view.getId().
        view_0.setOnClickListener(new DebouncedClickListener() {

            @Override
            public final void onDebouncedClick(View view)
            {
                buyingGoldActivity.onClick(view);
            }
        });
        // Views without click handling are only looked up, cast and stored.
        buyingGoldActivity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        buyingGoldActivity.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        buyingGoldActivity.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        buyingGoldActivity.imgWxSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_wx_select, "field 'imgWxSelect'"), R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
        View view_1 = ButterKnifeUtils.findRequiredView(view, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
        buyingGoldActivity.llWxPay = ButterKnifeUtils.castView(view_1, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
        // Routes taps on the llWxPay row to onClick, which sets payType to "2".
        view_1.setOnClickListener(new DebouncedClickListener() {

            @Override
            public final void onDebouncedClick(View view)
            {
                buyingGoldActivity.onClick(view);
            }
        });
        buyingGoldActivity.imgAlipaySelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_alipay_select, "field 'imgAlipaySelect'"), R.id.img_alipay_select, "field 'imgAlipaySelect'", ImageView.class);
        View view_2 = ButterKnifeUtils.findRequiredView(view, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
        buyingGoldActivity.llAliPay = ButterKnifeUtils.castView(view_2, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        // Routes taps on the llAliPay row to onClick, which sets payType to "1".
        view_2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view)
            { buyingGoldActivity.onClick(view); }
        });
        View view_3 = ButterKnifeUtils.findRequiredView(view, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        buyingGoldActivity.btnPay = ButterKnifeUtils.castView(view_3, R.id.btn_pay, "field 'btnPay'", Button.class);
        // Routes taps on the pay button to onClick, which builds and posts the cash order.
        view_3.setOnClickListener(new DebouncedClickListener() { @Override
        public final void onDebouncedClick(View view)
        { buyingGoldActivity.onClick(view); }
        });
        // Stored without a cast because the field's type is View.
        buyingGoldActivity.statusBar = ButterKnifeUtils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        buyingGoldActivity.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imgBack, "field 'imgBack'"), R.id.imgBack, "field 'imgBack'", ImageView.class);
        buyingGoldActivity.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.llPublicTitle, "field 'llPublicTitle'"), R.id.llPublicTitle, "field 'llPublicTitle'", LinearLayout.class);
        buyingGoldActivity.glodNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.glodNumber, "field 'glodNumber'"), R.id.glodNumber, "field 'glodNumber'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
