package host;

import android.os.Looper;

import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;

import backend.BackendRule;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;

/**
 * BackendRule for tests that run the program with a doctor signed in: at the end the doctor is
 * signed out and the app's socket closed ("exit"), before the stand-in stops, so the app does not
 * reconnect into the next test.
 */
public class AppRule extends BackendRule {
    @Override
    protected void after() {
        UserUtils.loginBack();
        MessageEvent exit = new MessageEvent();
        exit.setMessage("exit");
        EventBus.getDefault().post(exit);
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        super.after();
    }
}
