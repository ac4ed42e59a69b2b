package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertNotNull;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    @Test
    public void opensTab() throws Exception {
        MainActivity main = AppHarness.start();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tool);
        AppHarness.idleUntil(() -> main.findViewById(R.id.img_gszh) != null);
        System.out.println("TEXTS " + AppHarness.texts(main.getWindow().getDecorView(), new StringBuilder()));
    }
}
