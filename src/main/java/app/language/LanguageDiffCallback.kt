/*
 * DiffUtil item callback for the language list that mixes headers and language rows.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import model.LanguageItem

/**
 * Rows are the same item when they show the same language or header; their contents match when
 * every field does.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    /**
     * A header and a language row with equal names are still told apart by viewType.
     */
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
        oldItem.viewType == newItem.viewType && oldItem.name == newItem.name && oldItem.header == newItem.header

    /**
     * Reuses areItemsTheSame, so a row whose only change is selectedPosition counts as the same
     * item with changed contents and is rebound in place rather than removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
        areItemsTheSame(oldItem, newItem) && oldItem.nativeName == newItem.nativeName &&
            oldItem.langCode == newItem.langCode && oldItem.isSpeech == newItem.isSpeech &&
            oldItem.selectedPosition == newItem.selectedPosition
}
