package com.dorvavia.doctor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.library.utils.TestRetrofitUtils;
import com.example.library.utils.Utils;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import java.lang.reflect.Field;

import backend.Backend;
import backend.BackendRule;
import backend.OnMainLooper;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A signed-in doctor whose app talks to the backend stand-in; screens open as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class JScreens {
    @Rule
    public BackendRule served = new BackendRule();
    protected Backend backend;

    @Before
    public void signIn() throws Exception {
        // DoctorApplication does this at start; the tests run on BaseApplication.
        Utils.init(RuntimeEnvironment.getApplication());
        backend = served.backend;
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(42);
        login.setToken("token-42");
        UserUtils.inertLogin(login);
    }

    /** Runs the main looper until no call is under way and every reply has been handled. */
    protected static void settle() throws Exception {
        Field field = TestRetrofitUtils.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(TestRetrofitUtils.getInstance())).callFactory();
        OnMainLooper.until(() -> client.dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits until the list shows at least n rows, then returns row i. */
    protected static View row(RecyclerView list, int n, int i) throws Exception {
        OnMainLooper.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the screen the last one started, with the extras it put. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
