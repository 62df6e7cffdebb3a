/*
 * Feeds a RecyclerView from one mixed list whose entries are either LanguageItem or AdView
 * objects. The entry's class alone decides the row type, the holder built and how it is bound.
 * Taps on language rows go to the CountryListener with the row's current position and the language
 * name. updateItems swaps the whole list and redraws every row.
 */
package com.syrato.languagetranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.LanguageItem;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/** The rows of a language picker: a flag and a name for each LanguageItem, an ad view for each AdView. */
public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LANGUAGE = 0;
    private static final int AD = 1;

    private final Context context;
    private ArrayList<Object> items;
    private final CountryListener listener;

    public CountryAdapter(Context context, ArrayList<Object> items, CountryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void updateItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** As updateItems. */
    public void setItems(ArrayList<Object> items) {
        updateItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an AdView counts as a language row and is later cast to
        // LanguageItem, so the list must hold only these two kinds.
        return items.get(position) instanceof AdView ? AD : LANGUAGE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD) {
            // Ad rows get an empty FrameLayout with no layout file; the AdView itself is attached
            // at bind time because it lives in the list, not in the holder.
            return new RecyclerView.ViewHolder(new FrameLayout(context)) { };
        }
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_country_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof AdView) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // A recycled frame may still hold the ad of another position, so it is emptied first.
            frame.removeAllViews();
            AdView ad = (AdView) item;
            // A View can have only one parent, and this AdView may still sit in a frame bound
            // earlier, so it is detached before addView.
            if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
            frame.addView(ad);
            return;
        }
        final LanguageItem language = (LanguageItem) item;
        LanguageHolder row = (LanguageHolder) holder;
        row.name.setText(language.name);
        row.flag.setImageResource(language.drawable);
        // The position is read when the tap happens, not at bind time, so ads inserted above since
        // then are counted; it is NO_POSITION if the row has left the adapter.
        row.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition(), language.name));
    }

    static class LanguageHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        LanguageHolder(View view) {
            super(view);
            flag = view.findViewById(R.id.country_flag);
            name = view.findViewById(R.id.country_name);
        }
    }
}
