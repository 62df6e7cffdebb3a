/*
 * A plain holder for one string, set by the constructor and read directly.
 */
package com.syrato.languagetranslator.model;

/** One quote of an author. */
public class QuoteItem {
    public String text;

    public QuoteItem(String text) {
        this.text = text;
    }
}
