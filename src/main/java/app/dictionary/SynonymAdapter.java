/*
 * Binds a list of strings, one per row, from the list and context given at construction. Each bind
 * reads the string at the position and sets its text and enabled state by whether it contains a
 * space.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/**
 * Horizontal list of synonym or antonym entries, one TextView per string.
 */
public final class SynonymAdapter extends RecyclerView.Adapter
{
    /**
     * Used only to load the chip background drawable during binding.
     */
    public Context context;
    public ArrayList<String> items;

    /**
     * Keeps the given list itself, so getItemCount follows later changes to it.
     */
    public SynonymAdapter(final ArrayList<String> items, final Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        return new SynonymHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.syn_ant_list, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint({ "RecyclerView" }) final int n) {
        final SynonymHolder synonymHolder = (SynonymHolder)viewHolder;
        // For "run", contains(" ") is false, so it takes the chip branch. For "take off" it is
        // true, so the row is shown disabled.
        final String s = this.items.get(n);
        // Multi-word entries are shown as plain, disabled text
        if (s.contains(" ")) {
            synonymHolder.textView.setText(this.items.get(n));
            synonymHolder.itemView.setEnabled(false);
        }
        else {
            // Single-word entries get the chip background and an enabled item view.
            synonymHolder.textView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.syn_ant_txt_bg));
            synonymHolder.textView.setText(this.items.get(n));
            // Enabled is set on both branches because holders are recycled. Without this, a
            // single-word row could keep a disabled state from an earlier multi-word row.
            synonymHolder.itemView.setEnabled(true);
        }
    }

    public static final class SynonymHolder extends RecyclerView.ViewHolder
    {
        public TextView textView;

        public SynonymHolder(final View view) {
            super(view);
            // Looked up once per holder, so binds don't repeat findViewById.
            this.textView = (TextView)view.findViewById(R.id.txtSyn_Ant);
        }
    }
}
