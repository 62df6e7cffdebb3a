/*
 * Backs the history screen: it exposes two filtered views of the stored history, selection and
 * menu state, and launches translate, save and favourite work as coroutines in the view model's
 * scope. The constructor reads two LiveData lists from the history DAO and routes each through a
 * MediatorLiveData whose filter (HistoryFilter or FavoritesFilter, wrapped in ObserverWrapper)
 * republishes only matching items. Several "Data" and "View" fields alias the same objects as
 * their mutable counterparts, so a write through either name is seen through both.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel;

import ads.AdCounters;

import app.favorite.AppConfig;

import app.helpers.SelectionMode;

import tasks.FavouriteMarkCoroutine;
import tasks.SaveCoroutine;

import tasks.TranslateCoroutine;

import launcher.CoroutineLauncher;

import history.HistoryItem;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each coroutine it starts receives this instance, so results can be posted back into its LiveData
 * fields.
 */
public final class HistoryViewModel extends ViewModel {
    public final AppConfig repository;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Pair<HistoryItem, String>> translationResult;
    public final MutableLiveData translationResultData;
    public final MutableLiveData<SelectionMode> uiState;
    public final MutableLiveData uiStateData;
    public final MutableLiveData<Boolean> selectionEnabled;
    public final MutableLiveData selectionEnabledData;
    public final MutableLiveData<HistoryItem> selectedItem;
    public final MutableLiveData selectedItemData;
    /**
     * Insertion-ordered with no duplicates by HistoryItem equality, so items come back in the
     * order they were selected.
     */
    public final LinkedHashSet<HistoryItem> selectedItems;
    /**
     * The same set object as selectedItems, not a copy, so clearing one empties both.
     */
    public final LinkedHashSet selectedItemsView;
    public final MutableLiveData<Boolean> isMenuOpen;
    public final LiveData<List<HistoryItem>> historyItems;
    public final MediatorLiveData<List<HistoryItem>> favoriteList;
    public final MediatorLiveData<List<HistoryItem>> historyList;
    /**
     * A plain flag with no LiveData behind it; nothing here reads or changes it apart from its
     * accessors, so observers are not told when it flips.
     */
    public boolean busy;



    public HistoryViewModel(AppConfig repository) {
        this.repository = repository;
        // this instance is not kept
        new MutableLiveData<>();

        this.isLoading = new MutableLiveData<>();
        this.translationResult = new MutableLiveData<>();;
        this.translationResultData = this.translationResult;
        // The screen starts in NORMAL mode, with selection disabled and the menu closed as set
        // below.
        this.uiState = new MutableLiveData<>(SelectionMode.NORMAL);
        this.uiStateData = this.uiState;
        this.selectedItems = new LinkedHashSet<>();
        this.selectedItemsView = this.selectedItems;
        this.selectionEnabled = new MutableLiveData<>();
        this.selectionEnabledData = this.selectionEnabled;
        this.selectionEnabled.setValue(false);
        this.selectedItem = new MutableLiveData<>();
        this.selectedItemData = this.selectedItem;
        this.isMenuOpen = new MutableLiveData<>(false);

        // Set explicitly so observers see false on their first delivery instead of no value.
        this.isLoading.setValue(false);




        // The DAO lists are expected to re-emit whenever the stored rows change, which drives both
        // mediators.
        LiveData<List<HistoryItem>> favorites = this.repository.database.historyDao().getFavoritesList();
        this.historyItems = this.repository.database.historyDao().getHistoryItemsList();
        MediatorLiveData<List<HistoryItem>> historyMediator = new MediatorLiveData<>();
        // A MediatorLiveData observes its sources only while it has active observers itself, so
        // filtering runs only while something watches historyList or favoriteList.
        historyMediator.addSource(this.historyItems, new ObserverWrapper(new HistoryFilter(historyMediator)));
        MediatorLiveData<List<HistoryItem>> favoritesMediator = new MediatorLiveData<>();
        favoritesMediator.addSource(favorites, new ObserverWrapper(new FavoritesFilter(favoritesMediator)));
        // Only the mediators are exposed, not the favourites source, so readers always get
        // filtered lists.
        this.favoriteList = favoritesMediator;
        this.historyList = historyMediator;

    }




    // Accessors under the names the history screen reads the fields by.
    public final MediatorLiveData<List<HistoryItem>> getHistoryList() {
        return historyList;
    }

