/*
 * Shows the saved translation history in a RecyclerView and runs a multi-select mode, with a
 * header counter, a select-all checkbox icon and a delete-all icon. State lives in the
 * activity-scoped HistoryViewModel. onViewCreated observes three of its LiveData streams: the
 * selection flag, the history list and (item, action) pairs. Each observer redraws the header or
 * the list. selectedCount and the view model's busy flag together track whether selection mode is
 * on, and resetSelection puts both back to idle. onAttach must run before anything reads activity,
 * and onCreateView before anything reads binding, because each unset access throws an
 * uninitialized-property exception.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;
import history.HistoryAdapter;
import app.ui.click.ButtonClickListener;
import app.ui.click.ButtonClickListener3;
import app.conversation.FragmentClickListener;
import databinding.HistoryBinding;
import app.helpers.SelectionMode;
import history.HistoryItem;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.prefs.AdPrefs;
import util.ViewBindingUtils;

import java.util.Collection;
import java.util.List;

/**
 * Implements the interstitial callback so it can be handed to the exit popup in showBackDialog;
 * onResult is where control comes back.
 */
public final class HistoryFragment extends Fragment implements InterstitialAdManager.InterstitialCallback {
    /**
     * Row the list scrolls to after the adapter is set. The static block sets it to 0, so the list
     * opens at its first row.
     */
    public static final int DEFAULT_POSITION;

    /**
     * Set true by a long press that makes selectedCount equal the list size, and set false by any
     * release.
     */
    public boolean allSelected;
    /**
     * Host activity captured in onAttach and used for drawables and strings. Reading it earlier
     * throws an uninitialized-property exception.
     */
    public Activity activity;

    /**
     * Filled from the "callFrom" argument in onViewCreated. String.valueOf turns a missing
     * argument into the text "null". Only the value "dashboard" changes behaviour: a tapped item
     * then navigates to the home screen instead of popping back.
     */
    public String callFrom = "";
    /**
     * Assigned in onCreateView only when every required child view is found; otherwise
     * onCreateView throws and this stays unset.
     */
    public HistoryBinding binding;


    /**
     * Created in setupRecyclerView, which runs after the observers are registered. LiveData only
     * delivers to view-lifecycle observers once that lifecycle is started, so the observers find
     * it set.
     */
    public HistoryAdapter historyAdapter;

    /**
     * Number of selected rows in selection mode. A long press adds one and a release subtracts
     * one. setSelectionMode(true) sets it to the list size, and resetSelection sets it to 0.
     */
    public int selectedCount;

    /**
     * Lazy that resolves the HistoryViewModel on the first getViewModel call. It takes the store,
     * extras and factory from the host activity through the three provider classes, so any
     * fragment asking the activity store for this type gets the same instance, and it outlives
     * this fragment.
     */
    public final Lazy viewModel$delegate;

    public HistoryFragment() {
        // Nothing is created here. The providers call requireActivity only when the lazy is first
        // read, so the view model must not be touched before the fragment is attached.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new HistoryFragmentViewModelStoreProvider(this), new HistoryFragmentCreationExtrasProvider(this), new HistoryFragmentViewModelFactoryProvider(this));
    }

