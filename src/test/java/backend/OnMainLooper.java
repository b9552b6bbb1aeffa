package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.library.net.RetrofitUtils;
import com.example.library.utils.TestRetrofitUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The tests' wait on the main looper. Retrofit hands its callbacks to the main looper as on a
 * device (host.DeviceLikeHost), so a test runs that looper, and its clock, while replies are on
 * their way.
 */
public final class OnMainLooper {
    /** The app's Retrofit clients, each built once per process and kept in its "retrofitUtils". */
    static final Class<?>[] CLIENTS = {TestRetrofitUtils.class, RetrofitUtils.class,
            com.dorvavia.chat.utils.RetrofitUtils.class};

    private OnMainLooper() {
    }

    /** Runs the main looper (and its clock) until done holds; fails after 10 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight or queued and every reply has been handled. */
    public static void settle() {
        until(() -> !busy() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static boolean busy() {
        try {
            for (Class<?> type : CLIENTS) {
                Object client = field(type, "retrofitUtils").get(null);
                if (client != null) {
                    Class<?> owner = type == TestRetrofitUtils.class ? type : RetrofitUtils.class;
                    Retrofit retrofit = (Retrofit) field(owner, "retrofit").get(client);
                    Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
                    if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
