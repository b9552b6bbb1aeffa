package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Retrofit hands its callbacks to the main looper as on a device (host.DeviceLikeHost); until()
 * runs that looper while a reply is on its way.
 */
public final class OnMainLooper {
    private OnMainLooper() {
    }

    /** Nothing to do any more: callbacks already reach the main looper. Kept for its callers. */
    public static void callbacks() {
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
