package com.android.yl.audio.weipeiyin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.activity.SplashActivity;
import com.android.yl.audio.weipeiyin.dialog.AgreementDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** The host's part for the tests and the start example: the stand-in server, the settings, the launch. */
public final class AppHarness {
    private static StubServer server;

    public static StubServer server() throws Exception {
        if (server == null) server = StubServer.start();
        return server;
    }

    /**
     * Points the app at the stand-in server through the settings it reads. Answers still on their way to an earlier
     * test write through the app's static context into this test's settings: let them land, then start clean, but for
     * the channel and version that the Application wrote on its start.
     */
    public static void pointAtServer() throws Exception {
        Thread.sleep(500);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharePreference", 0);
        SharedPreferences.Editor editor = prefs.edit().clear().putString("qd", prefs.getString("qd", "")).putString("appVersionCode", prefs.getString("appVersionCode", ""));
        for (Map.Entry<String, String> e : server().settings().entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.commit();
    }

    /** Runs the main looper (and lets background work finish) until the condition holds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("condition not met in time", condition.call());
    }

    /** Launches SplashActivity as the launcher does, answers the first-run agreement and follows into MainActivity. */
    public static MainActivity start() throws Exception {
        // a fresh process: no click left pending by an earlier test holds the shared click gate shut
        DebouncedClickListener.clickEnabled = true;
        pointAtServer();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AgreementDialog && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == splash) agreement = d;
        }
        agreement.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // the splash leaves on a timer: the boot config and speaker answers may land later on a slow machine
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharePreference", 0);
        idleUntil(() -> !prefs.getString("appconfig", "").isEmpty() && !prefs.getString("speakerDefaultList", "").isEmpty());
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The next activity the given one started, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + next, next != null && next.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown texts of a view tree, in order. */
    public static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
