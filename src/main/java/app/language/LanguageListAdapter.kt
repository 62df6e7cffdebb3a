/*
 * Shows LanguageItem rows in a RecyclerView, either as section headers or as language rows, picked
 * by each item's viewType. Language rows are highlighted when the view model's language1 or
 * language2 value contains the row's name. Which of the two is checked depends on
 * LanguageSelectionFragment.selectionStep. Taps go to itemClickListener with the item and its
 * bound position, and LanguageDiffCallback drives list updates through ListAdapter.
 */
package app.language

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.itembinding.LanguageItemBinding
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import app.headerbinding.TextHeaderBinding
import model.LanguageItem
import callbacks.LanguageClickListener

class LanguageListAdapter(
    private val itemClickListener: LanguageClickListener,
    private val viewModel: LanguageSelectionViewModel,
    private val activity: Activity
) : ListAdapter<LanguageItem, RecyclerView.ViewHolder>(LanguageDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)
        // viewType 0 builds a language row and 1 a header row; any other value throws, so every
        // item must carry 0 or 1.
        return when (viewType) {
            0 -> LanguageViewHolder(
                LanguageItemBinding.inflate(li, parent, false)
            )
            1 -> TextHeaderViewHolder(
                TextHeaderBinding.inflate(li, parent, false)
            )
            else -> throw RuntimeException(
                "There is no type that matches the type $viewType. Make sure you are using types correctly."
            )
        }
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TextHeaderViewHolder ->
                (holder.binding.title as TextView).text = item.header

            is LanguageViewHolder -> {
                holder.binding.apply {
                    val langCode = item.name

                    (nameText as TextView).text = if (langCode.contains("_"))
                        // Underscores become spaces only for display, so Foo_Bar shows as Foo Bar,
                        // while langCode keeps the underscore for the selection check.
                        langCode.replace("_", " ")
                    else
                        langCode

                    (nativeNameText as TextView).text = item.nativeName

                    // Only the steps "First" and "Second" map to a LiveData; any other step gives
                    // null, and no row is highlighted.
                    val mutableLiveData = when (LanguageSelectionFragment.selectionStep) {
                        "First"  -> viewModel.language1
                        "Second" -> viewModel.language2
                        else     -> null
                    }

                    // contains is a substring test, so a row is highlighted whenever its name
                    // appears anywhere in the selected value; a null LiveData or value yields
                    // false.
                    val isSelected = mutableLiveData?.value?.contains(langCode) == true

                    (nameText as TextView).setTextColor(
                        applyColor(
                            if (isSelected) R.color.app_color else R.color.text_color
                        )
                    )

                    (nativeNameText as TextView).setTextColor(
                        applyColor(
                            if (isSelected) R.color.app_color else R.color.text_color
                        )
                    )
                }

                // The click passes the item and the position captured when this row was bound.
                holder.itemView.setOnClickListener {
                    itemClickListener.onLanguageClick(item, position)
                }
            }
        }
    }

    /**
     * Resolves a color resource id to a color int through the activity.
     */
    private fun applyColor(color: Int) = ContextCompat.getColor(activity, color)

    /**
     * Both holders cast the binding's root view to RelativeLayout, so the header and item layouts
     * need a RelativeLayout root.
     */
    inner class TextHeaderViewHolder(
        val binding: TextHeaderBinding
    ) : RecyclerView.ViewHolder(binding.rootView as RelativeLayout)

    inner class LanguageViewHolder(
        val binding: LanguageItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView as RelativeLayout)
}
