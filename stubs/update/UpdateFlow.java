// Stand-in for the app-store update library's flow starter: sends the update intent for request 1001.
package update;

import android.app.Activity;
import android.content.IntentSender;

public final class UpdateFlow {
    public static void start(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        if (info.updateIntent != null) {
            activity.startIntentSenderForResult(info.updateIntent.getIntentSender(), 1001, null, 0, 0, 0);
        }
    }
}
