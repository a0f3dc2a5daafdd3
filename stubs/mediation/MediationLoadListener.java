// Stand-in for the ads SDK's mediation load listener, told the error code of a failed load.
package mediation;

public interface MediationLoadListener {
    void onAdFailedToLoad(int errorCode);
}
