package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs in each Robolectric sandbox before its Application is created (registered in
 * META-INF/services), so every test and the start command get what a device gives the app:
 *
 * - Retrofit chooses its platform once, from java.vm.name: on a device ("Dalvik") its callbacks
 *   are posted to the main looper; on the JVM they would run on OkHttp's threads and touch views
 *   there. Retrofit's platform is set up here while the VM name reads "Dalvik", so every Retrofit
 *   the app builds calls back on the main looper (a run idles it to see the replies).
 * - Sound files play: Robolectric's MediaPlayer knows no media until told, so every source is a
 *   playable two-second sound (the ringtones of the call screens).
 * - Each test starts like a new process: ARouter's and EventBus's process-wide state left by the
 *   previous test's Application is dropped, so the Application's ARouter.init and its EventBus
 *   registrations run again on the new Application.
 */
public class DeviceLikeHost implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader app = DeviceLikeHost.class.getClassLoader();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, app);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            set(app, "com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            set(app, "com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse", true, app).getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            set(app, "org.greenrobot.eventbus.EventBus", "defaultInstance", null);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(ClassLoader app, String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type, true, app).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
