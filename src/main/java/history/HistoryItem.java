/*
 * Holds one record pairing a parent language's name, code, text and speech flag with the same four
 * values for a child language, plus an integer ID and selection, history and favourite flags.
 * Equality and hashing cover all twelve fields, so two items with the same texts but different IDs
 * or flags are unequal. ID, isItemSelected and isFavourite can change after construction, and
 * changing any of them alters the hash code, so an item already stored in a hash-based collection
 * would then no longer be found there.
 */
package history;

import common.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;



public final class HistoryItem {

    /**
     * Mutable, yet part of equals and hashCode.
     */
    public int ID;
    public final String childLangCode;
    public final String childLangName;
    public final String childPlainText;
    public final boolean childLangSpeech;
    /**
     * Mutable; toggling it makes the item unequal to an otherwise identical unselected copy.
     */
    public boolean isItemSelected;
    public final boolean isHistory;
    public boolean isFavourite;
    public final String parentLangCode;
    public final String parentLangName;
    public final String parentPlainText;
    public final boolean parentLangSpeech;

    /**
     * Arguments arrive parent first, then child, each as name, code, text and speech flag, and are
     * stored unchanged.
     */
    public HistoryItem(int id, String parentLangName, String parentLangCode, String parentPlainText, boolean parentLangSpeech, String childLangName, String childLangCode, String childPlainText, boolean childLangSpeech, boolean itemSelected, boolean isHistory, boolean isFavourite) {
        // Each string argument goes to Intrinsics.checkNotNullParameter with its name before any field is assigned; the id
        // and boolean flags are not passed to it.
        Intrinsics.checkNotNullParameter(parentLangName, "parentLangName");
        Intrinsics.checkNotNullParameter(parentLangCode, "parentLangCode");
        Intrinsics.checkNotNullParameter(parentPlainText, "parentPlainText");
        Intrinsics.checkNotNullParameter(childLangName, "childLangName");
        Intrinsics.checkNotNullParameter(childLangCode, "childLangCode");
        Intrinsics.checkNotNullParameter(childPlainText, "childPlainText");
        this.ID = id;
        this.parentLangName = parentLangName;
        this.parentLangCode = parentLangCode;
        this.parentPlainText = parentPlainText;
        this.parentLangSpeech = parentLangSpeech;
        this.childLangName = childLangName;
        this.childLangCode = childLangCode;
        this.childPlainText = childPlainText;
        this.childLangSpeech = childLangSpeech;
        this.isItemSelected = itemSelected;
        this.isHistory = isHistory;
        this.isFavourite = isFavourite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyItem = (HistoryItem) obj;
        // Strings are compared through Intrinsics.areEqual and primitives with ==; the ID is
        // tested first, so items with different IDs fail on the first check.
        return this.ID == historyItem.ID && Intrinsics.areEqual(this.parentLangName, historyItem.parentLangName) && Intrinsics.areEqual(this.parentLangCode, historyItem.parentLangCode) && Intrinsics.areEqual(this.parentPlainText, historyItem.parentPlainText) && this.parentLangSpeech == historyItem.parentLangSpeech && Intrinsics.areEqual(this.childLangName, historyItem.childLangName) && Intrinsics.areEqual(this.childLangCode, historyItem.childLangCode) && Intrinsics.areEqual(this.childPlainText, historyItem.childPlainText) && this.childLangSpeech == historyItem.childLangSpeech && this.isItemSelected == historyItem.isItemSelected && this.isHistory == historyItem.isHistory && this.isFavourite == historyItem.isFavourite;
    }

    public final int hashCode() {
        // The ID times 31 is threaded through HashCodeHelper.addHash with parentLangName,
        // parentLangCode and parentPlainText in that order, each call given 31 as its last
        // argument; int arithmetic wraps silently on overflow.
        int hash = HashCodeHelper.addHash(this.parentPlainText, HashCodeHelper.addHash(this.parentLangCode, HashCodeHelper.addHash(this.parentLangName, this.ID * 31, 31), 31), 31);
        // Each boolean adds 1 or 0 before the multiply, e.g. a running hash of 10 with
        // parentLangSpeech true becomes (10 + 1) * 31 = 341.
        hash = (hash + (this.parentLangSpeech ? 1 : 0)) * 31;
        hash = HashCodeHelper.addHash(this.childPlainText, HashCodeHelper.addHash(this.childLangCode, HashCodeHelper.addHash(this.childLangName, hash, 31), 31), 31);
        hash = (hash + (this.childLangSpeech ? 1 : 0)) * 31;
        hash = (hash + (this.isItemSelected ? 1 : 0)) * 31;
        hash = (hash + (this.isHistory ? 1 : 0)) * 31;
        // The last flag is added without a final multiply, so isFavourite alone shifts the hash by
        // exactly 1.
        return hash + (this.isFavourite ? 1 : 0);
    }

    public final String toString() {
        // The label reads HistoryEntry, and all twelve fields follow in constructor order with ID
        // first.
        StringBuilder sb = new StringBuilder("HistoryEntry(ID=");
        sb.append(this.ID);
        sb.append(", parentLangName=");
        sb.append(this.parentLangName);
        sb.append(", parentLangCode=");
        sb.append(this.parentLangCode);
        sb.append(", parentPlainText=");
        sb.append(this.parentPlainText);
        sb.append(", parentLangSpeech=");
        sb.append(this.parentLangSpeech);
        sb.append(", childLangName=");
        sb.append(this.childLangName);
        sb.append(", childLangCode=");
        sb.append(this.childLangCode);
        sb.append(", childPlainText=");
        sb.append(this.childPlainText);
        sb.append(", childLangSpeech=");
        sb.append(this.childLangSpeech);
        sb.append(", isItemSelected=");
        sb.append(this.isItemSelected);
        sb.append(", isHistory=");
        sb.append(this.isHistory);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(')');
        return sb.toString();
    }
}
