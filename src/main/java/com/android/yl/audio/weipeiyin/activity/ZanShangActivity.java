/*
 * Static page that shows the layout's content under a title bar, with a back control that simply
 * finishes the activity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;

/**
 * 微信赞赏
 */
public class ZanShangActivity extends BaseActivity {
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zan_shang);
        ButterKnife.bind(this);
        // The title is set after ButterKnife.bind because the title field is null until then.
        // Unlike the other screens, the right button keeps whatever visibility the layout gives
        // it.
        title.setText("微信赞赏");
    }

    @OnClick({R.id.ll_back})
    public void onClick() {
        finish();
    }
}
