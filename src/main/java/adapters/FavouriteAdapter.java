/*
 * Shows a list of HistoryItem rows in a RecyclerView, each with the source and target language
 * names and texts, and passes taps to a HistoryActionListener. Lists are submitted through
 * ListAdapter, which diffs old and new lists with the item callback below. The holder keeps only
 * the view binding, and onBindViewHolder fills it and sets both click listeners on every bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import callbacks.HistoryActionListener;
import databinding.HistoryListBinding;
import history.HistoryItem;

/**
 * The favourite rows: a tap reopens the item, the star takes it off the favourites.
 */
public final class FavouriteAdapter extends ListAdapter<HistoryItem, FavouriteAdapter.FavouriteHolder> {
    public final HistoryActionListener listener;

    public FavouriteAdapter(HistoryActionListener listener) {
        super(new DiffUtil.ItemCallback<HistoryItem>() {
            @Override
            public boolean areItemsTheSame(HistoryItem oldItem, HistoryItem newItem) {
                // Rows are matched by ID alone, so an item whose text changed but kept its ID
                // counts as the same row and is rebound, not removed and reinserted.
                return oldItem.ID == newItem.ID;
            }

            @Override
            public boolean areContentsTheSame(HistoryItem oldItem, HistoryItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public FavouriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because the RecyclerView adds the row
        // view itself.
        return new FavouriteHolder(HistoryListBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(FavouriteHolder holder, int position) {
        HistoryItem item = getItem(position);
        HistoryListBinding binding = holder.binding;
        binding.txtParentLang.setText(item.parentLangName);
        binding.txtParentText.setText(item.parentPlainText);
        binding.txtChildLang.setText(item.childLangName);
        binding.txtChildText.setText(item.childPlainText);
        // The star is always the filled one, since every row in this list is shown as a favourite.
        binding.imgFavourite.setImageResource(R.drawable.ic_round_star_filled);
        binding.imgFavourite.setOnClickListener(view -> listener.onFavouriteClick(item));
        binding.root.setOnClickListener(view -> listener.onItemClick(item));
    }

    public static final class FavouriteHolder extends RecyclerView.ViewHolder {
        public final HistoryListBinding binding;

        public FavouriteHolder(HistoryListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
