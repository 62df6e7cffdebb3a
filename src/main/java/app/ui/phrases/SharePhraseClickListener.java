/*
 * Handles a click on a phrase row's share icon. It keeps the adapter, view holder, phrase and row
 * position from bind time. On click it passes them, with action code 3 and the row's speech and
 * stop icons, to the adapter's PhrasesItemListener. It changes no view state itself.
 */
package app.ui.phrases;

import android.view.View;
import android.widget.ImageView;

import app.phrases.PhrasesItemListener;
import app.ui.phrases.PhrasesDetailAdapter.PhrasesDetailViewHolder;
import intrinsics.ParamChecks;

public final class SharePhraseClickListener implements View.OnClickListener {
    public final PhrasesDetailAdapter adapter;
    public final PhrasesDetailViewHolder holder;
    public final ModelPhrasesDetail model;
    /**
     * Position as it was when the row was bound; it is not refreshed if the list later shifts, so
     * it can differ from the holder's current adapter position.
     */
    public final int position;

    public SharePhraseClickListener(PhrasesDetailViewHolder holder, PhrasesDetailAdapter adapter, ModelPhrasesDetail model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.holder = holder;
    }

    public final void onClick(View view) {
        PhrasesDetailAdapter adapter2 = this.adapter;
        ModelPhrasesDetail model2 = this.model;
        int pos = this.position;
        PhrasesDetailViewHolder phrasesDetailViewHolder = this.holder;
        // Each captured reference is checked before any view is read, so a null fails here with a
        // message naming it.
        ParamChecks.checkParameterNotNull(adapter2, "this$0");
        ParamChecks.checkParameterNotNull(model2, "$modelPhrasesDetail");
        ParamChecks.checkParameterNotNull(phrasesDetailViewHolder, "this$1");
        PhrasesItemListener speechManager = adapter2.speechManager;
        ImageView imageView = phrasesDetailViewHolder.binding.imgPhraseSpeech;
        ParamChecks.checkExpressionNotNull(imageView, "binding.imgPhraseSpeech");
        ImageView imageView2 = (ImageView) phrasesDetailViewHolder.binding.imgStopVol;
        ParamChecks.checkExpressionNotNull(imageView2, "binding.imgStopVol");
        // Code 3 is what tells the shared listener this is a share; copy uses 2 through the same
        // call.
        speechManager.bindPhraseView(model2, 3, pos, imageView, imageView2);
    }
}
