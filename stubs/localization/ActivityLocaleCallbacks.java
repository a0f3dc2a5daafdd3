// Stand-in for the locale library's lifecycle hook: applies the locale to each activity on create.
package localization;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLocaleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ActivityLocaleAction action;

    public ActivityLocaleCallbacks(ActivityLocaleAction action) {
        this.action = action;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        action.run(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
