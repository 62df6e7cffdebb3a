/*
 * Shows favourite history items from an activity-scoped HistoryViewModel in a RecyclerView,
 * switching between the list and an empty-state layout whenever favoriteList changes. Tapping an
 * item's favourite control launches a FavouriteUpdateTask on the IO dispatcher. Tapping the item
 * itself stores the item, tagged "favourite", in translationResult and navigates to home. System
 * back is routed through ExitPopup's interstitial request; this fragment is the callback, and it
 * navigates up when onResult receives "back". onAttach has to run before onViewCreated, because
 * the activity field is read there.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.fav;

import kotlin.Pair;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import adapters.FavouriteAdapter;

import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.HistoryActionListener;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import databinding.FavouriteBinding;

import history.HistoryItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbinding.HeaderBinding;

import app.conversation.FragmentClickListener;

import app.prefs.AdPrefs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tasks.FavouriteUpdateTask;

import java.util.Collection;
import java.util.List;

public final class FavouriteFragment extends Fragment implements InterstitialAdManager.InterstitialCallback, HistoryActionListener {
    public static final int DEFAULT_INDEX;
    /**
     * Set in onAttach from the attaching Context. onViewCreated and showExitPopup throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public Activity activity;
    /**
     * Assigned in onCreateView. Every read null-checks it and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public FavouriteBinding binding;
    public FavouriteAdapter favouriteAdapter;
    /**
     * The store, creation extras and factory all come from requireActivity(), so the
     * HistoryViewModel is held by the activity and not by this fragment. Its state, such as
     * translationResult, therefore outlives navigation to home. requireActivity() throws
     * IllegalStateException if the first getValue happens while the fragment is detached.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
            new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = FavouriteFragment.this.requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return FavouriteFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                }
            },
            new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = FavouriteFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            });

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onFavouriteClick(final HistoryItem historyItem) {
        final HistoryViewModel viewModel = (HistoryViewModel) this.viewModel.getValue();
        // The task runs in the view model's scope, so it keeps going after this fragment's view is
        // destroyed and stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavouriteUpdateTask(historyItem, viewModel, null));
    }

    @Override
    public void onItemClick(HistoryItem historyItem) {
        ((HistoryViewModel) this.viewModel.getValue()).isMenuOpen.setValue(Boolean.TRUE);
        // Home applies the pair in translationResult when it comes back with isLoading set.
        ((HistoryViewModel) this.viewModel.getValue()).translationResult.setValue(new Pair<>(historyItem, "favourite"));
        ((HistoryViewModel) this.viewModel.getValue()).isLoading.setValue(Boolean.TRUE);
        // The view model values are set either way. Navigation happens only while the current
        // destination is still favouriteFragment and the fragment is visible. A second quick tap
        // after navigation has begun sees another destination and returns, instead of calling an
        // action that the new destination does not have, which would throw
        // IllegalArgumentException.
        NavController v = NavHostFragment.findNavController(this);
        NavDestination destination = v.getCurrentDestination();
        // The int ternary only encodes "current destination is favouriteFragment"; a null
        // destination counts as not.
        if ((destination != null && destination.getId() == R.id.favouriteFragment ? 1 : 0) == 0 || !isVisible()) {
            return;
        }
        v.navigate(R.id.action_favouriteFragment_to_homeFragment, null);
    }

    @Override
    public void onResult(String str) {
        String value = str;
        // A null result throws here. Any value other than "back" is ignored.
        Intrinsics.checkNotNullParameter(value, "value");
        // An IllegalArgumentException from the navigation calls is printed and swallowed, so a bad
        // navigation state does not crash the screen.
        try {
            if (isVisible()) {
                NavController v = NavHostFragment.findNavController(this);
                NavDestination destination = v.getCurrentDestination();
                if ((destination != null && destination.getId() == R.id.favouriteFragment ? 1 : 0) != 0 && Intrinsics.areEqual(value, "back")) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The supplied inflater and container are ignored, and the layout is inflated with a null
        // parent. Because of this, the root's layout params are not resolved against the
        // container.
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View inflate = layoutInflater2.inflate(R.layout.fragment_favourite, null, false);
        // i holds the id currently being checked, so the exception below names the first missing
        // view. The order is favHeader, favRecyclerview, header, loadingLayout, relNoHistory.
        int i = R.id.favHeader;
        // favHeader must exist but is not kept in the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.favHeader)) != null) {
            i = R.id.favRecyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.favRecyclerview);
            if (recyclerView != null) {
                i = R.id.header;
                View header = ViewBindings.findChildViewById(inflate, R.id.header);
                if (header != null) {
                    HeaderBinding b = HeaderBinding.bind(header);
                    i = R.id.loadingLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                    if (relativeLayout != null) {
                        i = R.id.relNoHistory;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.relNoHistory);
                        if (linearLayout != null) {
                            // This cast requires the layout's root to be a RelativeLayout.
                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                            this.binding = new FavouriteBinding(relativeLayout2, recyclerView, b, relativeLayout, linearLayout);
                            return relativeLayout2;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing. For example, if favRecyclerview is absent, i
        // holds its id and the message names that resource.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(AdPrefs.getInstance(activity), "getPrefInstance(activity)");
        FavouriteBinding favouriteBinding = this.binding;
        if (favouriteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) favouriteBinding.header.imgHeaderFirst).setVisibility(View.GONE);
        FavouriteBinding favouriteBinding2 = this.binding;
        if (favouriteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) favouriteBinding2.header.txtHeaderTitle;
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        textView.setText(activity2.getString(R.string.fav));
        this.favouriteAdapter = new FavouriteAdapter(this);
        FavouriteBinding favouriteBinding3 = this.binding;
        if (favouriteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = favouriteBinding3.favRecyclerview;
        requireContext();
        // Orientation 1 is vertical and the layout is not reversed, so the newest-first ordering
        // of the submitted list is shown top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        FavouriteAdapter favouriteAdapter = this.favouriteAdapter;
        if (favouriteAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteAdapter");
            throw null;
        }
        recyclerView.setAdapter(favouriteAdapter);
        // Starts the list at its first item whenever the view is recreated.
        recyclerView.scrollToPosition(0);
        LiveData liveData = ((HistoryViewModel) this.viewModel.getValue()).favoriteList;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle, so updates stop when the view is destroyed and no callback
        // touches a stale binding.
        liveData.observe(viewLifecycleOwner, new FavouriteObserver(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List<HistoryItem> list) {
                // A null emission throws here. An empty list takes the empty-state branch further
                // down.
                Intrinsics.checkNotNullExpressionValue(list, "favList");
                Collection collection = list;
                if (!collection.isEmpty()) {
                    FavouriteBinding binding2 = FavouriteFragment.this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View relNoHistory = binding2.relNoHistory;
                    Intrinsics.checkNotNullExpressionValue(relNoHistory, "binding.relNoHistory");
                    relNoHistory.setVisibility(View.GONE);
                    FavouriteBinding binding3 = FavouriteFragment.this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View recyclerView2 = binding3.favRecyclerview;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.favRecyclerview");
                    recyclerView2.setVisibility(View.VISIBLE);
                    // A fresh mutable copy is submitted each time because ListAdapter ignores a
                    // submitList call that passes the same list instance it already holds, so
                    // changes inside that instance would not be diffed.
                    List itemList = CollectionsKt.toMutableList(collection);
                    FavouriteAdapter favouriteAdapter2 = FavouriteFragment.this.favouriteAdapter;
                    if (favouriteAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favouriteAdapter");
                        throw null;
                    }
                    ((ListAdapter) favouriteAdapter2).submitList(itemList);
                    return;
                }
                FavouriteBinding binding4 = FavouriteFragment.this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty list shows the empty-state layout and hides the recycler, which is the
                // reverse of the branch above.
                View relNoHistory2 = binding4.relNoHistory;
                Intrinsics.checkNotNullExpressionValue(relNoHistory2, "binding.relNoHistory");
                relNoHistory2.setVisibility(View.VISIBLE);
                FavouriteBinding binding5 = FavouriteFragment.this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View recyclerView3 = binding5.favRecyclerview;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.favRecyclerview");
                recyclerView3.setVisibility(View.GONE);
            }
        }));
        FavouriteBinding favouriteBinding4 = this.binding;
        if (favouriteBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) favouriteBinding4.header.imgHeaderBack).setOnClickListener(new FragmentClickListener(this, 4));
        // The callback is registered with the view lifecycle, so it goes away with this screen's
        // view.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                FavouriteFragment.this.showExitPopup("back");
            }
        };
        // The callback is enabled from the start, so while this view is alive it takes system back
        // instead of the default back-stack pop and opens the exit popup.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    public final void showExitPopup(String str) {
        FavouriteBinding favouriteBinding = this.binding;
        if (favouriteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // loadingLayout is used as the popup's anchor. If it is null, the method returns without
        // requesting the interstitial.
        RelativeLayout anchorView = favouriteBinding.loadingLayout;
        if (anchorView == null) {
            return;
        }
        ExitPopup exitPopup = new ExitPopup();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AdPrefs prefInstance = AdPrefs.getInstance(requireContext());
        // The "back" tag passed here is the value that onResult acts on when ExitPopup reports
        // back to this fragment. The last argument is the time-based interstitial flag read from
        // AdPrefs.
        exitPopup.requestInterstitial(0, activity, anchorView, this, "back", prefInstance.isTimeBaseInterstitialLoading());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // during attach.
        this.activity = (Activity) context;
    }

}
