/*
 * Navigation directions from the phrases screen to the phrase details screen, holding optional
 * position and title arguments in a map. getArguments copies the map into a Bundle and uses 0 and
 * "0" for keys that are absent. equals, hashCode and toString read the map through the two
 * getters.
 */
package app.phrases;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.HashMap;

public final class PhrasesToDetailsAction implements NavDirections {
    /**
     * Keys are "position", holding an Integer, and "title", holding a String. equals checks
     * whether each key is present separately from checking its value.
     */
    public final HashMap arguments = new HashMap();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PhrasesToDetailsAction.class == obj.getClass()) {
            PhrasesToDetailsAction phrasesToDetailsAction = (PhrasesToDetailsAction) obj;

            // Key presence is compared first, so a missing title and a title explicitly stored as
            // null are not equal.
            if (this.arguments.containsKey("position") != phrasesToDetailsAction.arguments.containsKey("position"))

                return false;

            if (getPosition() != phrasesToDetailsAction.getPosition()) {
                return false;
            }
            if (this.arguments.containsKey("title") != phrasesToDetailsAction.arguments.containsKey("title"))
                return false;

            // Titles compare null-safely, and this is the last check, so when positions match it
            // alone decides equality.
            if (getTitle() == null) {

                if (phrasesToDetailsAction.getTitle() == null) {
                    return true;
                }
            } else if (getTitle().equals(phrasesToDetailsAction.getTitle())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example with position 2 and no title: ((2 + 31) * 31 + 0) * 31 + R.id.action_phrasesFragment_to_phraseDetailsFragment.
        return (((((getPosition() + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + R.id.action_phrasesFragment_to_phraseDetailsFragment);
    }

    public final String toString() {
        return "ActionPhrasesFragmentToPhraseDetailsFragment(actionId=" + R.id.action_phrasesFragment_to_phraseDetailsFragment + "){position=" + getPosition() + ", title=" + getTitle() + "}";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        bundle.putInt("position", this.arguments.containsKey("position") ? ((Integer) this.arguments.get("position")).intValue() : 0);

        bundle.putString("title", this.arguments.containsKey("title") ? (String) this.arguments.get("title") : "0");

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phrasesFragment_to_phraseDetailsFragment;
    }

    /**
     * Unboxes the stored Integer, so position must be in the map before this method, equals,
     * hashCode or toString is called.
     */
    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }
}
