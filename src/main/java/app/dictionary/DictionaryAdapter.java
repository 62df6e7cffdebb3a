/*
 * Shows a dictionary entry as one row per part of speech. Each row has a capitalized word, a
 * "(Part) " label and a nested vertical list of definitions driven by DefinitionAdapter. Position
 * 0 also shows a header with the word, the phonetic text and speech, copy and share buttons. The
 * last position shows the origin when it is present and a trailing clickable "Open Wikipedia"
 * link. WordLinkSpan reports taps on that link to the listener held here and passes the entry's
 * word. The header's click listeners also receive this adapter.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ConversionDialogClickListener;
import app.conversation.FragmentClickListener;
import app.ui.click.ButtonClickListener;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import dictionary.PartOfSpeechModel;

import java.util.ArrayList;

public final class DictionaryAdapter extends RecyclerView.Adapter
{
    public Activity activity;
    public ArrayList<PartOfSpeechModel> items;
    public final DictionaryListener listener;
    /**
     * Text shown before the Wikipedia link; the link itself reports the entry's word, not this
     * field.
     */
    public String word;

    public DictionaryAdapter(final ArrayList<PartOfSpeechModel> items, final String word, final DictionaryListener listener, final Activity activity) {
        this.items = items;
        this.word = word;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        // One layout serves every row; the view type is ignored.
        return new WordHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.dictionary_list, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({ "ResourceAsColor", "SetTextI18n" })
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final WordHolder wordHolder = (WordHolder)viewHolder;
        final PartOfSpeechModel partOfSpeechModel = this.items.get(n);
        final ConstraintLayout wordLayout = wordHolder.wordLayout;
        // Holders are recycled, so the header is hidden again on every position other than 0.
        if (n == 0) {
            wordLayout.setVisibility(View.VISIBLE);
            wordHolder.listWordText.setText(partOfSpeechModel.word);
            wordHolder.listPhoneticText.setText(partOfSpeechModel.phonetic);
            // Listeners are replaced on each bind of position 0; each gets this adapter, and the
            // speech listener also gets the entry.
            wordHolder.speechButton.setOnClickListener(new ConversionDialogClickListener(1, this, partOfSpeechModel));
            wordHolder.copyButton.setOnClickListener(new FragmentClickListener(this, 3));
            wordHolder.shareButton.setOnClickListener(new ButtonClickListener(this, 3));
        }
        else {
            wordLayout.setVisibility(View.GONE);
            wordHolder.adContainer.setVisibility(View.GONE);
        }
        final StringBuilder sb = new StringBuilder();
        // Only the first character is uppercased, using the default locale, so "run" becomes
        // "Run". An empty word throws StringIndexOutOfBoundsException at substring(0, 1).
        final String substring = partOfSpeechModel.word.substring(0, 1);
        final String upperCase = substring.toUpperCase();
        sb.append(upperCase);
        final String word = partOfSpeechModel.word;
        final int n2 = 1;
        final String substring2 = word.substring(1);
        sb.append(substring2);
        wordHolder.wordText.setText(sb.toString());
        final StringBuilder sb2 = new StringBuilder();
        sb2.append('(');
        // The part of speech follows the same rule and is wrapped with a trailing space, so "noun"
        // gives "(Noun) ".
        final String substring3 = partOfSpeechModel.partOfSpeech.substring(0, 1);
        final String upperCase2 = substring3.toUpperCase();
        sb2.append(upperCase2);
        final String partOfSpeech = partOfSpeechModel.partOfSpeech;
        final String substring4 = partOfSpeech.substring(n2);
        sb2.append(substring4);
        sb2.append(") ");
        wordHolder.partOfSpeechText.setText(sb2.toString());
        // Only the last entry shows the origin and the Wikipedia link
        if (n == this.items.size() - 1 && !partOfSpeechModel.origin.isEmpty()) {
            wordHolder.originLayout.setVisibility(View.VISIBLE);
            wordHolder.originText.setText(partOfSpeechModel.origin);
        }
        else {
            wordHolder.originLayout.setVisibility(View.GONE);
        }
        // The link is added on the last row whether or not the origin is empty.
        if (n == this.items.size() - 1) {
            wordHolder.wikiLayout.setVisibility(View.VISIBLE);
            wordHolder.wikiText.setText(this.word + '.');
            // For the word "run" the text is "run." plus " Open Wikipedia", 19 characters, so the
            // span covers 5 to 19, exactly "Open Wikipedia". Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
            // so text inserted at either edge does not become clickable.
            final SpannableString text = new SpannableString(wordHolder.wikiText.getText().toString() + " Open Wikipedia");
            // Makes the trailing "Open Wikipedia" (14 characters) clickable
            text.setSpan(new WordLinkSpan(this, partOfSpeechModel), text.toString().length() - 14, text.toString().length(), 33);
            wordHolder.wikiText.setText(text);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            wordHolder.wikiText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else {
            wordHolder.wikiLayout.setVisibility(View.GONE);
        }
        // Orientation 1 is vertical; a fresh layout manager and DefinitionAdapter are built on
        // each bind for this entry's definitions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 1, false);
        final DefinitionAdapter adapter = new DefinitionAdapter(partOfSpeechModel.definitions, this.activity);
        wordHolder.definitionsList.setLayoutManager(layoutManager);
        wordHolder.definitionsList.setHasFixedSize(true);
        wordHolder.definitionsList.setAdapter(adapter);
    }

    public static final class WordHolder extends RecyclerView.ViewHolder
    {
        public RecyclerView definitionsList;
        public TextView listPhoneticText;
        public FrameLayout adContainer;
        public TextView originText;
        public ConstraintLayout originLayout;
        public ConstraintLayout wordLayout;
        public ConstraintLayout wikiLayout;
        public TextView wordText;
        public TextView listWordText;
        public TextView partOfSpeechText;
        public ImageView shareButton;
        public ImageView speechButton;
        public ImageView copyButton;
        public TextView wikiText;

        public WordHolder(final View view) {
            super(view);
            this.wordText = (TextView)view.findViewById(R.id.txtWord);
            this.partOfSpeechText = (TextView)view.findViewById(R.id.txtPartOfSpeech);
            final TextView definitionsLabel = (TextView)view.findViewById(R.id.txtDefinations);
            this.definitionsList = (RecyclerView)view.findViewById(R.id.recyclerViewDefinitions);
            this.originLayout = (ConstraintLayout)view.findViewById(R.id.originLayout);
            this.originText = (TextView)view.findViewById(R.id.txtOriginData);
            this.wikiLayout = (ConstraintLayout)view.findViewById(R.id.wikiLayout);
            final TextView wikiLabel = (TextView)view.findViewById(R.id.txtWiki);
            this.wikiText = (TextView)view.findViewById(R.id.txtWikiData);
            this.wordLayout = (ConstraintLayout)view.findViewById(R.id.wordLayout);
            this.speechButton = (ImageView)view.findViewById(R.id.wordSpeech);
            this.listWordText = (TextView)view.findViewById(R.id.txtListWord);
            this.listPhoneticText = (TextView)view.findViewById(R.id.txtListPhonetic);
            this.copyButton = (ImageView)view.findViewById(R.id.wordListCopy);
            this.shareButton = (ImageView)view.findViewById(R.id.wordListShare);
            this.adContainer = (FrameLayout)view.findViewById(R.id.adNative);
        }
    }
}
