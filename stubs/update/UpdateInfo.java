// Stand-in for the app-store update library's answer: availability (1 = none) and the flow's intent.
package update;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final PendingIntent updateIntent;

    public UpdateInfo(int availability, PendingIntent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }
}
