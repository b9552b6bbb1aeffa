package com.dorvavia.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.library.utils.Utils;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import backend.Backend;
import backend.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat screens against the backend stand-in, with a doctor signed in as the app keeps one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class ChatScreens {
    @Rule
    public BackendRule served = new BackendRule();

    @Before
    public void signIn() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(7);
        login.setToken("tk7");
        UserUtils.inertLogin(login);
    }

    /** The last request to that action, once every answer has been handled. */
    protected Backend.Request sent(String controller, String action) throws Exception {
        settle();
        return served.backend.last(controller, action);
    }

    /** Runs the main looper until every request has been answered and its answer handled (at most 10 s). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 1000; i++) {
            boolean quiet = inFlight() == 0;
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (quiet && inFlight() == 0) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("requests still in flight after 10 s");
    }

    private static int inFlight() throws Exception {
        int calls = 0;
        for (Object client : new Object[]{com.example.library.utils.TestRetrofitUtils.getInstance(),
                com.example.library.net.RetrofitUtils.getInstance(), com.dorvavia.chat.utils.RetrofitUtils.getInstance()}) {
            Field field = (client instanceof com.example.library.utils.TestRetrofitUtils
                    ? client.getClass() : com.example.library.net.RetrofitUtils.class).getDeclaredField("retrofit");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) field.get(client)).callFactory()).dispatcher();
            calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        return calls;
    }

    /** A prescription step as PrescribingDrugsActivity makes it: the patient, plan and plan type as arguments. */
    protected static <F extends Fragment> F step(F fragment) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", "301");
        bundle.putString("plan_id", "0");
        bundle.putString("plan_type", "0");
        fragment.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** What the popup window opened last shows. */
    protected static View popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
