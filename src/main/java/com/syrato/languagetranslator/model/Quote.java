/*
 * A plain holder with public fields set by the constructor; Outline.addQuote creates one per call.
 */
package com.syrato.languagetranslator.model;

/** A quote author of the grid: the name and the portrait. */
public class Quote {
    public String name;
    public int drawable;

    public Quote(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
