/*
 * Callbacks for a phrase chosen by index and text, and for binding a detail item's play and
 * favourite icons.
 */
package app.phrases;

import android.widget.ImageView;

import app.ui.phrases.ModelPhrasesDetail;

public interface PhrasesItemListener {
      void onPhraseSelected(int i, String str);
    void bindPhraseView(ModelPhrasesDetail phraseModel, int value, int imgPosition,ImageView playIcon, ImageView favIcon);
}
