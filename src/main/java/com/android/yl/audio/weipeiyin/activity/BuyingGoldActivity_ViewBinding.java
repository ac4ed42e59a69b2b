package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class BuyingGoldActivity_ViewBinding implements Unbinder
{
    public BuyingGoldActivity_ViewBinding(BuyingGoldActivity buyingGoldActivity, View view){
        View view_0 = Utils.findRequiredView(view, R.id.llBack, "field 'llBack' and method 'onClick'");
        buyingGoldActivity.llBack = Utils.castView(view_0, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view_0.setOnClickListener(new DebouncedClickListener() {

            @Override
            public final void onDebouncedClick(View view)
            {
                buyingGoldActivity.onClick(view);
            }
        });
        buyingGoldActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        buyingGoldActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        buyingGoldActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        buyingGoldActivity.imgWxSelect = Utils.castView(Utils.findRequiredView(view, R.id.img_wx_select, "field 'imgWxSelect'"), R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
        View view_1 = Utils.findRequiredView(view, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
        buyingGoldActivity.llWxPay = Utils.castView(view_1, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
        view_1.setOnClickListener(new DebouncedClickListener() {

            @Override
            public final void onDebouncedClick(View view)
            {
                buyingGoldActivity.onClick(view);
            }
        });
        buyingGoldActivity.imgAlipaySelect = Utils.castView(Utils.findRequiredView(view, R.id.img_alipay_select, "field 'imgAlipaySelect'"), R.id.img_alipay_select, "field 'imgAlipaySelect'", ImageView.class);
        View view_2 = Utils.findRequiredView(view, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
        buyingGoldActivity.llAliPay = Utils.castView(view_2, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        view_2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view)
            { buyingGoldActivity.onClick(view); }
        });
        View view_3 = Utils.findRequiredView(view, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        buyingGoldActivity.btnPay = Utils.castView(view_3, R.id.btn_pay, "field 'btnPay'", Button.class);
        view_3.setOnClickListener(new DebouncedClickListener() { @Override
        public final void onDebouncedClick(View view)
        { buyingGoldActivity.onClick(view); }
        });
        buyingGoldActivity.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        buyingGoldActivity.imgBack = Utils.castView(Utils.findRequiredView(view, R.id.imgBack, "field 'imgBack'"), R.id.imgBack, "field 'imgBack'", ImageView.class);
        buyingGoldActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.llPublicTitle, "field 'llPublicTitle'"), R.id.llPublicTitle, "field 'llPublicTitle'", LinearLayout.class);
        buyingGoldActivity.glodNumber = Utils.castView(Utils.findRequiredView(view, R.id.glodNumber, "field 'glodNumber'"), R.id.glodNumber, "field 'glodNumber'", TextView.class);
    }
}
