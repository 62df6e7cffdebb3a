package com.syrato.languagetranslator.interfaces;

/** Clicks on the rows of the language and quote lists: (position in the list, the row's text). */
public interface CountryListener {
    /** The row itself. */
    void onItemSelected(int position, String text);

    /** A quote row's "translate" button. */
    void openTranslation(int position, String text);

    /** A quote row's "share" button. */
    void shareQuote(int position, String text);

    /** A quote row's "copy" button. */
    void copyQuote(int position, String text);
}
