package media;

// Stand-in for the media-session compat's remote controller info (callers only pass it on).
public final class ControllerInfo {
}
