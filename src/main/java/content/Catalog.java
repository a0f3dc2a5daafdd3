/*
 * All fields are static, so they outlive activities and are shared by every screen. AppTestBase
 * clears items after each test.
 */
package content;

import android.app.Activity;
import android.app.AlertDialog;

import in.dalvidex.bhakti.R;

import java.util.ArrayList;

import languages.LanguageSelectListener;

/**
 * The app's catalog: its entries, the slideshow backgrounds and the catalog's own language (none
 * means the locale's).
 */
public final class Catalog {
    public static final ArrayList items = new ArrayList();
    public static int[] backgrounds;
    public static String language;

    /**
     * Lists the language names; the chosen index goes to the listener.
     */
    public static void showLanguagePicker(Activity activity, LanguageSelectListener listener) {
        // The tapped row's index goes to the listener unchanged. The rows of R.array.languageList
        // must therefore line up with R.array.languageCodes, which LanguageSelectedListener
        // indexes with it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_language)
                .setItems(R.array.languageList, (dialog, which) -> listener.onLanguageSelected(which))
                .show();
    }
}
