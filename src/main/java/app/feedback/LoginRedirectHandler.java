/*
 * Proxy handler that forwards every call to target; when SharedPrefs reports no login, it first
 * redirects the Intent in the first argument to LoginActivity, recording the intended class name
 * as "key_class_name" in its "key_data" bundle.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LoginRedirectHandler implements InvocationHandler {
    public FragmentCallbacks target = null;
    public Context context = null;

    public LoginRedirectHandler(Context context, FragmentCallbacks target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (!SharedPrefs.isLoggedIn(context)) {

            // Needs args[0] to be an Intent with an explicit component and a "key_data" bundle
            // extra, or this block throws.
            Intent oldIntent = (Intent)args[0];
            String oldClassName = oldIntent.getComponent().getClassName();

            Bundle oldBundle = oldIntent.getBundleExtra("key_data");
            oldBundle.putString("key_class_name", oldClassName);
            oldIntent.putExtra("key_data", oldBundle);

            oldIntent.setClass(context, LoginActivity.class);
            args[0] = oldIntent;
        }
        // The target's return value is dropped, and null is always returned to the proxy's caller.
        method.invoke(target, args);
        return null;
    }
}
