/*
 * Robolectric test that boots the app through AppHarness.start. It prints the bottom tab titles
 * and every visible text of MainActivity, then renders the window into a PNG file.
 */
package com.android.yl.audio.weipeiyin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start example: `mvn -q test -Dtest=StartApp` starts the app from its launcher and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = AppHarness.start();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " (stand-in server " + AppHarness.server().url() + ")");
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder names = new StringBuilder("tabs:");
        for (int i = 0; i < tabs.size(); i++) names.append(' ').append(tabs.getItem(i).getTitle());
        System.out.println(names);
        System.out.println(AppHarness.texts(root, new StringBuilder()));
        // An exact 1080 by 1920 measure and layout gives the view tree the same fixed size as the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        // The write needs a target directory under the working directory, as a Maven build
        // provides.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/start-screen.png");
    }
}
