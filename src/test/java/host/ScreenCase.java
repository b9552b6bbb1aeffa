package host;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.example.router.application.BaseApplication;

import backend.Backend;
import backend.ScreenRule;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens opened as the app opens them, by a signed-in doctor, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class ScreenCase {
    @Rule
    public ScreenRule served = new ScreenRule();

    /** The last request to that action, once every reply has been handled. */
    protected Backend.Request sent(String controller, String action) {
        served.settle();
        return served.backend.last(controller, action);
    }

    /** A prescription step as PrescribingDrugsActivity makes it: the patient, plan and plan type as arguments. */
    protected <F extends Fragment> F step(F fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", "301");
        bundle.putString("plan_id", "0");
        bundle.putString("plan_type", "0");
        fragment.setArguments(bundle);
        FragmentActivity host = Run.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        served.settle();
        return fragment;
    }
}
