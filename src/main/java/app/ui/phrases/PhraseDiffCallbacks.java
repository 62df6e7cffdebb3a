/*
 * Provides the DiffUtil callback that PhrasesDetailAdapter hands to ListAdapter. Two rows count as
 * the same item when their sectionId matches, and as having the same contents when all fields are
 * equal.
 */
package app.ui.phrases;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseDiffCallbacks {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((ModelPhrasesDetail) obj, (ModelPhrasesDetail) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return ((ModelPhrasesDetail) obj).sectionId == ((ModelPhrasesDetail) obj2).sectionId;
        }
    };
}
