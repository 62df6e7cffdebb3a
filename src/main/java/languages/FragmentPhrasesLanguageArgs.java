/*
 * Wraps the picker's single argument: fromBundle reads the "type" string, which is null when the
 * key is absent, and getLanguageType returns it unchanged.
 */
package languages;

import android.os.Bundle;

/**
 * Navigation arguments of the phrase language picker: "type" is "first" or "second".
 */
public final class FragmentPhrasesLanguageArgs {
    public final String languageType;

    public FragmentPhrasesLanguageArgs(String languageType) {
        this.languageType = languageType;
    }

    public static FragmentPhrasesLanguageArgs fromBundle(Bundle bundle) {
        return new FragmentPhrasesLanguageArgs(bundle.getString("type"));
    }

    public String getLanguageType() {
        return languageType;
    }
}
