/*
 * A plain holder whose three public fields are set by the constructor and then read directly by
 * callers.
 */
package com.syrato.languagetranslator.model;

/** A language row of the pickers: its name, its code and its flag. */
public class LanguageItem {
    public String name;
    public String code;
    public int drawable;

    public LanguageItem(String name, String code, int drawable) {
        this.name = name;
        this.code = code;
        this.drawable = drawable;
    }
}
