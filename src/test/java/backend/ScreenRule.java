package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.library.net.RetrofitUtils;
import com.example.library.utils.TestRetrofitUtils;
import com.example.library.utils.Utils;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.RuntimeEnvironment;

/**
 * BackendRule for tests that drive screens: a doctor is signed in, the library's Utils has the
 * application (as DoctorApplication gives it), and settle() runs the main looper until no request
 * is in flight.
 */
public class ScreenRule extends BackendRule {
    private final List<OkHttpClient> clients = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        super.before();
        Utils.init(RuntimeEnvironment.getApplication());
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(508);
        login.setToken("token-508");
        UserUtils.inertLogin(login);
        watch(TestRetrofitUtils.class);
        watch(RetrofitUtils.class);
    }

    private void watch(Class<?> utils) throws Exception {
        Object instance = utils.getMethod("getInstance").invoke(null);
        Field field = utils.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(instance);
        clients.add((OkHttpClient) retrofit.callFactory());
    }

    /** Runs the main looper, laying out views, until no request is in flight or queued. */
    public void settle() {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean busy = false;
            for (OkHttpClient client : clients) {
                busy |= client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            }
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still in flight");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
