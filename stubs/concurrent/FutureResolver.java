// Stand-in for the future adapter's resolver: attaches the completer that finishes the future.
package concurrent;

public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
