/*
 * Click listener whose action code fixes the types of target and payload and the branch that runs.
 * 0 shares the conversation screen's top result text, 1 reports a tapped history item to the
 * history view model, and any other value handles the audio button on the translator screen.
 * Branch 0 and the default branch are debounced through a flag on their fragment; branch 1 is not.
 * The history branch only publishes a Pair on translationResult and leaves the reaction to
 * whatever observes it.
 */
package app.conversation;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import databinding.FragmentConversionBinding;
import databinding.TranslatorBinding;

import history.HistoryAdapter;

import history.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class TranslatorClickListener implements View.OnClickListener {
    /**
     * 0 shares, 1 handles a history tap, and any other value handles translator audio; the casts
     * in onClick assume the matching target and payload.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public TranslatorClickListener(
            int action,
            Object target,
            Object payload
    ) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ConversionFragment fragment = (ConversionFragment) this.target;
                FragmentConversionBinding binding = (FragmentConversionBinding) this.payload;
                // Ignored while clickEnabled is false; the flag is cleared before sharing.
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    // Shares the top result, where ConversionActionClickListener's default branch
                    // shares the bottom one.
                    fragment.shareText(binding.txtConParentResult.getText().toString());
                }
                return;
            }
            case 1:
                HistoryItem model = (HistoryItem) target;
                HistoryAdapter adapter = (HistoryAdapter) payload;

                HistoryViewModel viewModel;
                String value;
                // A selected item reports "longPressDisable"; an unselected one reports
                // "longPress" when the view model's busy flag is set, else "false". For example,
                // an unselected item with busy true sends (item, "longPress").
                if (model.isItemSelected) {
                    viewModel = adapter.historyViewModel;
                    value = "longPressDisable";
                } else {
                    viewModel = adapter.historyViewModel;
                    value = viewModel.busy ? "longPress" : "false";

                }
                // LiveData.setValue must run on the main thread, which holds here because clicks
                // are delivered there.
                viewModel.translationResult.setValue(new Pair<>(model, value));
                return;
            default: {
                TranslatorFragment translator = (TranslatorFragment) this.target;
                TranslatorBinding translatorBinding = (TranslatorBinding) this.payload;
                // Ignored while the translator's enabled flag is false; the flag is cleared and
                // the view is handed to postRunnable before any work.
                if (translator.enabled) {
                    translator.enabled = false;
                    translator.postRunnable(view);
                    Context activity;
                    String message;
                    // Only non-empty input goes on to the speech check; empty input gets the
                    // Enter_Text_for_Audio toast.
                    if (translatorBinding.inputText.getText().toString().length() > 0) {
                        // When speechLanguage1 holds exactly "true", this branch swaps
                        // speechParent out for speechStopParent, skipping each step if the binding
                        // is null, and returns with no toast.
                        if (Intrinsics.areEqual(translator.getLanguageSelectionViewModel().speechLanguage1.getValue(), "true")) {
                            TranslatorBinding currentBinding = translator.binding;
                            if (currentBinding != null) {
                                View speakIcon = currentBinding.speechParent;
                                if (speakIcon != null) {
                                    speakIcon.setVisibility(View.GONE);
                                }
                            }
                            currentBinding = translator.binding;
                            if (currentBinding != null) {
                                View speakProgress = currentBinding.speechStopParent;
                                if (speakProgress != null) {
                                    speakProgress.setVisibility(View.VISIBLE);
                                }
                            }
                            String languageCode = translator.getLanguageSelectionViewModel().languageCode1.getValue();
                            String code = languageCode == null ? "en" : languageCode;
                            String targetCode = translator.getLanguageSelectionViewModel().languageCode2.getValue();
                            Intrinsics.areEqual(code, "detect");
                            return;
                        }
                        // activity must be assigned on the translator fragment; otherwise Kotlin's
                        // UninitializedPropertyAccessException is thrown.
                        activity = translator.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        StringBuilder builder = new StringBuilder();
                        Context labelContext = translator.activity;
                        if (labelContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The message is the localized text_not_recognized text, a space, then
                        // language1's value, or "null" when that value is unset.
                        message = builder.append(labelContext.getString(R.string.text_not_recognized)).append(' ')
                                .append(translator.getLanguageSelectionViewModel().language1.getValue()).toString();
                    } else {
                        activity = translator.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        message = activity.getString(R.string.Enter_Text_for_Audio);
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
