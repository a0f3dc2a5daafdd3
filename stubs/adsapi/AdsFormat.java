// Stand-in for the ads SDK's ad formats.
package adsapi;

public enum AdsFormat {
    INTERSTITIAL, REWARDED, APP_OPEN_AD
}
