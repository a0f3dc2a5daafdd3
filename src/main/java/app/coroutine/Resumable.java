/*
 * Combines Invokable and Receiver into one type without adding any members.
 */
package app.coroutine;

public interface Resumable extends Invokable, Receiver {
}
