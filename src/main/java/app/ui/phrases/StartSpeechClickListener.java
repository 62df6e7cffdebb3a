/*
 * Handles a click on a row's speech icon. It swaps the icons so the stop icon shows and the speech
 * icon hides. It then reports action code 1 with the phrase, bind-time position and both icons to
 * the adapter's PhrasesItemListener. PhraseRowClickListener in mode 0 undoes this swap when the
 * stop icon is tapped.
 */
package app.ui.phrases;

import android.view.View;
import android.widget.ImageView;

import app.phrases.PhrasesItemListener;
import app.ui.phrases.PhrasesDetailAdapter.PhrasesDetailViewHolder;
import intrinsics.ParamChecks;

public final class StartSpeechClickListener implements View.OnClickListener {
    public final PhrasesDetailAdapter adapter;
    public final PhrasesDetailViewHolder holder;
    public final ModelPhrasesDetail model;
    /**
     * Position as it was when the row was bound; it is not refreshed if the list later shifts.
     */
    public final int position;

    public StartSpeechClickListener(PhrasesDetailViewHolder holder, PhrasesDetailAdapter adapter, ModelPhrasesDetail model, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public final void onClick(View view) {
        PhrasesDetailViewHolder viewHolder = this.holder;
        PhrasesDetailAdapter adapter2 = this.adapter;
        ModelPhrasesDetail model2 = this.model;
        int pos = this.position;
        // The null checks run before any view changes, so a failure leaves both icons as they
        // were.
        ParamChecks.checkParameterNotNull(viewHolder, "this$0");
        ParamChecks.checkParameterNotNull(adapter2, "this$1");
        ParamChecks.checkParameterNotNull(model2, "$modelPhrasesDetail");
        View stopView = (ImageView) viewHolder.binding.imgStopVol;
        ParamChecks.checkExpressionNotNull(stopView, "binding.imgStopVol");
        // The icons are swapped before the listener is notified, so the row already shows the stop
        // control; onBindViewHolder puts the speech icon back whenever the row is rebound.
        stopView.setVisibility(View.VISIBLE);
        View speechView = viewHolder.binding.imgPhraseSpeech;
        ParamChecks.checkExpressionNotNull(speechView, "binding.imgPhraseSpeech");
        speechView.setVisibility(View.GONE);
        PhrasesItemListener speechManager = adapter2.speechManager;
        ImageView imageView = viewHolder.binding.imgPhraseSpeech;
        ParamChecks.checkExpressionNotNull(imageView, "binding.imgPhraseSpeech");
        ImageView imageView2 = (ImageView) viewHolder.binding.imgStopVol;
        ParamChecks.checkExpressionNotNull(imageView2, "binding.imgStopVol");
        // Code 1 marks a speech start, and the same two icon views this method just toggled are
        // handed over.
        speechManager.bindPhraseView(model2, 1, pos, imageView, imageView2);
    }
}
