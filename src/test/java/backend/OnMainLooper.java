package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * On a device Retrofit hands its callbacks to the main thread; on the JVM it runs them on OkHttp's
 * threads, where the screens' callbacks could not touch views or show toasts. callbacks() gives the
 * app's Retrofit clients a callback executor that posts to the main looper, as on a device; until()
 * runs that looper while a reply is on its way.
 */
public final class OnMainLooper {
    private OnMainLooper() {
    }

    /** Run after the server address is stored (BackendRule), before the screens start. */
    public static void callbacks() throws IllegalAccessException {
        Executor main = new Handler(Looper.getMainLooper())::post;
        for (Object client : new Object[]{com.example.library.utils.TestRetrofitUtils.getInstance(),
                com.example.library.net.RetrofitUtils.getInstance(),
                com.dorvavia.chat.utils.RetrofitUtils.getInstance()}) {
            for (Class<?> type = client.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getType() == Retrofit.class) {
                        field.setAccessible(true);
                        Retrofit retrofit = (Retrofit) field.get(client);
                        field.set(client, retrofit.newBuilder().callbackExecutor(main).build());
                    }
                }
            }
        }
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting on the main looper");
    }
}
