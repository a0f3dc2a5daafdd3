// Stand-in for the cancellation signal's listener.
package signal;

public interface CancelListener {
    void onCancel();
}
