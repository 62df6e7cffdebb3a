/*
 * Binds each LanguageItem's name and selected flag into a row. The list is read on every bind, so
 * a row shows whatever selected flag the caller has set at the moment it is bound.
 */
package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

import language.LanguageItem;
import language.OnLanguageSelectedListener;

/**
 * The localization screen's list of app display languages; the chosen one is marked, and a tap
 * goes to the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it live.
     */
    public final ArrayList<LanguageItem> languages;
    public final OnLanguageSelectedListener listener;
    public final Activity activity;

    public LanguageAdapter(ArrayList<LanguageItem> languages, OnLanguageSelectedListener listener, Activity activity) {
        this.languages = languages;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_localization_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.name.setText(item.name);
        // INVISIBLE keeps the check mark's space, so the names line up whether or not a row is
        // chosen.
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        // The position is read at tap time rather than at bind time, so it follows moved rows. It
        // is RecyclerView.NO_POSITION (-1) while the row is being removed, and the listener
        // receives that value unchecked.
        holder.itemView.setOnClickListener(v -> listener.onLanguageSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView check;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtLocalizationName);
            check = itemView.findViewById(R.id.imgLocalizationCheck);
        }
    }
}
