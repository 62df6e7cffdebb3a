package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import xa.a_2;

import ya.j_2;

/**
 * Gives the view model store owner by casting what the activity supplier returns; a host that is
 * not a ViewModelStoreOwner fails here.
 */
public final class OwnerProvider extends j_2 implements a_2 {
    public final a_2 activitySupplier;

    public OwnerProvider(ActivitySupplier activitySupplier) {
        super(0);
        this.activitySupplier = activitySupplier;
    }

    @Override
    public Object i() {
        return (ViewModelStoreOwner) activitySupplier.i();
    }
}
