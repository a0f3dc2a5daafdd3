/*
 * Handles an index from the language picker: maps it to a language code, stores the code, switches
 * the locale and fonts, then recreates the activity.
 */
package picker;

import in.dalvidex.bhakti.App;
import in.dalvidex.bhakti.HomeActivity;
import in.dalvidex.bhakti.R;

import languages.LanguageSelectListener;

import localization.LocaleManager;

import prefs.PrefUtils;

/**
 * The home menu's language choice: saves it, applies its locale and fonts, and rebuilds the screen
 * in that language.
 */
public final class LanguageSelectedListener implements LanguageSelectListener {
    public final HomeActivity activity;

    public LanguageSelectedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageSelected(int index) {
        // The index is a row of R.array.languageList, so this array must list codes in the same
        // order. In the tests, row 1 gives "hi".
        String language = activity.getResources().getStringArray(R.array.languageCodes)[index];
        PrefUtils.getPreferences(activity).edit().putString("prefLanguage", language).apply();
        LocaleManager.getInstance().setLocale(activity, language);
        App.initFonts(language);
        // Recreating comes last so the rebuilt screen reads the saved language, locale and fonts.
        activity.recreate();
    }
}
