// Stand-in for the ads SDK's ad request builder.
package adsapi;

public final class AdsRequestBuilder {
    public final int kind;

    public AdsRequestBuilder(int kind) {
        this.kind = kind;
    }
}
