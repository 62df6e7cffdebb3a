/*
 * Single-method callback a language list invokes with the chosen item and its index.
 */
package callbacks;

import model.LanguageItem;

/**
 * Told which language row was tapped, and its position in the list.
 */
public interface LanguageClickListener {
    void onLanguageClick(LanguageItem item, int position);
}