    /**
     * Navigates up only when the flag is "back", the fragment is visible and the current nav
     * destination is the history screen. The destination check stops a late callback from popping
     * some other screen. isLoading is set true before leaving. An IllegalArgumentException from
     * the navigation calls is caught and printed, so the screen stays as it is.
     */
    @Override
    public final void onResult(String flag) {
        Intrinsics.checkNotNullParameter(flag, "value");
        try {
            if (isVisible()) {
                NavDestination nav = FragmentKt.findNavController(this).getCurrentDestination();
                boolean isHistoryDestination = nav != null && nav.getId() == com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.historyFragment;
                if (isHistoryDestination && Intrinsics.areEqual(flag, "back")) {
                    getViewModel().isLoading.setValue(Boolean.TRUE);
                    FragmentKt.findNavController(this).navigateUp();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets every item's isItemSelected to enable. Enabling marks all rows selected, shows the full
     * checkbox icon, sets selectedCount to the list size and the header to "N selected", then sets
     * busy true. With 5 items the title becomes "5 " plus the selected string. Disabling only
     * clears the flags and resets the delete icon; the header is left for resetSelection to
     * redraw.
     */
    public final void setSelectionMode(boolean enable) {
        Iterable historyItems = (List) getViewModel().getHistoryList().getValue();
        // The history list has no value until it is first loaded. In that case the loop is skipped
        // and no item changes.
        if (historyItems != null) {
            for (Object element : historyItems) {
                HistoryItem it = (HistoryItem) element;
                it.isItemSelected = enable;
            }
        }
        if (enable) {
            HistoryBinding historyBinding = this.binding;
            Activity activity = null;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                historyBinding = null;
            }
            ImageView imageView = historyBinding.imgDeleteAllHistory;
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                activity2 = null;
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(activity2, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_round_delete_sweep));
            HistoryBinding historyBinding2 = this.binding;
            if (historyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                historyBinding2 = null;
            }
            ImageView imageView2 = historyBinding2.imgHeaderSelection;
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                activity3 = null;
            }
            imageView2.setImageDrawable(ContextCompat.getDrawable(activity3, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_check_box));
            HistoryBinding historyBinding3 = this.binding;
            if (historyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                historyBinding3 = null;
            }
            historyBinding3.imgHeaderSelection.setVisibility(View.VISIBLE);

            List historyList = (List) getViewModel().getHistoryList().getValue();
            Integer invoke = historyList != null ? Integer.valueOf(historyList.size()) : null;
            // Enabling needs a loaded list. If the value is still null, the check throws here
            // after the icons have already been changed.
            Intrinsics.checkNotNull(invoke);
            this.selectedCount = invoke;
            HistoryBinding historyBinding4 = this.binding;
            if (historyBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                historyBinding4 = null;
            }
            TextView textView = historyBinding4.txtHeaderTitle;
            StringBuilder sb = new StringBuilder();
            sb.append(this.selectedCount);
            sb.append(' ');
            Activity activity4 = this.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            } else {
                activity = activity4;
            }

            String string = activity.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.selected);
            sb.append(string);
            textView.setText(sb.toString());
            // busy true marks selection mode. The back-press callback and the long-press release
            // both read it to decide whether to reset the selection.
            getViewModel().setBusy(true);
            return;
        }
        // Disable path: the header icons, their visibility and the title are not touched here.
        HistoryBinding historyBinding5 = this.binding;
        Activity activity5 = null;
        if (historyBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding5 = null;
        }
        ImageView imageView3 = historyBinding5.imgDeleteAllHistory;
        Activity activity6 = this.activity;
        if (activity6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        } else {
            activity5 = activity6;
        }
        imageView3.setImageDrawable(ContextCompat.getDrawable(activity5, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_round_delete_sweep));
    }

    /**
     * Inflates fragment_history and looks up ten child views in turn. Before each lookup it sets
     * missingId, so the first absent view is the one named in the NullPointerException.
     * historyHeader and mainLayout are only checked for presence and are not kept. The binding is
     * built only when every lookup succeeds, and its root is returned as the fragment's view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater with no parent and attachToRoot false, so the container
        // is not used. The fragment manager attaches the returned root itself.
        View view = getLayoutInflater().inflate(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.layout.fragment_history, null, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.bottomLine;
        View bottomLine = ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.bottomLine);
        if (bottomLine != null) {
            missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.historyHeader;
            if ((RelativeLayout) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.historyHeader) != null) {
                missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgDeleteAllHistory;
                ImageView imgDeleteAllHistory = (ImageView) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgDeleteAllHistory);
                if (imgDeleteAllHistory != null) {
                    missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgHeaderSelection;
                    ImageView imgHeaderSelection = (ImageView) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgHeaderSelection);
                    if (imgHeaderSelection != null) {
                        missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgHistoryBack;
                        ImageView imgHistoryBack = (ImageView) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.imgHistoryBack);
                        if (imgHistoryBack != null) {
                            missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.loadingLayout;
                            RelativeLayout loadingLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.loadingLayout);
                            if (loadingLayout != null) {
                                missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.mainLayout;
                                if ((RelativeLayout) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.mainLayout) != null) {
                                    missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.recyclerViewHistory;
                                    RecyclerView recyclerViewHistory = (RecyclerView) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.recyclerViewHistory);
                                    if (recyclerViewHistory != null) {
                                        missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.relNoHistory;
                                        LinearLayout relNoHistory = (LinearLayout) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.relNoHistory);
                                        if (relNoHistory != null) {
                                            // The layout's root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            RelativeLayout root = (RelativeLayout) view;
                                            TextView txtHeaderTitle = (TextView) ViewBindingUtils.findChildViewById(view, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.txtHeaderTitle);
                                            if (txtHeaderTitle != null) {
                                                this.binding = new HistoryBinding(root, bottomLine, imgDeleteAllHistory, imgHeaderSelection, imgHistoryBack, loadingLayout, recyclerViewHistory, relNoHistory, txtHeaderTitle);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                            // txtHeaderTitle is the one lookup whose id is set
                                            // only after it fails, so the error still names the
                                            // right view.
                                            missingId = com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.txtHeaderTitle;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup and turns the stored id into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the setup in a fixed order. It reads the arguments, registers the three observers on
     * the view lifecycle and adds the back callback. It then creates the adapter and resets the
     * selection, which needs the adapter, and finally attaches the header click listeners. Because
     * everything is bound to getViewLifecycleOwner, it is removed when the view is destroyed and
     * registered again when the view is re-created.
     */
    @Override
    public final void onViewCreated(View p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "view");
        super.onViewCreated(p0, p1);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        // The preference instance is only checked for non-null; the result is not kept.
        Intrinsics.checkNotNullExpressionValue(AdPrefs.getInstance(activity), "getPrefInstance(activity)");
        Bundle arguments = getArguments();
        this.callFrom = String.valueOf(arguments != null ? arguments.getString("callFrom") : null);
        LiveData selectionEnabledView = getViewModel().getSelectionEnabledView();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Redraws the header when the selection flag changes. When true, it shows both header
        // icons and "N selected", with N from the view model's selected items. When false, it
        // picks the title in priority order: the app name if uiState is SELECT_ALL, otherwise "0
        // selected" if the view model still holds selected items, otherwise the history title. The
        // false branch does not hide the icons; resetSelection does that.
        final class ShowCounterCallback extends Lambda implements Function1 {
            public ShowCounterCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Boolean showCounter = (Boolean) obj;
                // A null value throws here; it is not treated as false.
                Intrinsics.checkNotNullExpressionValue(showCounter, "showCounter");
                if (showCounter) {
                    HistoryBinding historyBinding2 = HistoryFragment.this.binding;
                    if (historyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding2 = null;
                    }
                    ImageView imageView = historyBinding2.imgHeaderSelection;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgHeaderSelection");
                    imageView.setVisibility(View.VISIBLE);
                    HistoryBinding historyBinding3 = HistoryFragment.this.binding;
                    if (historyBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding3 = null;
                    }
                    ImageView deleteAllView = historyBinding3.imgDeleteAllHistory;
                    Intrinsics.checkNotNullExpressionValue(deleteAllView, "binding.imgDeleteAllHistory");
                    deleteAllView.setVisibility(View.VISIBLE);
                    HistoryBinding historyBinding4 = HistoryFragment.this.binding;
                    if (historyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding4 = null;
                    }
                    TextView textView = historyBinding4.txtHeaderTitle;
                    StringBuilder sb = new StringBuilder();
                    sb.append(HistoryFragment.this.getViewModel().getSelectedItemsView().size());
                    sb.append(' ');
                    Activity activity2 = HistoryFragment.this.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        activity2 = null;
                    }
                    String string = activity2.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.selected);
                    sb.append(string);
                    textView.setText(sb.toString());
                } else if (HistoryFragment.this.getViewModel().getUiStateView().getValue() == SelectionMode.SELECT_ALL) {
                    HistoryBinding historyBinding5 = HistoryFragment.this.binding;
                    if (historyBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding5 = null;
                    }
                    TextView textView2 = historyBinding5.txtHeaderTitle;
                    HistoryFragment historyFragment = HistoryFragment.this;
                    textView2.setText(historyFragment.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.app_name));
                } else if (!HistoryFragment.this.getViewModel().getSelectedItemsView().isEmpty()) {
                    HistoryBinding historyBinding6 = HistoryFragment.this.binding;
                    if (historyBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding6 = null;
                    }
                    TextView textView3 = historyBinding6.txtHeaderTitle;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(0);
                    sb2.append(' ');
                    Activity activity3 = HistoryFragment.this.activity;
                    if (activity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        activity3 = null;
                    }
                    String string2 = activity3.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.selected);
                    sb2.append(string2);
                    textView3.setText(sb2.toString());
                } else {
                    HistoryBinding historyBinding7 = HistoryFragment.this.binding;
                    if (historyBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding7 = null;
                    }
                    TextView textView4 = historyBinding7.txtHeaderTitle;
                    HistoryFragment historyFragment2 = HistoryFragment.this;
                    textView4.setText(historyFragment2.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.history));
                }
                return Unit.INSTANCE;
            }
        }
        ShowCounterCallback showCounterCallback = new ShowCounterCallback();
        selectionEnabledView.observe(viewLifecycleOwner, new HistoryFragmentObserverWrapper(showCounterCallback));
        LiveData historyListView = getViewModel().getHistoryList();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Reacts to each new history list. A non-empty list hides the empty-state layout, shows
        // the RecyclerView, submits a copy to the adapter and then recomputes uiState and
        // selectionEnabled from the view model's selection. An empty list shows the empty-state
        // layout and hides the RecyclerView, and leaves the selection state as it is.
        final class HistoryListCallback extends Lambda implements Function1 {
            public HistoryListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Collection historyList = (List) obj;
                Intrinsics.checkNotNullExpressionValue(historyList, "historyList");
                if (!historyList.isEmpty()) {
                    HistoryBinding historyBinding2 = HistoryFragment.this.binding;
                    if (historyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding2 = null;
                    }
                    LinearLayout linearLayout = historyBinding2.relNoHistory;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.relNoHistory");
                    linearLayout.setVisibility(View.GONE);
                    HistoryBinding historyBinding3 = HistoryFragment.this.binding;
                    if (historyBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding3 = null;
                    }
                    RecyclerView recyclerView = historyBinding3.recyclerViewHistory;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewHistory");
                    recyclerView.setVisibility(View.VISIBLE);
                    // A fresh mutable copy is submitted, so the adapter never holds the list
                    // instance that the LiveData owns.
                    List items = CollectionsKt.toMutableList(historyList);
                    HistoryAdapter historyAdapter3 = HistoryFragment.this.historyAdapter;
                    if (historyAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        historyAdapter3 = null;
                    }
                    historyAdapter3.submitList(items);
                    HistoryViewModel viewModel = HistoryFragment.this.getViewModel();

                    List<HistoryItem> all = viewModel.historyItems.getValue();
                    // All items count as selected only when there is at least one selection.
                    boolean isAllSelected = all != null && viewModel.selectedItems.size() == all.size() && !viewModel.selectedItems.isEmpty();
                    MutableLiveData<SelectionMode> uiState;
                    SelectionMode mode;
                    // If every item is selected (for example 3 of 3), the mode is SELECT_ALL.
                    // Otherwise a false selectionEnabled gives UNSELECT_ALL and a true one gives
                    // NORMAL; isAllSelected is always false on that path. selectionEnabled must
                    // already hold a value, or the check below throws.
                    if (!isAllSelected) {
                        Object value = viewModel.selectionEnabled.getValue();
                        Intrinsics.checkNotNull(value);
                        if (!((Boolean) value)) {
                            uiState = viewModel.uiState;
                            mode = SelectionMode.UNSELECT_ALL;
                        } else {
                            uiState = viewModel.uiState;
                            mode = isAllSelected ? SelectionMode.SELECT_ALL : SelectionMode.NORMAL;
                        }
                    } else {
                        uiState = viewModel.uiState;
                        mode = isAllSelected ? SelectionMode.SELECT_ALL : SelectionMode.NORMAL;
                    }
                    uiState.setValue(mode);
                    // Set after uiState on purpose. This update fires the header observer, which
                    // reads uiState to choose between the app name and the other titles, so
                    // uiState has to be current first.
                    viewModel.selectionEnabled.setValue(!viewModel.selectedItems.isEmpty());
                } else {
                    HistoryBinding historyBinding4 = HistoryFragment.this.binding;
                    if (historyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding4 = null;
                    }
                    LinearLayout linearLayout2 = historyBinding4.relNoHistory;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.relNoHistory");
                    linearLayout2.setVisibility(View.VISIBLE);
                    HistoryBinding historyBinding5 = HistoryFragment.this.binding;
                    if (historyBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historyBinding5 = null;
                    }

                    RecyclerView recyclerView2 = historyBinding5.recyclerViewHistory;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerViewHistory");
                    recyclerView2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
        HistoryListCallback historyListCallback = new HistoryListCallback();
        historyListView.observe(viewLifecycleOwner2, new HistoryFragmentObserverWrapper(historyListCallback));
        LiveData translationResultView = getViewModel().getTranslationResultView();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Handles the (item, action) pairs posted to the translation-result LiveData. The switch
        // compares hash codes and each case then confirms the text with equals, so a different
        // string with the same hash falls through. "false" with a non-null item leaves the screen,
        // "longPress" selects a row and "longPressDisable" releases one. Any other action,
        // including the empty one posted by resetSelection, matches no case. Every path ends with
        // a full adapter refresh so the rows redraw their selection flags.
        final class ItemActionCallback extends Lambda implements Function1 {
            public ItemActionCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Pair<HistoryItem, String> pair = (Pair) obj;
                RecyclerView.Adapter adapter = null;
                HistoryItem item = pair.getFirst();
                String action = pair.getSecond();
                switch (action.hashCode()) {
                    case 97196323:
                        if (action.equals("false") && item != null) {
                            // Home applies the tapped pair (held here) when it comes back with isLoading set.
                            HistoryFragment.this.getViewModel().isLoading.setValue(Boolean.TRUE);
                            HistoryFragment.this.getViewModel().isMenuOpen.setValue(Boolean.TRUE);
                            try {
                                NavController navController = FragmentKt.findNavController(HistoryFragment.this);
                                NavDestination destination = navController.getCurrentDestination();
                                boolean isHistoryDestination = destination != null && destination.getId() == com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.historyFragment;
                                // Navigates only while the history screen is the current
                                // destination and visible, so a pair delivered at any other time
                                // does not move a different screen.
                                if (isHistoryDestination && HistoryFragment.this.isVisible()) {
                                    String str = HistoryFragment.this.callFrom;
                                    // "dashboard" uses the explicit action to the home screen; any
                                    // other caller gets navigateUp, which returns to whichever
                                    // screen opened the history.
                                    if (Intrinsics.areEqual(str, "dashboard")) {
                                        navController.navigate(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.id.action_historyFragment_to_homeFragment, (Bundle) null);
                                    } else {
                                        navController.navigateUp();
                                    }
                                }
                                break;
                            } catch (Exception e) {
                                e.getMessage();
                                break;
                            }
                        }
                        break;
                    case 114203431:
                        // Adds one to the count, marks the item and shows both header icons. The
                        // checkbox icon is full when the count equals the list size and
                        // indeterminate otherwise. For example, 2 of 5 shows the indeterminate
                        // icon and "2 selected", while 5 of 5 shows the full icon and sets
                        // allSelected.
                        if (action.equals("longPress")) {
                            HistoryFragment.this.selectedCount++;
                            if (item != null) {
                                item.isItemSelected = true;
                            }
                            HistoryBinding historyBinding2 = HistoryFragment.this.binding;
                            if (historyBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historyBinding2 = null;
                            }
                            ImageView imageView = historyBinding2.imgDeleteAllHistory;
                            Activity activity2 = HistoryFragment.this.activity;
                            if (activity2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                activity2 = null;
                            }
                            imageView.setImageDrawable(ContextCompat.getDrawable(activity2, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_round_delete_sweep));
                            List historyList = (List) HistoryFragment.this.getViewModel().getHistoryList().getValue();
                            // A null list never matches, so the icon stays indeterminate.
                            boolean sizeMatch = historyList != null && HistoryFragment.this.selectedCount == historyList.size();
                            if (sizeMatch) {
                                HistoryFragment.this.allSelected = true;
                                HistoryBinding historyBinding3 = HistoryFragment.this.binding;
                                if (historyBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    historyBinding3 = null;
                                }
                                ImageView imageView2 = historyBinding3.imgHeaderSelection;
                                Activity activity3 = HistoryFragment.this.activity;
                                if (activity3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    activity3 = null;
                                }
                                imageView2.setImageDrawable(ContextCompat.getDrawable(activity3, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_check_box));
                            } else {
                                HistoryFragment historyFragment = HistoryFragment.this;
                                HistoryBinding historyBinding4 = historyFragment.binding;
                                if (historyBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    historyBinding4 = null;
                                }
                                ImageView imageView3 = historyBinding4.imgHeaderSelection;
                                Activity activity4 = HistoryFragment.this.activity;
                                if (activity4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    activity4 = null;
                                }
                                imageView3.setImageDrawable(ContextCompat.getDrawable(activity4, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_outline_indeterminate_check_box_24));
                            }
                            HistoryBinding historyBinding5 = HistoryFragment.this.binding;
                            if (historyBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historyBinding5 = null;
                            }
                            historyBinding5.imgHeaderSelection.setVisibility(View.VISIBLE);
                            HistoryBinding historyBinding6 = HistoryFragment.this.binding;
                            if (historyBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historyBinding6 = null;
                            }
                            historyBinding6.imgDeleteAllHistory.setVisibility(View.VISIBLE);
                            HistoryBinding historyBinding7 = HistoryFragment.this.binding;
                            if (historyBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historyBinding7 = null;
                            }
                            TextView textView = historyBinding7.txtHeaderTitle;
                            StringBuilder sb = new StringBuilder();
                            sb.append(HistoryFragment.this.selectedCount);
                            sb.append(' ');
                            Activity activity5 = HistoryFragment.this.activity;
                            if (activity5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                activity5 = null;
                            }
                            String string = activity5.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.selected);
                            sb.append(string);
                            textView.setText(sb.toString());
                            break;
                        }
                        break;
                    case 1170314689:
                        // Subtracts one from the count, rewrites "N selected" and clears
                        // allSelected. While the count stays above zero, the released item's flag
                        // is cleared and the icon turns indeterminate. For example, releasing one
                        // of 3 shows "2 selected".
                        if (action.equals("longPressDisable")) {
                            HistoryFragment historyFragment2 = HistoryFragment.this;
                            historyFragment2.selectedCount--;
                            HistoryBinding historyBinding8 = HistoryFragment.this.binding;
                            if (historyBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historyBinding8 = null;
                            }
                            TextView textView2 = historyBinding8.txtHeaderTitle;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(HistoryFragment.this.selectedCount);
                            sb2.append(' ');
                            Activity activity6 = HistoryFragment.this.activity;
                            if (activity6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                activity6 = null;
                            }
                            String string2 = activity6.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.selected);
                            sb2.append(string2);
                            textView2.setText(sb2.toString());
                            HistoryFragment.this.allSelected = false;
                            // When the count reaches zero during selection mode, the counter is
                            // clamped to 0 and the mode is left. resetSelection hides the header
                            // icons and clears every item's flag, including the one just released.
                            if (HistoryFragment.this.selectedCount <= 0) {
                                if (HistoryFragment.this.getViewModel().getBusy()) {
                                    historyFragment2.selectedCount = 0;
                                    HistoryFragment.this.resetSelection();
                                    break;
                                }
                            } else {
                                HistoryBinding historyBinding9 = HistoryFragment.this.binding;
                                if (historyBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    historyBinding9 = null;
                                }
                                ImageView imageView4 = historyBinding9.imgDeleteAllHistory;
                                Activity activity7 = HistoryFragment.this.activity;
                                if (activity7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    activity7 = null;
                                }
                                imageView4.setImageDrawable(ContextCompat.getDrawable(activity7, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_round_delete_sweep));
                                HistoryFragment historyFragment3 = HistoryFragment.this;
                                HistoryBinding historyBinding10 = historyFragment3.binding;
                                if (historyBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    historyBinding10 = null;
                                }
                                ImageView imageView5 = historyBinding10.imgHeaderSelection;
                                Activity activity8 = HistoryFragment.this.activity;
                                if (activity8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    activity8 = null;
                                }
                                imageView5.setImageDrawable(ContextCompat.getDrawable(activity8, com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.drawable.ic_outline_indeterminate_check_box_24));
                                // The item's flag is cleared only in this branch. At zero,
                                // resetSelection clears every flag instead.
                                if (item != null) {
                                    item.isItemSelected = false;
                                    break;
                                }
                            }
                        }
                        break;
                }
                // Runs after every action, matched or not, so flag changes made above become
                // visible.
                RecyclerView.Adapter adapter2 = HistoryFragment.this.historyAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                } else {
                    adapter = adapter2;
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
        ItemActionCallback itemActionCallback = new ItemActionCallback();
        translationResultView.observe(viewLifecycleOwner3, new HistoryFragmentObserverWrapper(itemActionCallback));
        // Bound to this fragment's view, so the callback goes away with the screen. In selection
        // mode back clears the selection; otherwise it starts the exit popup.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {


            @Override
            public final void handleOnBackPressed() {
                // busy true means selection mode is on, so back leaves that mode and stays on the
                // screen.
                if (HistoryFragment.this.getViewModel().getBusy()) {
                    HistoryFragment.this.resetSelection();
                } else {
                    HistoryFragment.this.showBackDialog("back");
                }
            }
        });
        // The adapter must exist before resetSelection, which calls notifyDataSetChanged on it and
        // would throw if it were unset.
        setupRecyclerView();
        // Starts every new view in the idle header state and replaces any stale action pair with
        // an empty one.
        resetSelection();
        HistoryBinding historyBinding = this.binding;
        HistoryBinding historyBinding2 = null;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding = null;
        }
        // Listeners are attached last, after the header has been reset to its idle state.
        historyBinding.imgHeaderSelection.setOnClickListener(new ButtonClickListener3(this, 3));
        HistoryBinding historyBinding3 = this.binding;
        if (historyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding3 = null;
        }
        historyBinding3.imgDeleteAllHistory.setOnClickListener(new FragmentClickListener(this, 5));
        HistoryBinding historyBinding4 = this.binding;
        if (historyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            historyBinding2 = historyBinding4;
        }

        historyBinding2.imgHistoryBack.setOnClickListener(new ButtonClickListener(this, 4));
    }

    /**
     * Returns the screen to idle. It zeroes selectedCount, sets busy false, hides both header
     * icons, sets the history title and clears every item's flag through setSelectionMode(false).
     * It then posts an empty action and refreshes the adapter. It is called from onViewCreated,
     * from back presses in selection mode and when a release brings the count to zero.
     */
    public final void resetSelection() {
        this.selectedCount = 0;
        getViewModel().setBusy(false);
        HistoryBinding historyBinding = this.binding;
        Activity activity = null;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding = null;
        }
        ImageView imageView = historyBinding.imgHeaderSelection;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgHeaderSelection");
        imageView.setVisibility(View.GONE);
        HistoryBinding historyBinding2 = this.binding;
        if (historyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding2 = null;
        }
        ImageView deleteAllView = historyBinding2.imgDeleteAllHistory;
        Intrinsics.checkNotNullExpressionValue(deleteAllView, "binding.imgDeleteAllHistory");
        deleteAllView.setVisibility(View.GONE);
        HistoryBinding historyBinding3 = this.binding;
        if (historyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding3 = null;
        }
        TextView textView = historyBinding3.txtHeaderTitle;
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        } else {
            activity = activity2;
        }

        String string = activity.getString(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R.string.history);
        textView.setText(string);
        setSelectionMode(false);
        // LiveData keeps its last value and gives it again to a new observer. Replacing it with a
        // null item and empty action means the next observer receives something that matches no
        // action, not an old tap or long press.
        getViewModel().getTranslationResult().setValue(new Pair<>((HistoryItem) null, ""));
        RecyclerView.Adapter adapter = this.historyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            adapter = null;
        }
        // Redraws every row so the cleared flags show.
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the context as the activity. A context that is not an Activity throws
     * ClassCastException here.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * The first call creates the view model or fetches it from the activity store; later calls
     * return the same instance.
     */
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds a new adapter bound to the activity and the view model, gives the RecyclerView a
     * vertical LinearLayoutManager and sets the adapter. It then scrolls to DEFAULT_POSITION,
     * which is the first row. It must run after onCreateView, because it reads binding.
     */
    public final void setupRecyclerView() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        this.historyAdapter = new HistoryAdapter(activity, getViewModel());
        HistoryBinding historyBinding = this.binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding = null;
        }
        RecyclerView recyclerView = historyBinding.recyclerViewHistory;

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        HistoryAdapter historyAdapter = this.historyAdapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            historyAdapter = null;
        }
        recyclerView.setAdapter((RecyclerView.Adapter) historyAdapter);
        recyclerView.scrollToPosition(HistoryFragment.DEFAULT_POSITION);
    }


    /**
     * Asks the exit popup for an interstitial. loadingLayout is the overlay view, this fragment is
     * the callback and "back" is the flag, the same string onResult waits for before navigating
     * up. The loading state read from the ad preferences is passed along unchanged.
     */
    public final void showBackDialog(String callFrom) {
        HistoryBinding historyBinding = this.binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyBinding = null;
        }
        RelativeLayout loadingLayout = historyBinding.loadingLayout;
        ExitPopup exitPopup = new ExitPopup();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }

        boolean isAdLoadedInThisSession = AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading();
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "it1");
        exitPopup.requestInterstitial(0, activity, loadingLayout, this, "back", isAdLoadedInThisSession);
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
