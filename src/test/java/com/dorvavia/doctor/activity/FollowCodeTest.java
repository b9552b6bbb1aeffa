/*
 * Checks the follow-up and payment poster screens. Each one is started with an empty intent,
 * filled from the backend replies after settle, and saved through the keep button. save checks the
 * success toast and the media-scanner broadcast, then returns the file that the broadcast names.
 * Native graphics mode is used so the saved picture can be decoded and its width compared with the
 * poster view's width.
 */
package com.dorvavia.doctor.activity;

import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;

import java.io.File;

import backend.ScreenRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The follow-up and payment QR posters: shown from the backend's answer, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowCodeTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    @Before
    public void setUp() {
        // Granted before each test so the poster may be written to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Saves the poster and returns the picture file it wrote, checking the gallery was told. */
    private static File save(Activity poster) {
        tap(poster, R.id.ll_keep_code);
        assertEquals("保存图片到相册成功", ShadowToast.getTextOfLatestToast());
        // The application's first broadcast is taken, and the test expects it to be the scan
        // request for the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File file = new File(scan.getData().getPath());
        // The picture must go into a Poster folder at the top of external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Poster"), file.getParentFile());
        return file;
    }

    @Test
    public void followUpPosterIsShownAndSaved() {
        FollowCodeActivity poster = start(FollowCodeActivity.class, new Intent());
        served.settle();
        assertEquals("王医生", text(poster, R.id.tv_doctor_name));
        assertEquals("市第一医院", text(poster, R.id.tv_doctor_des));
        assertEquals("高血压随访", text(poster, R.id.tv_follow_class_name));
        File file = save(poster);
        // The decoded picture's width must equal the poster area's width, tying the saved file to
        // that view.
        assertEquals(poster.findViewById(R.id.ll_keep_img).getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    @Test
    public void paymentPosterIsShownAndSaved() {
        FollowPayCodeActivity poster = start(FollowPayCodeActivity.class, new Intent());
        served.settle();
        assertEquals("付款码", text(poster, R.id.tv_topbar_title));
        File file = save(poster);
        assertEquals(poster.findViewById(R.id.ll_keep_img).getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }
}
