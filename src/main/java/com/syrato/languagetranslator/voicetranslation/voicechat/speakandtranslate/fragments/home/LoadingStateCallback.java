/*
 * Runs when a Boolean arrives and reacts only to true. On true it starts observing the history
 * view model's translationResult through a HomeStateObserver wrapped in a LiveDataObserver, bound
 * to this fragment's view lifecycle, and then sets isLoading to false. It returns Unit so it fits
 * the Kotlin Function1 shape.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import home.observers.HomeStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateCallback extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public LoadingStateCallback(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Boolean value fails this cast with ClassCastException, and a null value is rejected
      // by the Kotlin null check on the next line before it can be unboxed.
      Boolean returning = (Boolean)value;
      Intrinsics.checkNotNullExpressionValue(returning, "returning");
      // A false value skips everything, so no observer is added and isLoading keeps its current
      // value.
      if (returning) {
         HomeFragment homeFragment = this.fragment;
         int requestCode = HomeFragment.NO_REQUEST_CODE;
         LiveData homeState = homeFragment.getHistoryViewModel().translationResult;
         // With the view lifecycle owner, LiveData drops this observer when the fragment's view is
         // destroyed, so a recreated view needs a fresh registration.
         LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
         HomeStateObserver stateObserver = new HomeStateObserver(this.fragment);
         homeState.observe(owner, new LiveDataObserver(stateObserver));
         homeFragment = this.fragment;
         // The flag is cleared only after the observer is registered, and only on this true
         // branch.
         homeFragment.getHistoryViewModel().isLoading.setValue(false);
      }

      return Unit.INSTANCE;
   }
}
