package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * On a device Retrofit calls back on the main thread; on the JVM it calls back on OkHttp's
 * threads, where the screens may not touch their views. This builds the app's three clients (after
 * BackendRule has pointed them at the stand-in) with their callbacks posted to the main looper, and
 * runs that looper until no request is left in flight.
 */
public final class OnMain {
    private static final Object[] clients = new Object[3];

    public static void callbacks() throws Exception {
        clients[0] = com.example.library.utils.TestRetrofitUtils.getInstance();
        clients[1] = com.example.library.net.RetrofitUtils.getInstance();
        clients[2] = com.dorvavia.chat.utils.RetrofitUtils.getInstance();
        final Handler main = new Handler(Looper.getMainLooper());
        for (Object client : clients) {
            Field field = client.getClass().getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(client);
            field.set(client, retrofit.newBuilder().callbackExecutor(main::post).build());
        }
    }

    /** Runs the main looper until every request has been answered and handled (at most 10 s). */
    public static void settle() throws Exception {
        for (int i = 0; i < 1000; i++) {
            boolean quiet = inFlight() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && inFlight() == 0) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("requests still in flight after 10 s");
    }

    private static int inFlight() throws Exception {
        int calls = 0;
        for (Object client : clients) {
            Field field = client.getClass().getDeclaredField("retrofit");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) field.get(client)).callFactory()).dispatcher();
            calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        return calls;
    }
}
