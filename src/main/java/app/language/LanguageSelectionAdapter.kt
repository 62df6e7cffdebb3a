/*
 * Shows LanguageItem entries in a RecyclerView as header rows or language rows, and ListAdapter
 * diffs list updates through LanguageDiffCallback. getItemViewType returns each item's own
 * viewType, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. A
 * language row is drawn in the app color when the view model language for the fragment's current
 * selection step contains the row's name. Clicks on a language row go to the listener with the
 * item and its position.
 */
package app.language

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import app.headerbinding.TextHeaderBinding
import app.itembinding.LanguageItemBinding
import model.LanguageItem
import callbacks.LanguageClickListener

class LanguageSelectionAdapter(
    private val itemClickListener: LanguageClickListener,
    private val viewModel: LanguageSelectionViewModel,
    private val activity: Activity
) :
    ListAdapter<LanguageItem, RecyclerView.ViewHolder>(LanguageDiffCallback()) {

    companion object {
        /**
         * LanguageItem.viewType must hold one of these two values, because getItemViewType returns
         * it unchanged and onCreateViewHolder throws for any other value.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_HEADER = 1
    }

    /**
     * The binding's root must be a RelativeLayout, or the cast throws when the holder is built.
     */
    inner class ItemViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root as RelativeLayout)

    inner class HeaderViewHolder(val binding: TextHeaderBinding) : RecyclerView.ViewHolder(binding.root as RelativeLayout)



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding =
                    LanguageItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            VIEW_TYPE_HEADER -> {
                val binding = TextHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            else -> throw RuntimeException("There is no type that matches the type $viewType. Make sure you are using types correctly.")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        when (holder) {
            is HeaderViewHolder -> (holder.binding.title as TextView).text = item.header

            is ItemViewHolder -> {
                val binding = holder.binding
                // Update the code TextView
                (binding.nameText as TextView).text = if (item.name.contains("_")) {
                    // Every underscore becomes a space, so "Chinese_Simplified" shows as "Chinese
                    // Simplified"; names without one are shown unchanged.
                    item.name.replace("_", " ")
                } else {
                    item.name
                }

                // Update the name TextView
                (binding.nativeNameText as TextView).text = item.nativeName

                // The static selectionStep picks which of the two view model languages is being
                // chosen; any value other than "First" or "Second" yields null, so no row is
                // highlighted.
                val languageSelection: LiveData<String>? = when (LanguageSelectionFragment.selectionStep) {
                    "First" -> viewModel.language1
                    "Second" -> viewModel.language2
                    else -> null
                }

                // This is a substring test on the current LiveData value; a null LiveData or null
                // value gives false, so the row keeps the normal text color.
                val isSelected = languageSelection?.value?.contains(item.name) == true
                (binding.nameText as TextView).setTextColor(ContextCompat.getColor(activity, if (isSelected) R.color.app_color else R.color.text_color))
                (binding.nativeNameText as TextView).setTextColor(ContextCompat.getColor(activity, if (isSelected) R.color.app_color else R.color.text_color))


                // Set up the click listener
                holder.itemView.setOnClickListener {
                    // The position is captured when the row is bound, so the listener receives the
                    // position from that bind.
                    itemClickListener.onLanguageClick(item, position)
                }
            }
        }
    }

    /**
     * Each item carries its own view type, which drives which holder onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }
}
