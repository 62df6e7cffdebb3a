/*
 * Reduces each emitted list to the items flagged as history and pushes them into the mediator it
 * was built with; an item flagged both ways appears here and in the favourites list too.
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

public final class HistoryFilter extends Lambda implements Function1 {
    public final MediatorLiveData<List<HistoryItem>> liveData;

    @Override
    public final Object invoke(Object value) {
        Iterable historyList = (List)value;
        // Stops at once on a null emission rather than at the iterator call.
        Intrinsics.checkNotNullExpressionValue(historyList, "historyList");
        ArrayList filtered = new ArrayList();
        Iterator iterator = historyList.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            HistoryItem it2 = (HistoryItem)element;
            // Items keep their source order; when none match, an empty list is still published.
            if (it2.isHistory) {
                filtered.add(element);
            }
        }

        // Replaces the mediator's whole value on each emission, so the newest source list always
        // wins.
        liveData.setValue(filtered);
        return Unit.INSTANCE;
    }

    public HistoryFilter(MediatorLiveData<List<HistoryItem>> liveData) {
        super(1);
        this.liveData = liveData;
    }
}
