/*
 * Function that takes a list of phrase items, logs the two static language names, writes them into
 * the fragment's two heading views and submits the list to the fragment's adapter. It returns
 * Unit. It throws Kotlin's uninitialized-property exception if the fragment's binding or adapter
 * has not been set yet.
 */
package app.phrases;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import databinding.FragmentPhrasesBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhrasesUpdateHandler extends Lambda implements Function1 {
    public final PhrasesFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast unchecked to List, and the adapter's diffing then decides which
        // rows change.
        List list = (List) obj;
        Log.d("1234567", PhrasesFragment.firstLangName);
        Log.d("1234567", PhrasesFragment.secLangName);
        PhrasesFragment phrasesFragment = this.fragment;
        FragmentPhrasesBinding bottomAdBinding = phrasesFragment.binding;
        if (bottomAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) bottomAdBinding.txtHeadingChild).setText(PhrasesFragment.firstLangName);
        // The binding field is read again and checked in the same way before the second heading is
        // written.
        FragmentPhrasesBinding bottomAdBinding2 = phrasesFragment.binding;
        if (bottomAdBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) bottomAdBinding2.txtHeadingParent).setText(PhrasesFragment.secLangName);
        // submitList gives the list to the adapter, which compares it with the current list off
        // the main thread before it updates rows.
        ListAdapter adapter = phrasesFragment.phrasesAdapter;
        if (adapter != null) {
            adapter.submitList(list);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
        throw null;
    }

    public PhrasesUpdateHandler(PhrasesFragment phrasesFragment) {
        super(1);
        this.fragment = phrasesFragment;
    }
}
