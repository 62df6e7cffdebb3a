/*
 * One listener class serves two row actions, chosen by mode, and the constructor overload fixes
 * the mode. The holder-first overload makes a stop handler: it hides the stop icon, shows the
 * speech icon and reports action 5. The adapter-first overload handles a tap on the whole row: it
 * toggles the adapter's expanded position and reports action 4. Both forward the phrase, bind-time
 * position and the row's two icons to the adapter's PhrasesItemListener.
 */
package app.ui.phrases;

import android.view.View;
import android.widget.ImageView;

import app.phrases.PhrasesItemListener;
import app.ui.phrases.PhrasesDetailAdapter.PhrasesDetailViewHolder;
import intrinsics.ParamChecks;

public final class PhraseRowClickListener implements View.OnClickListener {
    // 0: stop button of a row, 1: tap on the row itself
    public final int mode;
    public final PhrasesDetailAdapter adapter;
    public final PhrasesDetailViewHolder holder;
    public final ModelPhrasesDetail model;
    public final int position;

    /**
     * The argument order (adapter, position, model, holder) is what selects mode 1; the other
     * overload takes the holder first and selects mode 0.
     */
    public PhraseRowClickListener(PhrasesDetailAdapter phrasesDetailAdapter, int position, ModelPhrasesDetail modelPhrasesDetail, PhrasesDetailViewHolder phrasesDetailViewHolder) {
        this.mode = 1;
        this.adapter = phrasesDetailAdapter;
        this.position = position;
        this.model = modelPhrasesDetail;
        this.holder = phrasesDetailViewHolder;
    }

    public PhraseRowClickListener(PhrasesDetailViewHolder holder, PhrasesDetailAdapter adapter, ModelPhrasesDetail model, int position) {
        this.mode = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public final void onClick(View view) {
        // Any mode other than 0 takes the row-tap branch; the constructors only ever set 0 or 1.
        switch (this.mode) {
            case 0: {
                PhrasesDetailViewHolder viewHolder = this.holder;
                PhrasesDetailAdapter adapter2 = this.adapter;
                ModelPhrasesDetail model2 = this.model;
                int pos = this.position;
                ParamChecks.checkParameterNotNull(viewHolder, "this$0");
                ParamChecks.checkParameterNotNull(adapter2, "this$1");
                ParamChecks.checkParameterNotNull(model2, "$modelPhrasesDetail");
                View stopView = (ImageView) viewHolder.binding.imgStopVol;
                ParamChecks.checkExpressionNotNull(stopView, "binding.imgStopVol");
                // Reverses the swap made by StartSpeechClickListener, hiding stop and showing
                // speech, before the listener is notified.
                stopView.setVisibility(View.GONE);
                View speechView = viewHolder.binding.imgPhraseSpeech;
                ParamChecks.checkExpressionNotNull(speechView, "binding.imgPhraseSpeech");
                speechView.setVisibility(View.VISIBLE);
                PhrasesItemListener speechManager = adapter2.speechManager;
                ImageView imageView = viewHolder.binding.imgPhraseSpeech;
                ParamChecks.checkExpressionNotNull(imageView, "binding.imgPhraseSpeech");
                ImageView imageView2 = (ImageView) viewHolder.binding.imgStopVol;
                ParamChecks.checkExpressionNotNull(imageView2, "binding.imgStopVol");
                speechManager.bindPhraseView(model2, 5, pos, imageView, imageView2);
                return;
            }
            default: {
                PhrasesDetailAdapter adapter2 = this.adapter;
                int pos = this.position;
                ModelPhrasesDetail model2 = this.model;
                PhrasesDetailViewHolder viewHolder = this.holder;
                ParamChecks.checkParameterNotNull(adapter2, "this$0");
                ParamChecks.checkParameterNotNull(model2, "$modelPhrasesDetail");
                ParamChecks.checkParameterNotNull(viewHolder, "this$1");
                // Toggles expansion: tapping the expanded row collapses it to -1, and tapping
                // another row makes that row the single expanded one. Example: with
                // expandedPosition 3, tapping row 3 gives -1 and tapping row 5 gives 5. Only the
                // field changes here; onBindViewHolder reads it to show or hide the expanded area.
                adapter2.expandedPosition = adapter2.expandedPosition == pos ? -1 : pos;
                PhrasesItemListener speechManager = adapter2.speechManager;
                ImageView imageView = viewHolder.binding.imgPhraseSpeech;
                ParamChecks.checkExpressionNotNull(imageView, "binding.imgPhraseSpeech");
                ImageView imageView2 = (ImageView) viewHolder.binding.imgStopVol;
                ParamChecks.checkExpressionNotNull(imageView2, "binding.imgStopVol");
                // Action code 4 marks a tap on the row itself.
                speechManager.bindPhraseView(model2, 4, pos, imageView, imageView2);
                return;
            }
        }
    }
}
