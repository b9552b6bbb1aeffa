/*
 * Checks the log-out popup. With a doctor signed in through ScreenRule, the test shows
 * BackAppPopwindow over a bare Activity, clicks tv_app_cancel in the latest popup and waits for
 * the screen to finish. It then expects a tcLogin request carrying only the stored token, and no
 * login left in UserUtils. It also expects a single "logout" MessageEvent, the popup closed and a
 * final toast.
 */
package com.dorvavia.user.pop;

import static backend.OnMainLooper.until;
import static host.Run.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dorvavia.user.R;
import com.example.library.bean.MessageEvent;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendRule;
import backend.ScreenRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BackAppPopwindowTest {
    @Rule
    public BackendRule served = new BackendRule();

    /**
     * Filled by on() only while registered; the test registers inside a try and unregisters in
     * finally, so a failed assertion cannot leave this instance on the default bus.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
        events.add(event.message);
    }

    @Test
    public void logOutClearsTheStoredLogin() throws Exception {
        ScreenRule.signIn();
        Activity screen = start(Activity.class, null);
        // Registering after signIn and start means only the events caused by logging out are
        // collected.
        EventBus.getDefault().register(this);
        try {
            new BackAppPopwindow().show(screen);
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            window.getContentView().findViewById(R.id.tv_app_cancel).performClick();
            until(screen::isFinishing);

            assertEquals(Collections.singletonMap("token", "token-508"), served.backend.last("person", "tcLogin").fields);
            assertNull(UserUtils.getInstance());
            assertEquals(Collections.singletonList("logout"), events);
            assertFalse(window.isShowing());
            assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
