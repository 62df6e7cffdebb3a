/*
 * Keeps an adapter, a model and a position as plain Objects and acts on a click by kind. Only kind
 * 1 does anything: it casts them to QuizAdapter and QuizModel and passes the model's url to the
 * adapter's quizListener.
 */
package listeners;

import android.view.View;

import quiz.QuizAdapter;
import quiz.QuizModel;

/**
 * Row click of an adapter, by kind: 1 opens the quiz of the row through the adapter's listener.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object model;
    public final int position;
    public final int kind;

    public AdapterItemClickListener(Object adapter, Object model, int position, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the click; for kind 1, a wrong adapter or model type throws
        // ClassCastException.
        if (kind == 1) {
            ((QuizAdapter) adapter).quizListener.onQuizSelected(((QuizModel) model).url);
        }
    }
}
