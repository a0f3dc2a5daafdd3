// Stand-in for the locale library's per-activity action: applies the current locale to an activity.
package localization;

import android.app.Activity;

public class ActivityLocaleAction {
    private final LocaleManager manager;

    // kind selects the library's action variant; only the "apply" one (0) is used.
    public ActivityLocaleAction(int kind, LocaleManager manager) {
        this.manager = manager;
    }

    public void run(Activity activity) {
        manager.applyLocale(activity, manager.locale);
    }
}
