/*
 * Declares one entry point taking a Receiver and a continuation and returning an Object.
 */
package app.coroutine;

import coroutines.SuspendContinuation;

public interface Invokable {
    Object execute(Receiver receiver, SuspendContinuation continuation);
}
