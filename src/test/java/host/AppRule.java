package host;

import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;

import backend.OnMainLooper;
import backend.ScreenRule;

import org.greenrobot.eventbus.EventBus;

/**
 * ScreenRule for tests whose application opens the chat socket (ChatApplication and the program's
 * DoctorApplication): at the end the doctor is signed out and the socket closed ("exit"), before the
 * stand-in stops, so the app does not reconnect into the next test.
 */
public class AppRule extends ScreenRule {
    @Override
    protected void after() {
        UserUtils.loginBack();
        MessageEvent exit = new MessageEvent();
        exit.setMessage("exit");
        EventBus.getDefault().post(exit);
        // The app closes it on a background thread: give that a fifth of a second.
        long end = System.currentTimeMillis() + 200;
        OnMainLooper.until(() -> System.currentTimeMillis() >= end);
        super.after();
    }
}