    /**
     * Exposes the busy flag by the name the history screen uses; no synchronisation is applied.
     */
    public final boolean getBusy() {
        return busy;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Hands out the live set itself, so callers that change it change the view model's selection.
     */
    public final LinkedHashSet getSelectedItemsView() {
        return selectedItemsView;
    }

    public final MutableLiveData getUiStateView() {
        return uiStateData;
    }

    public final MutableLiveData getSelectionEnabledView() {
        return selectionEnabledData;
    }

    public final MutableLiveData getTranslationResultView() {
        return translationResultData;
    }

    public final MutableLiveData<HistoryItem> getSelectedItem() {
        return selectedItem;
    }

    public final MutableLiveData<Pair<HistoryItem, String>> getTranslationResult() {
        return translationResult;
    }

    /**
     * Starts a TranslateCoroutine in the view model's scope, so the work is cancelled when the
     * view model is cleared. The method returns at once and any result arrives later through the
     * coroutine.
     */
    public final void  translateHistoryItem(
            String parentLangCode,
            String childLangCode,
            String translateTxt,
            String txtChildResult,
            String returnParentLangName,
            String returnChildLangName,
            ImageView historyItemView
    ) {
        // Every text argument must be non-null; historyItemView is not checked here and is passed
        // on as given.
        Intrinsics.checkNotNullParameter(parentLangCode, "parentLangCode");
        Intrinsics.checkNotNullParameter(childLangCode, "childLangCode");
        Intrinsics.checkNotNullParameter(translateTxt, "translateTxt");
        Intrinsics.checkNotNullParameter(txtChildResult, "txtChildResult");
        Intrinsics.checkNotNullParameter(returnParentLangName, "returnParentLangName");
        Intrinsics.checkNotNullParameter(returnChildLangName, "returnChildLangName");
        CoroutineLauncher.launch(
                AdCounters.viewModelScope(this)
                ,
                null,
                new TranslateCoroutine(
                        this,
                        parentLangCode,
                        childLangCode,
                        translateTxt,
                        txtChildResult,
                        returnParentLangName,
                        returnChildLangName,
                        false,
                        false,
                        historyItemView,

                        null),
                3
        );
    }
    // translateAndSave
    public final void translateAndSave(
            String parentLangCode,
            String childLangCode,
            String translateTxt,
            String txtChildResult,
            String returnParentLangName,
            String returnChildLangName,
            ImageView historyItemView
    ) {
        Intrinsics.checkNotNullParameter(parentLangCode, "parentLangCode");
        Intrinsics.checkNotNullParameter(childLangCode, "childLangCode");
        Intrinsics.checkNotNullParameter(translateTxt, "translateTxt");
        Intrinsics.checkNotNullParameter(txtChildResult, "txtChildResult");
        Intrinsics.checkNotNullParameter(returnParentLangName, "returnParentLangName");
        Intrinsics.checkNotNullParameter(returnChildLangName, "returnChildLangName");
        // Same flow as translateHistoryItem, but it hands the arguments to a SaveCoroutine
        // instead.
        CoroutineLauncher.launch(
                AdCounters.viewModelScope(this)
                ,
                null,
                new SaveCoroutine(
                        this,
                        parentLangCode,
                        childLangCode,
                        translateTxt,
                        txtChildResult,
                        returnParentLangName,
                        returnChildLangName,
                        false,
                        false,
                        historyItemView,

                        null),
                3
        );
    }

    /** The Home star's first tap (home/observers/FavoriteCoroutineOne and Two): the pair becomes a favourite. */
    public final void addFavorite(String parentLangCode, String childLangCode, String text, String result, String parentLangName, String childLangName, ImageView star) {
        // Passes true, so the coroutine marks the pair as a favourite; unlike the translate
        // methods, no argument is checked for null.
        CoroutineLauncher.launch(AdCounters.viewModelScope(this), null,
                new FavouriteMarkCoroutine(this, parentLangCode, childLangCode, text, result, parentLangName, childLangName, true, star), 3);
    }

    /** The Home star's second tap: the pair is no longer a favourite. */
    public final void removeFavorite(String parentLangCode, String childLangCode, String text, String result, String parentLangName, String childLangName, ImageView star) {
        // Identical to addFavorite except for passing false, so the same coroutine clears the
        // favourite mark.
        CoroutineLauncher.launch(AdCounters.viewModelScope(this), null,
                new FavouriteMarkCoroutine(this, parentLangCode, childLangCode, text, result, parentLangName, childLangName, false, star), 3);
    }
}
