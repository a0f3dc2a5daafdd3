// Stand-in for the coroutine Job (only held as a field type).
package jobs;

public interface Job {
}
