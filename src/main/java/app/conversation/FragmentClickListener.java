/*
 * Handles clicks for several screens: kind selects the branch, and owner is cast to the fragment
 * or adapter that branch expects. Kinds 0 to 7 each forward to a single owner method, such as
 * opening language selection, showing an ad, dismissing, a back action or navigating up. Kind 5
 * also runs the history screen's select-then-delete flow, with a confirmation dialog. Every other
 * kind swaps the phrases screen's two languages through static fields on PhrasesFragment and the
 * static isSwapped flag. Because that state is static, a swap made through one listener is seen by
 * every other listener and fragment instance in the process.
 */
package app.conversation;

import android.app.Activity;
import androidx.navigation.fragment.NavHostFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start.StartFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.fav.FavouriteFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his.HistoryFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.localization.LocalizationFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang.FragmentPhrasesLanguage;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel;

import java.util.Collection;
import java.util.List;

import databinding.FragmentPhrasesBinding;
import app.dictionary.DictionaryAdapter;
import app.ui.click.ButtonClickListener2;
import runtime.ParamChecks;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * The owner's runtime class must match kind: ConversionFragment, StartFragment,
     * DictionaryFragment, DictionaryAdapter, FavouriteFragment, HistoryFragment,
     * LocalizationFragment and FragmentPhrasesLanguage for 0 to 7, and PhrasesFragment for
     * anything else.
     */
    public final Object owner;
    /** Whether the phrases screen's two languages are swapped (kind 8). */
    public static boolean isSwapped;
    public final int kind;

    public FragmentClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ConversionFragment fragment = (ConversionFragment) this.owner;
                int backReqCode = ConversionFragment.BACK_REQUEST_CODE;
                ParamChecks.checkNotNullParameter(fragment, "this$0");
                fragment.openLanguageSelection("txtParentLanguage");
                break;
            case 1:
                StartFragment fragment2 = (StartFragment) this.owner;
                int startReqCode = StartFragment.DEFAULT_INDEX;
                ParamChecks.checkNotNullParameter(fragment2, "this$0");
                fragment2.showAd("");
                break;
            case 2:
                DictionaryFragment dictionary = (DictionaryFragment) this.owner;
                String TAG = DictionaryFragment.class.getSimpleName();
                ParamChecks.checkNotNullParameter(dictionary, "this$0");
                // firstLaunch doubles as a short click lock. It is cleared, then restored by a
                // runnable posted 100 ms later on the clicked view. A second tap inside those 100
                // ms finds it false and is ignored, so onResult fires once per burst.
                if (dictionary.getFirstLaunch()) {
                    dictionary.setFirstLaunch(false);
                    ParamChecks.checkNotNullExpressionValue(v, "it");
                    v.postDelayed(() -> dictionary.setFirstLaunch(true), 100L);
                    dictionary.onResult("imgFirstDictCross");
                }
                break;
            case 3:
                DictionaryAdapter host = (DictionaryAdapter) this.owner;
                // This branch calls through to the adapter's listener without the null-parameter
                // check the other branches run.
                host.listener.onDismiss();
                break;
            case 4:
                FavouriteFragment favourite = (FavouriteFragment) this.owner;
                int favReqCode = FavouriteFragment.DEFAULT_INDEX;
                ParamChecks.checkNotNullParameter(favourite, "this$0");
                favourite.showExitPopup("back");
                break;
            case 5:
                HistoryFragment fragment3 = (HistoryFragment) this.owner;
                int i = HistoryFragment.DEFAULT_POSITION;
                ParamChecks.checkNotNullParameter(fragment3, "this$0");
                // A null list and an empty list are treated alike and both lead to the "no data
                // found" toast.
                Collection historyItems = (List) fragment3.getViewModel().historyList.getValue();
                Boolean isEmpty = true;
                if (historyItems != null && !historyItems.isEmpty()) isEmpty = false;
                if (!isEmpty) {
                    // When the view model's busy flag is false, this tap switches the screen into
                    // selection mode. When it is true, the tap acts on the current selection.
                    if (fragment3.getViewModel().busy) {
                        // With at least one item selected a confirmation dialog opens. With zero
                        // selected only the item_delete toast is shown.
                        if (fragment3.selectedCount > 0) {
                            Activity act3 = fragment3.activity;
                            String str = "activity";
                            if (act3 != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(act3);
                                // The layout is inflated without a parent because the dialog
                                // builder takes it as its content view.
                                View customLayout = fragment3.getLayoutInflater().inflate(R.layout.delete_custom_dialog, null);
                                builder.setView(customLayout);
                                Dialog dialog = builder.create();
                                Window window = dialog.getWindow();
                                ParamChecks.checkNotNull(window);
                                // ColorDrawable(0) is fully transparent, so only the custom
                                // layout's own drawing shows around the dialog content.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                View noView = customLayout.findViewById(R.id.txtDialogNo);
                                ParamChecks.checkNotNullExpressionValue(noView, "customLayout.findViewById(R.id.txtDialogNo)");
                                TextView txtNo = (TextView) noView;
                                View yesView = customLayout.findViewById(R.id.txtDialogYes);
                                ParamChecks.checkNotNullExpressionValue(yesView, "customLayout.findViewById(R.id.txtDialogYes)");
                                TextView txtYes = (TextView) yesView;
                                View deleteView = customLayout.findViewById(R.id.txtDialogDelete);
                                ParamChecks.checkNotNullExpressionValue(deleteView, "customLayout.findViewById(R.id.txtDialogDelete)");
                                ((TextView) deleteView).setText(R.string.do_you_want_to_delete_selected_items);
                                // Both button handlers are set before show(), and each receives
                                // the dialog instance. The Yes handler also receives the history
                                // fragment.
                                txtNo.setOnClickListener(new ButtonClickListener2(dialog, 4));
                                txtYes.setOnClickListener(new ConversionDialogClickListener(2, fragment3, dialog));
                                dialog.show();
                            } else {
                                ParamChecks.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else {
                            Context ctx2 = fragment3.activity;
                            if (ctx2 != null) {
                                Toast.makeText(ctx2, ctx2.getString(R.string.item_delete), Toast.LENGTH_SHORT).show();
                            } else {
                                ParamChecks.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        }
                    } else {
                        // Selection mode starts with allSelected set, and every row may change, so
                        // the whole adapter is refreshed rather than single items.
                        fragment3.allSelected = true;
                        fragment3.setSelectionMode(true);
                        RecyclerView.Adapter adapter = fragment3.historyAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            ParamChecks.throwUninitializedPropertyAccessException("historyAdapter");
                            throw null;
                        }
                    }
                } else {
                    Context ctx = fragment3.activity;
                    if (ctx != null) {
                        Toast.makeText(ctx, ctx.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                    } else {
                        ParamChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                break;
            case 6:
                LocalizationFragment fragment4 = (LocalizationFragment) this.owner;
                int defaultPos = LocalizationFragment.DEFAULT_POS;
                ParamChecks.checkNotNullParameter(fragment4, "this$0");
                // navigateUp runs only while the fragment is visible, so a click delivered after
                // it is hidden does not pop the back stack.
                if (fragment4.isVisible()) {
                    NavHostFragment.findNavController(fragment4).navigateUp();
                }
                break;
            case 7:
                FragmentPhrasesLanguage fragment5 = (FragmentPhrasesLanguage) this.owner;
                int DEFAULT_INDEX = FragmentPhrasesLanguage.DEFAULT_INDEX;
                ParamChecks.checkNotNullParameter(fragment5, "this$0");
                fragment5.onResult("back");
                break;
            default:
                PhrasesFragment fragment6 = (PhrasesFragment) this.owner;
                String phraseTag = PhrasesFragment.class.getSimpleName();
                ParamChecks.checkNotNullParameter(fragment6, "this$0");
                // Swap the source and target languages and their labels
                CharSequence lang1;
                // The display names are swapped on every tap, before and apart from the isSwapped
                // branches below.
                String firstName = PhrasesFragment.firstLangName;
                PhrasesFragment.firstLangName = PhrasesFragment.secLangName;
                PhrasesFragment.secLangName = firstName;
                // Both branches do the same steps in the same order, and isSwapped is flipped at
                // the end of either. Example: with firstLangCode "en" and secLangCode "fr", a tap
                // leaves first "fr" and second "en", loads categories for "fr", exchanges the
                // headings and flips isSwapped. The next tap reverses all of it.
                if (isSwapped) {
                    String focusChecker = PhrasesFragment.firstLangCode;
                    String focus = PhrasesFragment.secLangCode;
                    PhrasesFragment.firstLangCode = focus;
                    PhrasesFragment.secLangCode = focusChecker;
                    FragmentPhrasesBinding binding = fragment6.binding;
                    if (binding != null) {
                        // Both heading texts are read before either is written, otherwise the
                        // second setText would copy back the value just set.
                        lang1 = ((TextView) binding.txtHeadingChild).getText();
                        FragmentPhrasesBinding binding2 = fragment6.binding;
                        if (binding2 != null) {
                            CharSequence lang2 = ((TextView) binding2.txtHeadingParent).getText();
                            PhrasesViewModel viewModel = (PhrasesViewModel) fragment6.viewModelLazy.getValue();
                            // Categories load for the new first language, so this call has to come
                            // after the codes are swapped.
                            viewModel.loadCategories(PhrasesFragment.firstLangCode);
                            FragmentPhrasesBinding binding3 = fragment6.binding;
                            if (binding3 != null) {
                                ((TextView) binding3.txtHeadingChild).setText(lang2);
                                FragmentPhrasesBinding binding4 = fragment6.binding;
                                if (binding4 != null) {
                                    ((TextView) binding4.txtHeadingParent).setText(lang1);
                                    // The flag flips only after both headings are set. A missing
                                    // binding throws before this line, leaving the codes and names
                                    // swapped but isSwapped unchanged.
                                    isSwapped = !isSwapped;
                                } else {
                                    ParamChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                ParamChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ParamChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ParamChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }

                // Path for isSwapped false: same swap, reload and heading exchange as above.
                String focusChecker = PhrasesFragment.firstLangCode;
                String focus = PhrasesFragment.secLangCode;
                PhrasesFragment.firstLangCode = focus;
                PhrasesFragment.secLangCode = focusChecker;
                FragmentPhrasesBinding binding = fragment6.binding;
                // If the binding is missing, the codes have already been exchanged when this
                // throws.
                if (binding == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lang1 = ((TextView) binding.txtHeadingChild).getText();
                FragmentPhrasesBinding binding5 = fragment6.binding;
                if (binding5 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CharSequence txtCurrentToLang5 = ((TextView) binding5.txtHeadingParent).getText();
                PhrasesViewModel viewModel2 = (PhrasesViewModel) fragment6.viewModelLazy.getValue();
                viewModel2.loadCategories(PhrasesFragment.firstLangCode);
                FragmentPhrasesBinding binding6 = fragment6.binding;
                if (binding6 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) binding6.txtHeadingChild).setText(txtCurrentToLang5);
                FragmentPhrasesBinding binding7 = fragment6.binding;
                if (binding7 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) binding7.txtHeadingParent).setText(lang1);
                // After this flip the next tap takes the other branch, which does the same work.
                isSwapped = !isSwapped;
        }
    }
}
