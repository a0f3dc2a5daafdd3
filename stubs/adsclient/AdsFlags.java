// Stand-in for the ads SDK's flag registry.
package adsclient;

public final class AdsFlags {
    public static final AdsFlags INSTANCE = new AdsFlags();
    public final FlagStore store = new FlagStore();
}
