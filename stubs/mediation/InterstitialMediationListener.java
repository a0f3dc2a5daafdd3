// Stand-in for the ads SDK's interstitial mediation listener.
package mediation;

public interface InterstitialMediationListener {
}
