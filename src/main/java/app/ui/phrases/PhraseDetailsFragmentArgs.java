/*
 * Turns the phrase-details screen's navigation Bundle into a map with exactly two entries,
 * position and title. Defaults fill in any missing key. It offers typed getters, and equals,
 * hashCode and toString are all based on those two entries. Instances meant for the getters come
 * from fromBundle.
 */
package app.ui.phrases;

import android.os.Bundle;

import java.util.HashMap;


public final class PhraseDetailsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static PhraseDetailsFragmentArgs fromBundle(Bundle bundle) {
        PhraseDetailsFragmentArgs phraseDetailsFragmentArgs = new PhraseDetailsFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(PhraseDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("position")) {
            phraseDetailsFragmentArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
        } else {
            // A missing position becomes 0, so getPosition never unboxes null on an instance built
            // by fromBundle.
            phraseDetailsFragmentArgs.arguments.put("position", 0);
        }
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                phraseDetailsFragmentArgs.arguments.put("title", string);
            } else {
                // A title key that is present but holds null is rejected, while an absent title
                // key falls back to the string "0".
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            phraseDetailsFragmentArgs.arguments.put("title", "0");
        }
        return phraseDetailsFragmentArgs;
    }

    public final int getPosition() {
        // Unboxes the stored Integer; on an instance created with the plain constructor the map is
        // empty and this throws NullPointerException.
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhraseDetailsFragmentArgs phraseDetailsFragmentArgs = (PhraseDetailsFragmentArgs) obj;
        // Key presence is compared before each value, so two instances match only if they carry
        // the same keys and equal values.
        if (this.arguments.containsKey("position") != phraseDetailsFragmentArgs.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() != phraseDetailsFragmentArgs.getPosition()) {
            return false;
        }
        if (this.arguments.containsKey("title") != phraseDetailsFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(phraseDetailsFragmentArgs.getTitle())) {
                return false;
            }
        } else if (phraseDetailsFragmentArgs.getTitle() != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: position 2 and title "Hi" give (2 + 31) * 31 = 1023, plus "Hi".hashCode() = 72
        // * 31 + 105 = 2337, for 3360 in total.
        return ((getPosition() + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder l = new StringBuilder("PhraseDetailsFragmentArgs{position=");
        l.append(getPosition());
        l.append(", title=");
        l.append(getTitle());
        l.append("}");
        return l.toString();
    }
}
