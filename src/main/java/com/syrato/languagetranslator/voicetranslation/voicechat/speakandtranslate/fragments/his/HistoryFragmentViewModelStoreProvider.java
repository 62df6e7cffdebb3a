/*
 * Supplies the ViewModelStore for the history view model from the host activity. The view model
 * therefore lives as long as the activity and survives this fragment's view being destroyed and
 * re-created. It is called only on first access, and throws if the fragment is not attached.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryFragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    // Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
