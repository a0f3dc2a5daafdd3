// Stand-in for the locale library's manager: stores the chosen locale and applies it to contexts.
package localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import helpers.LocalePolicy;
import java.util.Locale;
import localeprefs.LocalePreferences;

public class LocaleManager {
    public static Locale defaultLocale = Locale.getDefault();
    public static LocaleManager instance;

    public final Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
    private final LocalePreferences preferences;
    private final LocalePolicy policy;
    Locale locale;

    public LocaleManager(LocalePreferences preferences, LocalePolicy policy) {
        this.preferences = preferences;
        this.policy = policy;
        this.locale = preferences.getLocale();
    }

    public static LocaleManager getInstance() {
        if (instance == null) throw new IllegalStateException("LocaleManager is not initialized");
        return instance;
    }

    public void applyLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        update(context, locale);
        if (policy.mode == 1 && context.getApplicationContext() != null) {
            update(context.getApplicationContext(), locale);
        }
    }

    public void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        preferences.setLocale(locale);
        applyLocale(context, locale);
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    @SuppressWarnings("deprecation")
    private static void update(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
