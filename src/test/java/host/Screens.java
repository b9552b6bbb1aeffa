package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.doctor.activity.MainActivity;

import java.util.Collections;

import backend.OnMainLooper;

import org.robolectric.RuntimeEnvironment;

/** The program as a signed-in doctor (AppRule) starts it: the launcher, then a conversation. */
public final class Screens {
    private Screens() {
    }

    public static Activity main() {
        return Run.start(MainActivity.class, null);
    }

    /** The conversation with patient 3 of user 2, opened as the question list opens it. */
    public static Activity chat() {
        ARouter.getInstance().build("/chat/ChatActivity").withString("user_Id", "2").withString("patient_id", "3")
                .withString("name", "李四").withInt("postion", 0).withString("countType", "1").navigation();
        Activity chat = Run.start(ChatActivity.class, Run.started());
        OnMainLooper.until(() -> Run.withText(chat.findViewById(R.id.ll_content), "医生您好，我头疼三天了") != null);
        return chat;
    }

    /** What the system reports as the running task: top screen over the launcher. */
    public static void onTop(Class<? extends Activity> top) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, top);
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
