package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.lifecycle.ViewModelStoreOwner;

import xa.a_2;

import ya.j_2;

// Uses the supplied activity as the view model store owner
public final class ViewModelOwnerGetter extends j_2 implements a_2 {
    public final a_2 getter;

    public ViewModelOwnerGetter(ActivityGetter getter) {
        super(0);

        this.getter = getter;
    }

    @Override
    public final Object i() {
        // Requires the activity to be a ViewModelStoreOwner. FragmentActivity is one, so the view
        // model lives as long as the activity.
        return (ViewModelStoreOwner) this.getter.i();
    }
}
