// Stand-in for the tasks library's shared executors.
package tasks;

public final class TaskExecutors {
    public static final MainExecutor MAIN = new MainExecutor();
}
