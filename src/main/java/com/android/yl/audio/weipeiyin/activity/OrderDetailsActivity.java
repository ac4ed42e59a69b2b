/*
 * Shows the details of one paid bill. createBinding inflates the layout and gathers its twelve
 * required child views into an OrderDetailsBinding. bindListeners attaches listeners to the two
 * action texts, and initView reads the intent extras and fills in the views. The bill arrives as a
 * JSON string in the extra "billCashStr" and is decoded with Gson into a
 * BillCashResponse.BillCashBean kept in billCash. Both bindListeners and initView cast
 * this.binding, so they rely on it already holding the binding that createBinding returned.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;

import androidx.viewbinding.ViewBinding;
import app.databinding.OrderDetailsBinding;
import app.listener.ClickDispatcher;
import app.listener.ClickDispatcher2;
import app.feedback.WindowStyler;
import androidx.viewbinding.ViewBindings;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderDetailsActivity extends BaseActivity {
    /**
     * The value is assigned in the static initializer rather than at the declaration, so it is not
     * a compile-time constant and is read at run time wherever it is used.
     */
    public static final int DEFAULT_VALUE;
    /**
     * This is null until initView decodes a non-empty billCashStr extra, and it stays null when
     * the extra is missing or empty.
     */
    public BillCashResponse.BillCashBean billCash;
    public String billCashStr;
    /**
     * This holds the "phoneNum" intent extra, which is null when the intent does not carry it.
     */
    public String phoneNum;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initViewModel() {
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached. Its root must be a LinearLayout,
        // or the cast in the return statement throws ClassCastException.
        View view = getLayoutInflater().inflate(2131427385, null, false);
        // id of the child view currently looked up, reported if it is missing
        int id = 2131231099;
        ImageView shopIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231099);
        if (shopIcon != null) {
            id = 2131231615;
            TextView shopName = (TextView) ViewBindings.findChildViewById(view, 2131231615);
            if (shopName != null) {
                id = 2131231616;
                TextView merchantName = (TextView) ViewBindings.findChildViewById(view, 2131231616);
                if (merchantName != null) {
                    id = 2131231633;
                    TextView primaryAction = (TextView) ViewBindings.findChildViewById(view, 2131231633);
                    if (primaryAction != null) {
                        id = 2131231658;
                        TextView orderName = (TextView) ViewBindings.findChildViewById(view, 2131231658);
                        if (orderName != null) {
                            id = 2131231701;
                            TextView chargeId = (TextView) ViewBindings.findChildViewById(view, 2131231701);
                            if (chargeId != null) {
                                id = 2131231707;
                                TextView payStatus = (TextView) ViewBindings.findChildViewById(view, 2131231707);
                                if (payStatus != null) {
                                    id = 2131231708;
                                    TextView createTime = (TextView) ViewBindings.findChildViewById(view, 2131231708);
                                    if (createTime != null) {
                                        id = 2131231709;
                                        TextView payType = (TextView) ViewBindings.findChildViewById(view, 2131231709);
                                        if (payType != null) {
                                            id = 2131231710;
                                            TextView secondaryAction = (TextView) ViewBindings.findChildViewById(view, 2131231710);
                                            if (secondaryAction != null) {
                                                id = 2131231719;
                                                TextView amount = (TextView) ViewBindings.findChildViewById(view, 2131231719);
                                                if (amount != null) {
                                                    id = 2131231803;
                                                    TextView payId = (TextView) ViewBindings.findChildViewById(view, 2131231803);
                                                    if (payId != null) {
                                                        // This point is reached only when all twelve lookups
                                                        // return non-null views, in the fixed order shop
                                                        // icon to payId.
                                                        return new OrderDetailsBinding((LinearLayout) view, shopIcon, shopName, merchantName,
                                                                primaryAction, orderName, chargeId, payStatus, createTime, payType, secondaryAction,
                                                                amount, payId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. The message joins the fixed text with the
        // resource name of the id that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindListeners() {
        ((OrderDetailsBinding) this.binding).primaryAction.setOnClickListener(new ClickDispatcher(this, 0));
        ((OrderDetailsBinding) this.binding).secondaryAction.setOnClickListener(new ClickDispatcher2(this, 0));
    }

    @Override
    public final void initView() {
        WindowStyler.makeStatusBarTransparent(this);
        setTitleText("");
        // The title is set to empty text, and the phone number is only stored here, not shown.
        this.phoneNum = getIntent().getStringExtra("phoneNum");
        String str = getIntent().getStringExtra("billCashStr");
        this.billCashStr = str;
        // TextUtils.isEmpty is true for both null and "", so without a bill string no view is
        // filled and every text keeps its layout default.
        if (!TextUtils.isEmpty(str)) {
            this.billCash = new Gson().fromJson(str, BillCashResponse.BillCashBean.class);
            ((RequestBuilder) SharedHelpers.circleCrop((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(this.billCash.getShicon()).placeholder(2131165485)).error(2131165485)).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(((OrderDetailsBinding) this.binding).shopIcon);
            ((OrderDetailsBinding) this.binding).shopName.setText(TextUtils.isEmpty(this.billCash.getShname()) ? "星海示例工作室" : this.billCash.getShname());
            ((OrderDetailsBinding) this.binding).amount.setText("-" + this.billCash.getRmb());
            ((OrderDetailsBinding) this.binding).payStatus.setText("支付成功");
            ((OrderDetailsBinding) this.binding).createTime.setText(this.billCash.getCtime());
            ((OrderDetailsBinding) this.binding).orderName.setText(this.billCash.getOrdername());
            ((OrderDetailsBinding) this.binding).merchantName.setText(TextUtils.isEmpty(this.billCash.getShname()) ? "星海示例工作室" : this.billCash.getShname());
            String paytype = this.billCash.getPaytype();
            // Pay type "1" shows the Alipay label and "2" shows the WeChat label. Any other value,
            // including null, leaves payType with its layout text.
            if ("1".equals(paytype)) {
                ((OrderDetailsBinding) this.binding).payType.setText("支付宝");
            } else if ("2".equals(paytype)) {
                ((OrderDetailsBinding) this.binding).payType.setText("微信");
            }
            ((OrderDetailsBinding) this.binding).payId.setText(this.billCash.getPayid());
            ((OrderDetailsBinding) this.binding).chargeId.setText(this.billCash.getCrgid());
        }
    }
}
