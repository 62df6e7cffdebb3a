/*
 * RecyclerView list adapter that shows PhraseModel rows, each inflated from the phrases_list
 * layout with an icon and a name. Rows are diffed by name for identity and by full model equality
 * for content, so a newly submitted list redraws only the rows that changed. A tap on a row goes
 * to an ActionClickListener built from the adapter and that row's model. The constructor requires
 * a non-null PhrasesItemListener and stores it in a field.
 */
package app.phrases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ActionClickListener;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import kotlin.jvm.internal.Intrinsics;

import layouts.ItemBinding;

import androidx.viewbinding.ViewBindings;

public final class PhrasesAdapter extends ListAdapter {
    public final PhrasesItemListener listener;

    public PhrasesAdapter(PhrasesItemListener phrasesItemListener) {
        super(new PhraseDiffCallback());
        Intrinsics.checkNotNullParameter(phrasesItemListener, "phrasesItem");
        this.listener = phrasesItemListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhraseViewHolder phraseViewHolder = (PhraseViewHolder) viewHolder;
        // getItem reads the adapter's current list at this position, and the model must be
        // non-null or the check below throws.
        PhraseModel modelPhrases = (PhraseModel) getItem(i);
        Intrinsics.checkNotNullExpressionValue(modelPhrases, "modelPhrases");
        ItemBinding binding = phraseViewHolder.binding;
        // Each bind sets a new click listener from the adapter and this row's model, so a recycled
        // row never keeps the previous item's model.
        PhrasesAdapter adapter = PhrasesAdapter.this;
        ((TextView) binding.label).setText(modelPhrases.name);
        ((ImageView) binding.icon).setImageResource(modelPhrases.icon);
        ((RelativeLayout) binding.root).setOnClickListener(new ActionClickListener(2, adapter, modelPhrases));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates without attaching, as the false argument requests, because RecyclerView
        // attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrases_list, parent, false);

        // id holds the child currently being looked up, so the exception below can name the view
        // that is missing.
        int id = R.id.imgPhrasesIcons;

        ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPhrasesIcons);

        if (view2 != null) {
            id = R.id.txtPhraseName;

            TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPhraseName);

            if (view3 != null) {

                ItemBinding binding = new ItemBinding(
                        (RelativeLayout) view,
                        view2,
                        view3
                );

                return new PhraseViewHolder(binding);
            }
        }
        // Reached when either child view is absent, and the message gives the resource name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class PhraseViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;

        public PhraseViewHolder(ItemBinding binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    /**
     * Rows with equal names count as the same item, so two models that share a name but differ in
     * priority or icon are handled as one item whose content changed.
     */
    public static final class PhraseDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual(((PhraseModel) obj).name, ((PhraseModel) obj2).name);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((PhraseModel) obj, (PhraseModel) obj2);
        }
    }
}
