/*
 * Runs one of three click actions, chosen by the integer type passed at construction, on the
 * untyped target and extra objects, which are cast on every click. Type 0 copies the conversation
 * result text to the clipboard behind the fragment's click gate. Type 1 reads the home screen's
 * translated text and either speaks it through the fragment's speech helper and media player or
 * shows a toast. Any other type reports a phrase's priority and name to the adapter's listener.
 * The casts require that type, target and extra match, otherwise onClick throws
 * ClassCastException.
 */
package app.conversation;

import android.content.ClipData;
import androidx.core.content.ContextCompat;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import app.phrases.PhraseModel;
import app.phrases.PhrasesAdapter;
import databinding.FragmentConversionBinding;
import databinding.FragmentHomeBinding;
import home.observers.SpeechFinishedCallback;
import runtime.ParamChecks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The runtime classes of these two depend on type: ConversionFragment and
     * FragmentConversionBinding for 0, HomeFragment and FragmentHomeBinding for 1, PhrasesAdapter
     * and PhraseModel for any other value.
     */
    public final Object target, extra;
    public final int type;

    public ActionClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 copies the conversation result, type 1 speaks the home translation, and any other value
        // selects a phrase.
        switch (this.type) {
            case 0:
                ConversionFragment conversionFragment = (ConversionFragment) this.target;
                FragmentConversionBinding conversionBinding = (FragmentConversionBinding) this.extra;
                int requestCode = ConversionFragment.BACK_REQUEST_CODE;
                ParamChecks.checkNotNullParameter(conversionFragment, "this$0");
                ParamChecks.checkNotNullParameter(conversionBinding, "$this_apply");
                // clickEnabled works as a one-shot gate: it is cleared before the view goes to
                // debounceClick, so further taps do nothing here until something else sets it true
                // again.
                if (conversionFragment.clickEnabled) {
                    conversionFragment.clickEnabled = false;
                    ParamChecks.checkNotNullExpressionValue(view, "it");
                    conversionFragment.debounceClick(view);
                    TextView txtConChildResult = conversionBinding.txtConChildResult;
                    ParamChecks.checkNotNullExpressionValue(txtConChildResult, "txtConChildResult");
                    Context context = conversionFragment.activity;
                    String str = "activity";
                    // A null activity means the fragment's late-set property was never assigned.
                    // The helper throws, so the throw null after it is never reached and only
                    // closes the branch.
                    if (context == null) {
                        ParamChecks.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }

                    // getSystemService can return null, in which case the clip is built but not
                    // stored, yet the "copied" toast below still shows.
                    ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                    ClipData clip = ClipData.newPlainText("copied text", txtConChildResult.getText());
                    if (clipboard != null)
                        clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                FragmentHomeBinding binding = (FragmentHomeBinding) this.extra;
                int homeRequestCode = HomeFragment.NO_REQUEST_CODE;
                ParamChecks.checkNotNullParameter(homeFragment, "this$0");
                ParamChecks.checkNotNullParameter(binding, "$this_apply");
                // The text is copied out of the view now, so later edits to the view do not change
                // what is spoken.
                String voiceText = binding.txtChildResult.getText().toString();
                // Only an empty text is rejected; whitespace alone still counts as text to speak.
                boolean isValid = voiceText.length() > 0;
                if (!isValid) {
                    Context ctx = homeFragment.activity;
                    String str = "activity";
                    if (ctx != null) {
                        Toast.makeText(ctx, ctx.getString(R.string.Enter_Text_for_Audio), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ParamChecks.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // The view model value must equal the string "true". A null or any other value
                // skips speech and goes to the "not recognized" toast further down.
                if (ParamChecks.areEqual((Object) homeFragment.getLanguageViewModel().speechLanguage2.getValue(), (Object) "true")) {
                    // The speaker icon is swapped for the stop icon before playback starts, and
                    // each view is null-checked separately because the binding may already be
                    // gone.
                    homeFragment.prepareSpeaking();
                    FragmentHomeBinding parent2 = homeFragment.binding;
                    View speaker = parent2 != null ? parent2.imgSpeakerStop : null;
                    if (speaker != null) {
                        speaker.setVisibility(View.VISIBLE);
                    }
                    FragmentHomeBinding parent3 = homeFragment.binding;
                    View speaker2 = parent3 != null ? parent3.imgSpeaker : null;
                    if (speaker2 != null) {
                        speaker2.setVisibility(View.GONE);
                    }
                    String language = homeFragment.getLanguageViewModel().languageCode2.getValue();
                    // With no language code set, speech falls back to "es".
                    String language2 = language == null ? "es" : language;
                    // Playback needs both the media player and the speaker view. If either is
                    // missing the method just returns, and the stop icon set above stays visible.
                    MediaPlayer player = homeFragment.mediaPlayer;
                    if (player != null) {
                        FragmentHomeBinding parent4 = homeFragment.binding;
                        ImageView speaker3 = parent4 != null ? parent4.imgSpeaker : null;
                        if (speaker3 != null) {
                            homeFragment.getSpeechHelper().speak(player, speaker3, voiceText, language2, new SpeechFinishedCallback(homeFragment));
                            return;
                        }
                        return;
                    }
                    return;
                }

                Context ctx5 = homeFragment.activity;
                if (ctx5 != null) {
                    // The toast joins the resource message, one space, and the language2 value. A
                    // null value shows as the text "null" through string concatenation.
                    Toast.makeText(ctx5, ctx5.getString(R.string.text_not_recognized) + ' ' + homeFragment.getLanguageViewModel().language2.getValue(), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ParamChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            default:
                PhrasesAdapter adapter = (PhrasesAdapter) this.target;
                PhraseModel indexModel = (PhraseModel) this.extra;
                int viewType = PhrasesAdapter.PhraseViewHolder.viewType;
                ParamChecks.checkNotNullParameter(adapter, "this$0");
                ParamChecks.checkNotNullParameter(indexModel, "$modelPhrases");
                // The phrase's priority goes first, then its name.
                adapter.listener.onPhraseSelected(indexModel.priority, indexModel.name);
        }
    }
}
