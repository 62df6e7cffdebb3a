/*
 * A ListAdapter of history rows. DiffUtil matches rows by ID and redraws a row when equals
 * differs. onCreateViewHolder inflates history_list into a HistoryHolder, and onBindViewHolder
 * fills the two language/text pairs, the selected tick and the star, then wires the tap and
 * long-press listeners, which both report to historyViewModel instead of acting themselves.
 */
package history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import app.conversation.TranslatorClickListener;
import databinding.HistoryListBinding;
import kotlin.Pair;

/**
 * The history rows. A tap goes through TranslatorClickListener (case 1), which posts the item and
 * its action to historyViewModel; a long press starts selection mode with this item.
 */
public final class HistoryAdapter extends ListAdapter<HistoryItem, HistoryAdapter.HistoryHolder> {
    public final Activity activity;
    public final HistoryViewModel historyViewModel;

    public HistoryAdapter(Activity activity, HistoryViewModel historyViewModel) {
        super(new DiffUtil.ItemCallback<HistoryItem>() {
            @Override
            public boolean areItemsTheSame(HistoryItem oldItem, HistoryItem newItem) {
                // The same ID means the same row, so edited content shows as a change to that row
                // rather than a removal and an insert.
                return oldItem.ID == newItem.ID;
            }

            @Override
            public boolean areContentsTheSame(HistoryItem oldItem, HistoryItem newItem) {
                // Any difference that equals reports, such as a flipped isItemSelected, makes the
                // row bind again.
                return oldItem.equals(newItem);
            }
        });
        this.activity = activity;
        this.historyViewModel = historyViewModel;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params, and RecyclerView adds the row itself.
        return new HistoryHolder(HistoryListBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        HistoryItem item = getItem(position);
        HistoryListBinding binding = holder.binding;
        binding.txtParentLang.setText(item.parentLangName);
        binding.txtParentText.setText(item.parentPlainText);
        binding.txtChildLang.setText(item.childLangName);
        binding.txtChildText.setText(item.childPlainText);
        // GONE rather than INVISIBLE, so the tick takes no space on unselected rows.
        binding.imgSelected.setVisibility(item.isItemSelected ? View.VISIBLE : View.GONE);
        binding.imgFavourite.setImageResource(item.isFavourite ? R.drawable.ic_round_star_filled : R.drawable.ic_round_star_unfilled);
        // Listeners are set again on every bind because holders are reused for other items; an old
        // listener would act on the previous item.
        binding.root.setOnClickListener(new TranslatorClickListener(1, item, this));
        binding.root.setOnLongClickListener(view -> {
            // While busy is true further long presses do nothing; this adapter only ever sets it
            // to true.
            if (!historyViewModel.busy) {
                historyViewModel.busy = true;
                historyViewModel.translationResult.setValue(new Pair<>(item, "longPress"));
            }
            // Returning true consumes the long press, so no click fires after it.
            return true;
        });
    }

    public static final class HistoryHolder extends RecyclerView.ViewHolder {
        public final HistoryListBinding binding;

        public HistoryHolder(HistoryListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
