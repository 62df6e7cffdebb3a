/*
 * A callback interface with one method, which receives the tapped row's position.
 */
package language;

/**
 * Told which row of the localization list was tapped.
 */
public interface OnLanguageSelectedListener {
    void onLanguageSelected(int position);
}
