package app.ui.phrases;

import androidx.recyclerview.widget.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseDiffCallbacks {
    /**
     * Item identity is the section id; content sameness is full equality.
     */
    public static final q_2.d_2 DIFF_CALLBACK = new q_2.d_2() {
        @Override
        public final boolean a(Object obj, Object obj2) {
            return Intrinsics.areEqual((ModelPhrasesDetail) obj, (ModelPhrasesDetail) obj2);
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            // Rows with the same section id are treated as the same item, so a change in text
            // updates the row in place rather than replacing it.
            return ((ModelPhrasesDetail) obj).sectionId == ((ModelPhrasesDetail) obj2).sectionId;
        }
    };
}
