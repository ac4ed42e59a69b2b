/*
 * Binds UserInfoActivity's ten view fields to the layout and attaches click listeners to the five
 * views that UserInfoActivity.onClick handles: the back row, the save button, logout, and the two
 * bind rows. Every field uses findRequiredView, so a missing id throws during binding, and
 * castView type-checks the TextView and LinearLayout fields. Each listener is a separate
 * debouncing class whose doClick forwards to the same onClick, which tells the sources apart by
 * view id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        // The description string is used in the exception message if the view is missing.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = butterknife.internal.Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));

        // The title uses R.id.title, not the app's R, so the layout's title view must
        // carry that id.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = butterknife.internal.Utils.castView(view, R.id.title, "field 'title'", TextView.class);

        // In this screen the right-hand title button is the save action, so it gets a listener
        // here; the update screen's binding leaves it without one.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = butterknife.internal.Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new RightBtnClickListener(target));

        // Bound as a TextView; the activity only needs getText and setText on it, which TextView
        // provides.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.et_userName, "field 'etUserName'");
        target.etUserName = butterknife.internal.Utils.castView(view, R.id.et_userName, "field 'etUserName'", TextView.class);

        // The phone and WeChat text views get no listener; only the bind rows below reach onClick.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_userPhone, "field 'tvUserPhone'");
        target.tvUserPhone = butterknife.internal.Utils.castView(view, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_userWx, "field 'tvUserWx'");
        target.tvUserWx = butterknife.internal.Utils.castView(view, R.id.tv_userWx, "field 'tvUserWx'", TextView.class);

        // Logout goes through onClick, which opens a confirmation dialog before any data is
        // cleared.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = butterknife.internal.Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        view.setOnClickListener(new LogoutClickListener(target));

        // Clicks are always delivered, but onClick ignores them when a phone is already bound.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_unbindPhone, "field 'tvUnbindPhone' and method 'onClick'");
        target.tvUnbindPhone = butterknife.internal.Utils.castView(view, R.id.tv_unbindPhone, "field 'tvUnbindPhone'", TextView.class);
        view.setOnClickListener(new UnbindPhoneClickListener(target));

        // As with the phone row, onClick ignores this click when WeChat is already bound.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_unbindWx, "field 'tvUnbindWx' and method 'onClick'");
        target.tvUnbindWx = butterknife.internal.Utils.castView(view, R.id.tv_unbindWx, "field 'tvUnbindWx'", TextView.class);
        view.setOnClickListener(new UnbindWxClickListener(target));

        // No cast is needed because the field is declared as a plain View; the activity only
        // adjusts its height.
        target.statusBar = butterknife.internal.Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    }

    /**
     * Keeps a strong reference to the activity while the back row holds this listener; onClick
     * then finishes the activity.
     */
    private static final class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UserInfoActivity activity;

        BackClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Debouncing means a quick second tap is ignored, so a double tap cannot send the nickname
     * save request twice.
     */
    private static final class RightBtnClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UserInfoActivity activity;

        RightBtnClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Forwards the logout row's click; the confirmation dialog it opens is what guards against
     * accidental logout.
     */
    private static final class LogoutClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UserInfoActivity activity;

        LogoutClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Forwards the phone row's click; onClick decides from isPhoneBound whether to open
     * BindPhoneActivity.
     */
    private static final class UnbindPhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UserInfoActivity activity;

        UnbindPhoneClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Forwards the WeChat row's click; onClick decides from isWxBound whether to start the WeChat
     * login.
     */
    private static final class UnbindWxClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UserInfoActivity activity;

        UnbindWxClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
