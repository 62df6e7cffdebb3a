/*
 * Callbacks for selecting a word, opening Wikipedia for a word, dismissing and sharing.
 */
package app.dictionary;

public interface DictionaryListener
{
    void onWordSelected(final String p0);

    void onOpenWikipedia(final String p0);

    void onDismiss();

    void onShare();
}
