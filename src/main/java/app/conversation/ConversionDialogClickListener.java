/*
 * One click listener shared by three screens, whose action code fixes what target and payload must
 * be: 0 takes a ConversionFragment and its binding, 1 a DictionaryAdapter and a PartOfSpeechModel,
 * and any other value a HistoryFragment and an AlertDialog. A mismatched pair fails with
 * ClassCastException on the first tap.
 */
package app.conversation;

import android.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his.HistoryFragment;

import coroutines.CoroutineLauncher;

import databinding.FragmentConversionBinding;

import dictionary.PartOfSpeechModel;

import history.ClearHistoryTask;

import app.dictionary.DictionaryAdapter;

public final class ConversionDialogClickListener
        implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int action;

    public ConversionDialogClickListener(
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
                // Debounced like the other conversation listeners, then the bottom result text
                // goes to handleChildText.
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    fragment.handleChildText(binding.txtConChildResult.getText().toString());
                }
                return;
            }
            // No debounce: each tap forwards the model's word to the adapter's listener.
            case 1:
                ((DictionaryAdapter) this.target).listener.onWordSelected(((PartOfSpeechModel) this.payload).word);
                return;
            default: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Dialog dialog = (AlertDialog) this.payload;
                LifecycleOwner viewLifecycleOwner = historyFragment.getViewLifecycleOwner();
                // Runs ClearHistoryTask in the coroutine scope of the view's lifecycle, which is
                // cancelled when that view is destroyed; the dialog is dismissed right away
                // without waiting for the task.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null,
                        new ClearHistoryTask(historyFragment, null), 3);
                dialog.dismiss();
                return;
            }
        }
    }
}
