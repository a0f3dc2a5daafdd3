// Stand-in for the logging library's tracer: logs the calling method, with a value where given.
package logging;

import android.util.Log;

public final class Tracer {
    public static void trace() {
        Log.v("Tracer", caller());
    }

    public static void trace(int value) {
        Log.v("Tracer", caller() + " " + value);
    }

    public static void mark() {
        Log.v("Tracer", caller() + " mark");
    }

    private static String caller() {
        return new Throwable().getStackTrace()[2].getMethodName();
    }
}
