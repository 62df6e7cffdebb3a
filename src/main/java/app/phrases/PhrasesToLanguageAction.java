/*
 * Navigation directions from the phrases screen to the phrases language screen, with one optional
 * String argument, type, held in a map. getArguments fills a Bundle and uses "0" when type is
 * absent, and equals and hashCode depend only on type.
 */
package app.phrases;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.HashMap;

public final class PhrasesToLanguageAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PhrasesToLanguageAction.class == obj.getClass()) {
            PhrasesToLanguageAction phrasesToLanguageAction = (PhrasesToLanguageAction) obj;

            // Presence is compared before value, so an absent type and a type stored as null are
            // not equal even though both give the same hash.
            if (this.arguments.containsKey("type") != phrasesToLanguageAction.arguments.containsKey("type"))

                return false;

            if (getType() == null) {

                if (phrasesToLanguageAction.getType() == null) {
                    return true;
                }
            } else if (getType().equals(phrasesToLanguageAction.getType())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Adds the action id as a constant; example with no type: (0 + 31) * 31 + R.id.action_phrasesFragment_to_fragmentPhrasesLanguage.
        return (((getType() != null ? getType().hashCode() : 0) + 31) * 31) + R.id.action_phrasesFragment_to_fragmentPhrasesLanguage;
    }

    public final String toString() {
        return "ActionPhrasesFragmentToFragmentPhrasesLanguage(actionId=" + R.id.action_phrasesFragment_to_fragmentPhrasesLanguage + "){type=" + getType() + "}";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        // A type stored as null is passed on as null, and the "0" default applies only when the
        // key is missing.
        bundle.putString("type", this.arguments.containsKey("type") ? (String) this.arguments.get("type") : "0");

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phrasesFragment_to_fragmentPhrasesLanguage;
    }

    /**
     * Casts the stored value to String, so any other type stored under "type" fails here with
     * ClassCastException.
     */
    public final String getType() {
        return (String) this.arguments.get("type");
    }
}
