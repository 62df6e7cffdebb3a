package app.ui.phrases;

import androidx.recyclerview.widget.v_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment;

import java.util.List;

import functions.OneArgFunction;
import lang.Unit;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes a new phrase list into the fragment's adapter.
 */
public final class PhrasesListUpdateBlock extends LambdaBase implements OneArgFunction {
    public final PhraseDetailsFragment fragment;

    public PhrasesListUpdateBlock(PhraseDetailsFragment phraseDetailsFragment) {
        super(1);
        this.fragment = phraseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<ModelPhrasesDetail> list = (List) obj;
        v_2 phrasesDetailAdapter = this.fragment.phrasesDetailsAdapter;
        if (phrasesDetailAdapter != null) {
            // The adapter diffs the new list against the current one using PhraseDiffCallbacks.
            phrasesDetailAdapter.h(list);
            return Unit.INSTANCE;
        }
        // Reached only when the list arrives before the adapter is set up; this always throws.
        Intrinsics.throwUninitialized("phrasesDetailsAdapter");
        throw null;
    }
}
