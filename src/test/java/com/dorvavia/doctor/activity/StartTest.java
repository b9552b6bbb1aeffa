/*
 * Boots the app under Robolectric with native graphics and checks that the launcher intent
 * resolves to MainActivity. It then drives the bottom tab strip of the launched screen and checks
 * it against the ViewPager. JUnit sets up the BackendRule field before the test body runs, so
 * requests made while the activity is set up reach it. After switching back to the first tab and
 * draining the main looper, the decor view is drawn into a bitmap and saved as a PNG under target,
 * so each run leaves a picture of the opening screen.
 */
package com.dorvavia.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.app.DoctorApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the backend stand-in runs and its address is the stored server
 * address, DoctorApplication has booted, the launcher screen opens from the launcher intent, and
 * its picture is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void launcherShowsTheTabs() throws Exception {
        // No @Config names an application here, so Robolectric uses the one from the manifest, and
        // the test requires it to be DoctorApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs work that setup posted to the main thread, so the tab strip is complete before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        List<String> titles = new ArrayList<>();
        // Every child of the strip is cast to TextView, so a child of any other type fails the
        // test here.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        List<String> order = Arrays.asList("首页", "咨询", "患者", "通知", "个人中心");
        // Filtering the fixed order down to the titles actually present checks their relative
        // order while allowing some tabs to be absent. For example, [首页, 患者, 个人中心] filters to
        // itself and passes, [患者, 首页] does not, and a duplicated title makes the lengths differ.
        assertEquals(order.stream().filter(titles::contains).collect(Collectors.toList()), titles);
        // Whatever else is shown, these two tabs must be present.
        assertTrue(titles.containsAll(Arrays.asList("患者", "个人中心")));
        assertTrue(tabs.getChildAt(0).isSelected());
        ViewPager pager = main.findViewById(R.id.main_pager);
        // Clicking the last tab must move the pager to index size-1 and mark that tab selected, so
        // the click handler has to keep the strip and the pager in step.
        tabs.getChildAt(titles.size() - 1).performClick();
        assertEquals(titles.size() - 1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(titles.size() - 1).isSelected());
        tabs.getChildAt(0).performClick();
        // Returns to the first tab and drains the looper so the picture shows the first page
        // rather than the last.
        shadowOf(Looper.getMainLooper()).idle();

        View root = main.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its size is non-zero;
        // Bitmap.createBitmap throws on a zero width or height.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
