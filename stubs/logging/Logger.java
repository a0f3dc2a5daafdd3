// Stand-in for the logging library's tree holder; the app only touches its instance.
package logging;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
}
