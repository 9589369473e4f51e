/*
 * Schedules delayed work on the main thread. When run, it posts a new b, built from the stored
 * context, to a handler on the main looper after a randomized delay.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Looper;

import java.util.Random;

public final class a_2 implements Runnable {
    public final Context b;
    public final ProfileInstallerInitializer a;

    public a_2(ProfileInstallerInitializer initializer, Context context) {
        this.a = initializer;
        this.b = context;
    }

    @Override
    public final void run() {
        ProfileInstallerInitializer profileInstallerInitializer = this.a;
        // getClass() throws NullPointerException if no initializer was passed to the constructor.
        profileInstallerInitializer.getClass();
        // Math.max(1000, 1) is always 1000, so nextInt returns 0 to 999 and the delay falls
        // between 5000 and 5999 ms.
        ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()).postDelayed(new b(this.b, 0), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
    }
}
