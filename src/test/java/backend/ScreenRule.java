package backend;

import com.example.library.utils.Utils;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * BackendRule for tests that drive screens: a doctor is signed in and the library's Utils has the
 * application, as DoctorApplication gives it.
 */
public class ScreenRule extends BackendRule {
    @Override
    protected void before() throws Throwable {
        super.before();
        Utils.init(RuntimeEnvironment.getApplication());
        signIn();
    }

    /** The doctor the stand-in's data files speak to (doctor 508). */
    public static void signIn() {
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(508);
        login.setToken("token-508");
        UserUtils.inertLogin(login);
    }

    /** Runs the main looper until no request is in flight and every reply has been handled. */
    public void settle() {
        OnMainLooper.settle();
    }
}
