/*
 * Adapts a mixed list of Quote, QuoteItem and AdView objects into author cells, quote rows and ad
 * frames, chosen by each entry's class. Author and quote rows share one holder class that looks up
 * all five view ids. The author branch uses only text and image, and the quote branch uses text
 * and the three buttons. Every tap ends in a CountryListener call carrying the row's position at
 * tap time and the author's name or the quote's text.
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
import com.syrato.languagetranslator.model.Quote;
import com.syrato.languagetranslator.model.QuoteItem;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/**
 * The famous-quotes lists: an author cell (portrait and name) for each Quote, a quote row with copy,
 * share and translate buttons for each QuoteItem, an ad view for each AdView.
 */
public class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AUTHOR = 0;
    private static final int QUOTE = 1;
    private static final int AD = 2;

    private final Context context;
    private ArrayList<Object> items;
    private final CountryListener listener;

    public QuotesAdapter(Context context, ArrayList<Object> items, CountryListener listener) {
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
        Object item = items.get(position);
        // Anything that is neither Quote nor QuoteItem gets the ad type, so the list must contain
        // only those two classes and AdView.
        return item instanceof Quote ? AUTHOR : item instanceof QuoteItem ? QUOTE : AD;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == AUTHOR) {
            return new Holder(inflater.inflate(R.layout.item_famous_author, parent, false));
        } else if (viewType == QUOTE) {
            // Both row types use the same Holder; a layout lacking one of the ids leaves that
            // field null, so each layout needs the ids its own binding branch uses.
            return new Holder(inflater.inflate(R.layout.item_famous_quote, parent, false));
        }
        return new RecyclerView.ViewHolder(new FrameLayout(context)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof AdView) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // Clears whatever ad a recycled frame held, then detaches this AdView from any earlier
            // frame, since a view can have only one parent.
            frame.removeAllViews();
            AdView ad = (AdView) item;
            if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
            frame.addView(ad);
            return;
        }
        final Holder row = (Holder) holder;
        if (item instanceof Quote) {
            final Quote author = (Quote) item;
            row.text.setText(author.name);
            row.image.setImageResource(author.drawable);
            // Positions are read at tap time so ads inserted above after binding are counted;
            // tapping an author passes the author's name as the text argument.
            row.itemView.setOnClickListener(v -> listener.onItemSelected(row.getAdapterPosition(), author.name));
        } else {
            final QuoteItem quote = (QuoteItem) item;
            row.text.setText(quote.text);
            // Each quote bind replaces all four listeners, so a recycled quote row keeps no
            // callback of the quote it showed before.
            row.itemView.setOnClickListener(v -> listener.onItemSelected(row.getAdapterPosition(), quote.text));
            row.translate.setOnClickListener(v -> listener.openTranslation(row.getAdapterPosition(), quote.text));
            row.share.setOnClickListener(v -> listener.shareQuote(row.getAdapterPosition(), quote.text));
            row.copy.setOnClickListener(v -> listener.copyQuote(row.getAdapterPosition(), quote.text));
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView image;
        final View copy;
        final View share;
        final View translate;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.quote_text);
            image = view.findViewById(R.id.quote_image);
            copy = view.findViewById(R.id.quote_copy);
            share = view.findViewById(R.id.quote_share);
            translate = view.findViewById(R.id.quote_translate);
        }
    }
}
