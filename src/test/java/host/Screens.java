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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The program as a signed-in doctor starts it: the launcher, then a conversation. */
public final class Screens {
    private Screens() {
    }

    public static Activity main() {
        Run.signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The conversation with patient 3 of user 2, opened as the question list opens it. */
    public static Activity chat() {
        ARouter.getInstance().build("/chat/ChatActivity").withString("user_Id", "2").withString("patient_id", "3")
                .withString("name", "李四").withInt("postion", 0).withString("countType", "1").navigation();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, Run.started()).setup().get();
        Run.until(() -> Run.text(chat.findViewById(R.id.ll_content), "医生您好，我头疼三天了") != null);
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
