/*
 * Renders a customer-service chat as four row kinds, chosen by each ServiceMessageBean's item
 * type: a service text, a service image, a preset-problem picker and the user's own message with
 * avatar. A text row containing kfurl JSON gets a ContactServiceListener button; other text rows
 * get a CopyWechatListener. The picker row nests a ServiceMssageProblemRecycleAdapter whose taps
 * post on EventBus. The user avatar comes from the userinfo JSON kept in SharedPrefs.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPrefs;
import utils.TextStyler;
import network.NetworkUtils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ServiceInfoModel;
import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.ContactServiceListener;
import app.ui.CopyWechatListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceMessageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageBean, BaseViewHolder> {
    public ServiceMessageAdapter(List data) {
        super(data);
        // Type 2 maps to item_rv_service_message4 and type 3 to item_rv_service_message3, so the
        // layout numbers do not follow the type numbers. No other type has a layout registered
        // here.
        addItemType(0, R.layout.item_rv_service_message1);
        addItemType(1, R.layout.item_rv_service_message2);
        addItemType(2, R.layout.item_rv_service_message4);
        addItemType(3, R.layout.item_rv_service_message3);
    }

    @Override
    public final void convert(BaseViewHolder helper, ServiceMessageBean item) {
        List<String> strings=new ArrayList<>();
        strings.clear();
        // The holder's view type picks the branch and matches the layout registered for the bean's
        // item type.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 0:
                String msgText = item.getMsgText();
                // With null or empty text, nothing in the row is set.
                if (!TextUtils.isEmpty(msgText)){
                    // Any text containing kfurl is parsed as ServiceInfoModel JSON. If parsing
                    // yields null, the row is not updated.
                    if (msgText.contains("kfurl")){
                        ServiceInfoModel kfService = (ServiceInfoModel) SharedHelpers.fromJson(msgText, ServiceInfoModel.class);
                        if (kfService != null) {
                            String qyid = kfService.getQyid();
                            String kfurl = kfService.getKfurl();
                            // A fixed prompt replaces the raw JSON, and the button's listener
                            // receives the qyid and kfurl from the parsed model.
                            helper.setText(R.id.txt_content, "联系人工客服？");
                            helper.setText(R.id.tv_go_service, "确定");
                            helper.getView(R.id.tv_go_service).setVisibility(View.VISIBLE);
                            TextStyler styler = new TextStyler(getContext());
                            TextView contentTv = (TextView) helper.getView(R.id.txt_content);
                            styler.apply(contentTv);
                            helper.getView(R.id.tv_go_service).setOnClickListener(new ContactServiceListener(this, qyid, kfurl));
                        }
                    }else {
                        helper.setText(R.id.txt_content, item.getMsgText());
                        // The exact text 客服微信号： hides the button. Text containing it plus more,
                        // such as 客服微信号：abc, shows the button, and anything else hides it.
                        if ("客服微信号：".equals(item.getMsgText())) {
                            helper.getView(R.id.tv_go_service).setVisibility(View.GONE);
                        } else if (item.getMsgText().contains("客服微信号：")) {
                            helper.getView(R.id.tv_go_service).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_go_service).setVisibility(View.GONE);
                        }
                        TextStyler styler = new TextStyler(getContext());
                        TextView contentTv = (TextView) helper.getView(R.id.txt_content);
                        styler.apply(contentTv);
                        // The listener is attached even when the button is hidden, and it receives
                        // the whole bean.
                        helper.getView(R.id.tv_go_service).setOnClickListener(new CopyWechatListener(this, item));
                    }
                }
                break;
            case 1://系统图片
                //图片加载类
                com.bumptech.glide.Glide.with(helper.getView(R.id.iv_message)).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.iv_message));
                break;
            case 2:
                //问题选择模块
                RecyclerView rv_problems = helper.getView(R.id.rv_problems);
                // A GridLayoutManager with span 1 lays the problems out in a single column.
                rv_problems.setLayoutManager(new GridLayoutManager(getContext(), 1));
                // A new nested adapter is built on every bind from the bean's msgProblemList.
                ServiceMssageProblemRecycleAdapter proBlemAdapter = new ServiceMssageProblemRecycleAdapter(getContext(), item.getMsgProblemList());
                // The nested adapter's click handler casts its listener to MessageProblemListener
                // and reads the problem list from it, so taps post nothing without this
                // assignment.
                proBlemAdapter.listener = new MessageProblemListener(item);
                rv_problems.setAdapter(proBlemAdapter);
                break;
            case 3://用户
                helper.setText(R.id.txt_content, item.getMsgText());
                //用户的头像
                // JSON转JavaBean
                String userInfoJson = SharedPrefs.getString2(BaseApplication.appContext, "userinfo", "");
                LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) SharedHelpers.fromJson(userInfoJson, LoginWechatResponse.UserinfoBean.class);
                if (userinfoBean != null) {
                    String avatar = userinfoBean.getAvatar();
                    // Without a network, no image request is started in either branch. circleCrop
                    // wraps the centerCrop request, and its result is cast back to RequestBuilder
                    // so the disk cache strategy can be added.
                    if (NetworkUtils.isNetworkAvailable()) {
                        ((RequestBuilder) SharedHelpers.circleCrop(com.bumptech.glide.Glide.with(helper.getView(R.id.iv_user_head)).load(avatar).centerCrop()
                                .placeholder(R.drawable.head_def)
                                .error(2131165434))
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into((ImageView) helper.getView(R.id.iv_user_head));
                    }
                } else {
                    if (NetworkUtils.isNetworkAvailable()) {
                        com.bumptech.glide.Glide.with(helper.getView(R.id.iv_user_head)).load(R.drawable.head_def).centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into((ImageView) helper.getView(R.id.iv_user_head));
                    }
                }
                break;
            default:
                break;
        }
    }

}
