/*
 * Keeps only favourite items from an emitted history list and publishes them into a
 * MediatorLiveData; HistoryViewModel wraps it in an ObserverWrapper so it runs on each emission of
 * the favourites source.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel;

import history.HistoryItem;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesFilter extends Lambda implements Function1 {
    public final MediatorLiveData<List<HistoryItem>> liveData;

    @Override
    public final Object invoke(Object value) {
        Iterable favoriteList = (List)value;
        // A null list fails here instead of inside the loop.
        Intrinsics.checkNotNullExpressionValue(favoriteList, "favoriteList");
        ArrayList filtered = new ArrayList();
        Iterator iterator = favoriteList.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            HistoryItem it = (HistoryItem)element;
            // Input order is kept, and an empty input or one with no favourites still publishes an
            // empty list instead of skipping the update.
            if (it.isFavourite) {
                filtered.add(element);
            }
        }

        // setValue needs the main thread, which holds because LiveData delivers onChanged there.
        liveData.setValue(filtered);
        return Unit.INSTANCE;
    }

    public FavoritesFilter(MediatorLiveData<List<HistoryItem>> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
