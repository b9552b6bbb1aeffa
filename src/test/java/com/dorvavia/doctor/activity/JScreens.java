package com.dorvavia.doctor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.library.utils.MainLooperCalls;
import com.example.library.utils.Utils;
import com.example.router.application.BaseApplication;
import com.example.router.bean.HttpUrlBaseBean;
import com.example.router.sqlite.HttpUrlUtils;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A signed-in doctor whose app talks to the backend stand-in; screens are opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class JScreens {
    protected Backend backend;

    @Before
    public void signIn() throws Exception {
        // DoctorApplication does this at start; the tests run on BaseApplication.
        Utils.init(RuntimeEnvironment.getApplication());
        backend = new Backend().start();
        HttpUrlBaseBean address = new HttpUrlBaseBean();
        address.setUrl(backend.url());
        address.setMurl(backend.url());
        HttpUrlUtils.inertLogin(address);
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(42);
        login.setToken("token-42");
        UserUtils.inertLogin(login);
        MainLooperCalls.install();
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    /** Waits until the list shows at least n rows, then returns row i. */
    protected static View row(RecyclerView list, int n, int i) throws Exception {
        MainLooperCalls.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the screen the last one started, with the extras it put. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
