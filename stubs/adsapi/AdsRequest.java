// Stand-in for the ads SDK's ad request.
package adsapi;

public final class AdsRequest {
    public final AdsRequestBuilder builder;

    public AdsRequest(AdsRequestBuilder builder) {
        this.builder = builder;
    }
}
