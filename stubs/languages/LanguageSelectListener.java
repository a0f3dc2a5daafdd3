// Stand-in for the language picker library's listener: gets the chosen language's index.
package languages;

public interface LanguageSelectListener {
    void onLanguageSelected(int index);
}
