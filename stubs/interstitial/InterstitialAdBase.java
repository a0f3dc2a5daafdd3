// Stand-in for the ads SDK's interstitial ad base.
package interstitial;

public abstract class InterstitialAdBase {
}
