/*
 * Holds one dictionary sense: a definition, an example, and lists of synonyms and antonyms. It
 * compares, hashes and prints itself field by field.
 */
package dictionary;

import common.HashCodeHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionModel {

    public final String definition;
    public final String example;
    public final ArrayList<String> synonyms;
    public final ArrayList<String> antonyms;

    @Override
    public int hashCode() {
        // Folds definition, example, synonyms and antonyms in that order with a factor of 31. It
        // calls hashCode directly on definition, synonyms and antonyms, so those three must be
        // non-null to hash, while example goes through HashCodeHelper.addHash.
        return this.antonyms.hashCode() +
                (this.synonyms.hashCode() + HashCodeHelper.addHash(this.example, this.definition.hashCode() * 31, 31)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DefinitionsModel(definition=");
        builder.append(this.definition);
        builder.append(", example=");
        builder.append(this.example);
        builder.append(", synonyms=");
        builder.append(this.synonyms);
        builder.append(", antonyms=");
        builder.append(this.antonyms);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the lists as given, without copying or null checks, so later changes to them alter
     * this object's equality and hash.
     */
    public DefinitionModel(String definition, String example, ArrayList<String> synonyms, ArrayList<String> antonyms) {
        this.definition = definition;
        this.example = example;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefinitionModel)) {
            return false;
        }
        DefinitionModel definitionsModel = (DefinitionModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields where
        // hashCode does not; lists compare element by element in order.
        if (!Intrinsics.areEqual(this.definition, definitionsModel.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.example, definitionsModel.example)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, definitionsModel.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.antonyms, definitionsModel.antonyms)) {
            return false;
        }
        return true;
    }
}
