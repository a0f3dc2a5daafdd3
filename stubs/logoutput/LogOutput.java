// Stand-in for the logging library's output: writes the given values to the platform log.
package logoutput;

import android.util.Log;

import java.util.Arrays;

public final class LogOutput {
    public static void debug(Object[] args) {
        Log.d("LogOutput", Arrays.toString(args));
    }

    public static void info(Object[] args) {
        Log.i("LogOutput", Arrays.toString(args));
    }

    public static void error() {
        Log.e("LogOutput", "error", new Throwable());
    }
}
