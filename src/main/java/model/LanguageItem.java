/*
 * Holds one entry handed to a language list. Every field is final and set once by the only
 * constructor, so showing a different selection or speech flag means building a new item rather
 * than changing this one.
 */
package model;

/**
 * One row of a language list: a language (viewType 0) or a letter/section header (viewType 1).
 * The speech flag and the selected position are kept as strings, as the catalog builds them.
 */
public final class LanguageItem {
    public final String name;
    public final String nativeName;
    public final String langCode;
    public final String selectedPosition;
    public final String isSpeech;
    public final String header;
    public final int viewType;

    /**
     * The arguments come in field order.
     */
    public LanguageItem(String name, String nativeName, String langCode, String selectedPosition, String isSpeech, String header, int viewType) {
        this.name = name;
        this.nativeName = nativeName;
        this.langCode = langCode;
        this.selectedPosition = selectedPosition;
        this.isSpeech = isSpeech;
        this.header = header;
        this.viewType = viewType;
    }
}
