/*
 * Turns the observation of the dictionary view model's results on or off, based on a Boolean. True
 * attaches a results observer tied to the fragment's view lifecycle, and false detaches every
 * observer that the results LiveData holds for that lifecycle owner.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.LiveDataObserver;
import dictionaryui.DictionaryResultsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveToggleFunction extends Lambda implements Function1 {
    public final DictionaryFragment fragment;

    public ObserveToggleFunction(DictionaryFragment dictionaryFragment) {
        super(1);
        this.fragment = dictionaryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Function1 bridge casts its argument, so anything other than a Boolean throws
        // ClassCastException before any work is done.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean shouldObserve) {
        Intrinsics.checkNotNullExpressionValue(shouldObserve, "shouldObserve");
        if (shouldObserve.booleanValue()) {
            LiveData liveData = this.fragment.getDictionaryViewModel().getResults();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new LiveDataObserver((Function1) new DictionaryResultsObserver(this.fragment)));
            return;
        }
        // removeObservers clears all observers that were registered under this view lifecycle
        // owner on the results LiveData, including any added elsewhere under the same owner, not
        // just the one added above.
        this.fragment.getDictionaryViewModel().getResults().removeObservers(this.fragment.getViewLifecycleOwner());
    }
}
