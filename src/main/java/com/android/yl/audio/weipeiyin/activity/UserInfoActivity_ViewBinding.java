package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

/**
 * Copies views from source into the target's fields by id. Back, save, logout, phone and WeChat
 * also forward clicks to target.onClick, which picks the action from the view id.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        View view = y0.c_2.b(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = y0.c_2.a(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));

        // The title uses butterknife.R.id.title, not the app's R, so the layout's title view must
        // carry that id.
        view = y0.c_2.b(source, butterknife.R.id.title, "field 'title'");
        target.title = y0.c_2.a(view, butterknife.R.id.title, "field 'title'", TextView.class);

        view = y0.c_2.b(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = y0.c_2.a(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new RightBtnClickListener(target));

        // Bound as a TextView, so the layout view may be any TextView subclass, such as an
        // EditText. onClick reads its text as the new nickname.
        view = y0.c_2.b(source, R.id.et_userName, "field 'etUserName'");
        target.etUserName = y0.c_2.a(view, R.id.et_userName, "field 'etUserName'", TextView.class);

        view = y0.c_2.b(source, R.id.tv_userPhone, "field 'tvUserPhone'");
        target.tvUserPhone = y0.c_2.a(view, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);

        view = y0.c_2.b(source, R.id.tv_userWx, "field 'tvUserWx'");
        target.tvUserWx = y0.c_2.a(view, R.id.tv_userWx, "field 'tvUserWx'", TextView.class);

        view = y0.c_2.b(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = y0.c_2.a(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        view.setOnClickListener(new LogoutClickListener(target));

        view = y0.c_2.b(source, R.id.tv_unbindPhone, "field 'tvUnbindPhone' and method 'onClick'");
        target.tvUnbindPhone = y0.c_2.a(view, R.id.tv_unbindPhone, "field 'tvUnbindPhone'", TextView.class);
        view.setOnClickListener(new UnbindPhoneClickListener(target));

        view = y0.c_2.b(source, R.id.tv_unbindWx, "field 'tvUnbindWx' and method 'onClick'");
        target.tvUnbindWx = y0.c_2.a(view, R.id.tv_unbindWx, "field 'tvUnbindWx'", TextView.class);
        view.setOnClickListener(new UnbindWxClickListener(target));

        // statusBar is kept as a plain View, so no typed lookup is needed.
        target.statusBar = y0.c_2.b(source, R.id.statusBar, "field 'statusBar'");
    }

    /**
     * All five listeners are the same kind of forwarder. The id of the clicked view, not the
     * listener class, selects the branch in onClick.
     */
    private static final class BackClickListener extends y0.b_2 {
        private final UserInfoActivity activity;

        BackClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(View v) {
            activity.onClick(v);
        }
    }

    private static final class RightBtnClickListener extends y0.b_2 {
        private final UserInfoActivity activity;

        RightBtnClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(View v) {
            activity.onClick(v);
        }
    }

    private static final class LogoutClickListener extends y0.b_2 {
        private final UserInfoActivity activity;

        LogoutClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(View v) {
            activity.onClick(v);
        }
    }

    private static final class UnbindPhoneClickListener extends y0.b_2 {
        private final UserInfoActivity activity;

        UnbindPhoneClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(View v) {
            activity.onClick(v);
        }
    }

    private static final class UnbindWxClickListener extends y0.b_2 {
        private final UserInfoActivity activity;

        UnbindWxClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(View v) {
            activity.onClick(v);
        }
    }
}
