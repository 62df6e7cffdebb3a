/*
 * A plain holder: name and code are fixed at construction, and selected is the only mutable field
 * and starts false.
 */
package language;

/**
 * One app display language on the localization screen: its name, its locale code and whether it
 * is the chosen one.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public boolean selected;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
