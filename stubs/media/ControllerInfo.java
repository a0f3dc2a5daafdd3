// Stand-in for the media-session compat's remote controller info (callers only pass it on).
package media;

public final class ControllerInfo {
}
