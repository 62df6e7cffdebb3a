/*
 * Clickable span that, when tapped, passes the entry's word to the adapter listener's
 * onOpenWikipedia. Its drawing drops the underline and uses a fixed link color.
 */
package app.dictionary;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dictionary.PartOfSpeechModel;

public final class WordLinkSpan extends ClickableSpan
{
    public final PartOfSpeechModel entry;
    public final DictionaryAdapter adapter;

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onOpenWikipedia(this.entry.word);
    }

    public WordLinkSpan(final DictionaryAdapter adapter, final PartOfSpeechModel entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // The super call first applies the default link color and underline, which the next two
        // lines then override.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setColor(Color.parseColor("#1a0dab"));
    }
}
