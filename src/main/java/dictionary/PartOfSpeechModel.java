/*
 * Groups what is known about a word under one part of speech: the word, its phonetic spelling, the
 * part of speech, its origin and its list of DefinitionModel senses. The constructor rejects null
 * for every argument, so the direct hashCode calls in hashCode cannot hit a null field. equals,
 * hashCode and toString walk the same five fields in the same order. The definitions list
 * contributes through DefinitionModel's own equals and hashCode.
 */
package dictionary;

import common.HashCodeHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PartOfSpeechModel {

    public final String word;
    public final String phonetic;
    public final String partOfSpeech;
    public final String origin;
    public final ArrayList<DefinitionModel> definitions;

    @Override
    public int hashCode() {
        // Starts from word.hashCode() * 31 and threads phonetic, partOfSpeech and origin through
        // HashCodeHelper.addHash with factor 31. The definitions list hash is added last without a
        // further multiply.
        return this.definitions.hashCode() +
                HashCodeHelper.addHash(this.origin,
                        HashCodeHelper.addHash(this.partOfSpeech,
                                HashCodeHelper.addHash(this.phonetic, this.word.hashCode() * 31, 31),
                                31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PartOfSpeechModel(word=");
        builder.append(this.word);
        builder.append(", phonetic=");
        builder.append(this.phonetic);
        builder.append(", partOfSpeech=");
        builder.append(this.partOfSpeech);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", stringArrayListDefinition=");
        builder.append(this.definitions);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each checkNotNullParameter throws at once on a null argument, naming that parameter, before
     * any field is assigned. The definitions list is stored as passed, not copied.
     */
    public PartOfSpeechModel(String word, String phonetic, String partOfSpeech, String origin, ArrayList<DefinitionModel> stringArrayListDefinition) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(phonetic, "phonetic");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(stringArrayListDefinition, "stringArrayListDefinition");
        this.word = word;
        this.phonetic = phonetic;
        this.partOfSpeech = partOfSpeech;
        this.origin = origin;
        this.definitions = stringArrayListDefinition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartOfSpeechModel)) {
            return false;
        }
        PartOfSpeechModel partOfSpeechModel = (PartOfSpeechModel) obj;
        if (!Intrinsics.areEqual(this.word, partOfSpeechModel.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonetic, partOfSpeechModel.phonetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partOfSpeech, partOfSpeechModel.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, partOfSpeechModel.origin)) {
            return false;
        }
        // ArrayList equality compares the DefinitionModel elements pairwise in order, so the same
        // senses in a different order make two models unequal.
        if (!Intrinsics.areEqual(this.definitions, partOfSpeechModel.definitions)) {
            return false;
        }
        return true;
    }
}
