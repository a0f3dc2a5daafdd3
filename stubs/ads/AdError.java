// Stand-in for the ads SDK's load error (code 3 is "no fill").
package ads;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
