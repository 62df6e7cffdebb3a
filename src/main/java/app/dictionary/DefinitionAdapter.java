/*
 * Fills a list of dictionary definitions with one row per DefinitionModel. Rows are numbered from
 * 1, and the definition, example, synonym and antonym parts are hidden when empty. RecyclerView
 * calls onCreateViewHolder to inflate a row, whose views DefinitionHolder caches, and then
 * onBindViewHolder for each position. Each bind builds fresh horizontal lists backed by
 * SynonymAdapter for both synonyms and antonyms. getItemCount reads the size of the stored list
 * each time it is called.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import dictionary.DefinitionModel;

import java.util.ArrayList;

public final class DefinitionAdapter extends RecyclerView.Adapter
{
    /**
     * Stored as passed, without copying, so positions index straight into the caller's list.
     */
    public ArrayList<DefinitionModel> definitions;
    public Context context;

    /**
     * The raw ArrayList is assigned unchecked, so its elements must be DefinitionModel or the
     * assignment in onBindViewHolder throws ClassCastException.
     */
    public DefinitionAdapter(final ArrayList definitions, final Activity context) {
        this.definitions = definitions;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        // The view type is ignored and every row uses the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new DefinitionHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.definitions, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.definitions.size();
    }

    @Override
    @SuppressLint({ "SetTextI18n" })
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Rows are recycled, so each part below sets its visibility both ways; a row reused from a
        // hidden state would otherwise stay hidden.
        final DefinitionHolder definitionHolder = (DefinitionHolder)viewHolder;
        final DefinitionModel definitionModel = this.definitions.get(n);
        // definition, example, synonyms and antonyms must all be non-null, since isEmpty is called
        // on each.
        if (!definitionModel.definition.isEmpty()) {
            definitionHolder.definitionText.setText(definitionModel.definition);
            definitionHolder.definitionText.setVisibility(View.VISIBLE);
        } else {
            definitionHolder.definitionText.setVisibility(View.GONE);
        }
        // The number is 1-based: position 0 shows "1" and position 4 shows "5".
        definitionHolder.definitionNumber.setText("" + (n + 1));
        if (!definitionModel.example.isEmpty()) {
            definitionHolder.exampleText.setVisibility(View.VISIBLE);
            definitionHolder.exampleText.setText(definitionModel.example);
        }
        else {
            definitionHolder.exampleText.setVisibility(View.GONE);
        }
        if (!definitionModel.synonyms.isEmpty()) {
            definitionHolder.synonymsList.setVisibility(View.VISIBLE);
            definitionHolder.synonymsLabel.setVisibility(View.VISIBLE);
            // Orientation 0 is horizontal. A new layout manager and adapter are built on each bind
            // because a LayoutManager can be attached to only one RecyclerView at a time.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, 0, false);
            final SynonymAdapter adapter = new SynonymAdapter(definitionModel.synonyms, this.context);
            definitionHolder.synonymsList.setLayoutManager(layoutManager);
            definitionHolder.synonymsList.setHasFixedSize(true);
            definitionHolder.synonymsList.setAdapter(adapter);
        }
        else {
            definitionHolder.synonymsList.setVisibility(View.GONE);
            definitionHolder.synonymsLabel.setVisibility(View.GONE);
        }
        if (!definitionModel.antonyms.isEmpty()) {
            definitionHolder.antonymsList.setVisibility(View.VISIBLE);
            definitionHolder.antonymsLabel.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.context, 0, false);
            // Antonyms reuse SynonymAdapter, so both nested lists render their items the same way.
            final SynonymAdapter adapter2 = new SynonymAdapter(definitionModel.antonyms, this.context);
            definitionHolder.antonymsList.setLayoutManager(layoutManager2);
            definitionHolder.antonymsList.setHasFixedSize(true);
            definitionHolder.antonymsList.setAdapter(adapter2);
        }
        else {
            definitionHolder.antonymsList.setVisibility(View.GONE);
            definitionHolder.antonymsLabel.setVisibility(View.GONE);
        }
    }

    public static final class DefinitionHolder extends RecyclerView.ViewHolder
    {
        public RecyclerView antonymsList;
        public RecyclerView synonymsList;
        public TextView definitionNumber;
        public TextView exampleText;
        public TextView definitionText;
        public TextView antonymsLabel;
        public TextView synonymsLabel;

        public DefinitionHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binds avoid repeated findViewById calls.
            this.definitionText = (TextView)view.findViewById(R.id.txtDefinations);
            this.exampleText = (TextView)view.findViewById(R.id.txtExample);
            this.synonymsLabel = (TextView)view.findViewById(R.id.txtSynonyms);
            this.antonymsLabel = (TextView)view.findViewById(R.id.txtAntonyms);
            this.synonymsList = (RecyclerView)view.findViewById(R.id.recyclerViewSyn);
            this.antonymsList = (RecyclerView)view.findViewById(R.id.recyclerViewAnt);
            this.definitionNumber = (TextView)view.findViewById(R.id.txtDefNum);
        }
    }
}
