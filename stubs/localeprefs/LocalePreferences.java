// Stand-in for the locale library's storage: keeps the chosen language in its own preferences file.
package localeprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LocalePreferences {
    public final Object preferences;
    private final Locale defaultLocale;

    public LocalePreferences(Context context, Locale defaultLocale) {
        this.preferences = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    public Locale getLocale() {
        String language = ((SharedPreferences) preferences).getString("language_key", null);
        return language == null ? defaultLocale : new Locale(language);
    }

    public void setLocale(Locale locale) {
        ((SharedPreferences) preferences).edit().putString("language_key", locale.getLanguage()).apply();
    }
}
