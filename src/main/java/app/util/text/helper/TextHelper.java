/*
 * Static helper that appends one LanguageItem, made from a display name, a language code and a
 * drawable resource id, to a list owned by the caller.
 */
package app.util.text.helper;

import com.syrato.languagetranslator.model.LanguageItem;

import java.util.ArrayList;

/** Outlined helper of the dictionary's target picker. */
public class TextHelper {
    /** Adds a language row (name, code, flag) to the list. */
    public static void addLanguage(String name, String code, int drawable, ArrayList<Object> list) {
        list.add(new LanguageItem(name, code, drawable));
    }
}
