/*
 * Handles three kinds of tap on the conversation screen, chosen by the action code given at
 * construction: 0 copies the top result text to the clipboard, 1 reads that text aloud through the
 * translation view model or shows a toast saying why it cannot, and any other value shares the
 * bottom result text. Every branch first checks and clears the fragment's clickEnabled flag and
 * hands the view to debounceClick, so taps that arrive while the flag is false are dropped. The
 * listener reads and writes shared state on ConversionFragment, including clickEnabled,
 * mediaPlayer, speakingSide and the fragment's own binding.
 */
package app.conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import databinding.FragmentConversionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConversionActionClickListener implements View.OnClickListener {

    /**
     * Fragment whose flag, view models, activity and media player the branches use; the speech
     * branch reads its binding field afresh rather than the binding below.
     */
    public final ConversionFragment fragment;
    /**
     * Binding captured at construction; the copy branch, the speech text check and the share
     * branch read the result views through it.
     */
    public final FragmentConversionBinding binding;
    /**
     * Selects the branch in onClick: 0 copies, 1 speaks, and any other value shares.
     */
    public final int action;

    public ConversionActionClickListener(ConversionFragment fragment, FragmentConversionBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CharSequence resultText = null;
        switch (action) {
            case 0: {
                // Debounce guard: a tap while clickEnabled is false does nothing; otherwise the
                // flag is cleared before any work.
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    TextView parentResult = binding.txtConParentResult;
                    Context activity = fragment.activity;
                    // activity must already be assigned on the fragment; if it is null, this
                    // throws Kotlin's UninitializedPropertyAccessException naming it.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    ClipboardManager clipboard = ContextCompat.getSystemService(activity, ClipboardManager.class);
                    ClipData clip = ClipData.newPlainText("copied text", parentResult.getText());
                    // When no ClipboardManager service is returned, the clip is not stored, yet
                    // the copied toast still shows.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    Context activity;
                    String message;
                    // Any text counts, including text made only of spaces; an empty top result
                    // falls through to the enter_word toast.
                    if (binding.txtConParentResult.getText().toString().length() > 0) {
                        // The speech flag is a string LiveData, so only the exact value "true"
                        // enables playback; null or any other value leads to the not-supported
                        // toast.
                        if (Intrinsics.areEqual(fragment.getLanguageViewModel().speechLanguage1.getValue(), "true")) {
                            // A player that is already set up is stopped through the view model
                            // before new speech starts.
                            MediaPlayer player = fragment.mediaPlayer;
                            if (player != null) {
                                fragment.getTranslationViewModel().stop(player);
                            }
                            // Switches the top row to its playing state, with progress and stop
                            // shown and play and speaker hidden; each step re-reads
                            // fragment.binding and is skipped if it is null.
                            FragmentConversionBinding currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                View progress = currentBinding.parentAudioProgress;
                                if (progress != null) {
                                    progress.setVisibility(View.VISIBLE);
                                }
                            }
                            currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                View playButton = currentBinding.parentAudioPlay;
                                if (playButton != null) {
                                    playButton.setVisibility(View.GONE);
                                }
                            }
                            currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                View speakerIcon = currentBinding.imgSpeakerParent;
                                if (speakerIcon != null) {
                                    speakerIcon.setVisibility(View.GONE);
                                }
                            }
                            currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                View stopButton = currentBinding.imgStopParent;
                                if (stopButton != null) {
                                    stopButton.setVisibility(View.VISIBLE);
                                }
                            }
                            // The top text is in the language of the speaker who talked last.
                            String languageCode = ("Second".equals(fragment.speakingSide) ? fragment.getLanguageViewModel().languageCode2 : fragment.getLanguageViewModel().languageCode1).getValue();
                            // A missing LiveData value falls back to "en"; for example,
                            // speakingSide "Second" with languageCode2 unset speaks in "en".
                            String code = languageCode == null ? "en" : languageCode;
                            // With no mediaPlayer, nothing is spoken and the views stay in the
                            // playing state set above.
                            MediaPlayer speechPlayer = fragment.mediaPlayer;
                            if (speechPlayer != null) {
                                TranslationViewModel model = fragment.getTranslationViewModel();
                                currentBinding = fragment.binding;
                                ImageView speakerIcon;
                                if (currentBinding != null) {
                                    speakerIcon = currentBinding.imgSpeakerParent;
                                } else {
                                    speakerIcon = null;
                                }
                                // Throws NullPointerException if the binding or the speaker icon
                                // is gone, because speak is given that icon.
                                Intrinsics.checkNotNull(speakerIcon);
                                currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    TextView parentResult = currentBinding.txtConParentResult;
                                    if (parentResult != null) {
                                        resultText = parentResult.getText();
                                    }
                                }
                                // Passes the player, the speaker icon, the current top text, the
                                // language code and a LaunchCoroutineAction built on the fragment.
                                model.speak(speechPlayer, speakerIcon, String.valueOf(resultText), code,
                                        new LaunchCoroutineAction(fragment));
                            }
                            return;
                        }
                        activity = fragment.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        StringBuilder builder = new StringBuilder();
                        Context labelContext = fragment.activity;
                        if (labelContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The message is the localized Language_not_supported text, one space,
                        // then language1's value; an unset value appends "null".
                        message = builder.append(labelContext.getString(R.string.Language_not_supported)).append(' ')
                                .append(fragment.getLanguageViewModel().language1.getValue()).toString();
                    } else {
                        activity = fragment.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        message = activity.getString(R.string.enter_word);
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Shares the bottom result text, where TranslatorClickListener's action 0 shares the
            // top one.
            default: {
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    fragment.shareText(binding.txtConChildResult.getText().toString());
                }
                return;
            }
        }
    }
}
