// Stand-in for the locale library's configuration action: re-applies the current locale to the app.
package localization;

import android.content.Context;

public class ConfigurationLocaleAction {
    private final LocaleManager manager;
    private final Context context;

    // kind selects the library's action variant; only the "re-apply" one (0) is used.
    public ConfigurationLocaleAction(int kind, LocaleManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void run() {
        manager.applyLocale(context, manager.locale);
    }
}
