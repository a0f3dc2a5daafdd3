// Stand-in for the ads SDK's initialization-complete listener.
package adsapi;

public interface InitializationCompleteListener {
    void onInitializationComplete();
}
