// Stand-in for the future adapter's completer: records the value it is completed with.
package concurrent;

public class Completer {
    public boolean done;
    public Object value;

    public void set(Object value) {
        // A second set overwrites the value, where the AndroidX completer ignores it.
        this.value = value;
        this.done = true;
    }
}
