package player;

import android.os.Binder;

/**
 * Binder handed out by MediaPlayerService.
 */
public class MediaBinder extends Binder {
}
