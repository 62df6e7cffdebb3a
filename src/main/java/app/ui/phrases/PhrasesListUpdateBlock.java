/*
 * A one-argument function object, created with a PhraseDetailsFragment. It takes a new list of
 * ModelPhrasesDetail and submits it to the fragment's adapter, which diffs it against the current
 * list. The fragment's adapter must be set before the first call.
 */
package app.ui.phrases;

import androidx.recyclerview.widget.ListAdapter;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PhrasesListUpdateBlock extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PhraseDetailsFragment fragment;

    public PhrasesListUpdateBlock(PhraseDetailsFragment phraseDetailsFragment) {
        super(1);
        this.fragment = phraseDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        List<ModelPhrasesDetail> list = (List) obj;
        ListAdapter phrasesDetailAdapter = this.fragment.adapter;
        if (phrasesDetailAdapter != null) {
            phrasesDetailAdapter.submitList(list);
            return Unit.INSTANCE;
        }
        // Kotlin's helper always throws the uninitialized-property exception naming
        // phrasesDetailsAdapter; the following throw only satisfies Java's rule that the method
        // must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("phrasesDetailsAdapter");
        throw null;
    }
}
