/*
 * Immutable value holding a priority, a display name and an icon resource id, with equality over
 * all three fields so the list adapter can diff entries.
 */
package app.phrases;


import kotlin.jvm.internal.Intrinsics;
import common.HashCodeHelper;

public final class PhraseModel {
    public final int priority;
    public final String name;
    public final int icon;

    public final int hashCode() {
        return HashCodeHelper.addHash(this.name, this.priority * 31, 31) + this.icon;
    }

    /**
     * The text labels the object ModelPhrases rather than with this class's own name.
     */
    public final String toString() {
        return "ModelPhrases(priority=" + this.priority + ", name=" + this.name + ", icon=" + this.icon + ')';
    }

    public PhraseModel(int priority, String name, int icon) {
        this.priority = priority;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Compares priority first, then name using null-safe equality, then icon; all three must match
     * for the models to be equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhraseModel)) {
            return false;
        }
        PhraseModel phraseModel = (PhraseModel) object;
        if (this.priority != phraseModel.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, phraseModel.name)) {
            return false;
        }
        return this.icon == phraseModel.icon;
    }
}
