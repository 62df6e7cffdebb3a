/*
 * Immutable value for one phrase row: a section id plus two texts and their language codes. equals
 * compares all five fields, hashCode folds them with multiplier 31, and toString prints each one.
 * PhraseDiffCallbacks uses sectionId to decide item identity and equals to decide whether contents
 * match.
 */
package app.ui.phrases;

import runtime.ParamChecks;
import common.HashCodeHelper;

public final class ModelPhrasesDetail {
    public final String firstLang;
    public final String firstLangCode;
    public final String secLang;
    public final String secLangCode;
    public final int sectionId;

    public ModelPhrasesDetail(int sectionId, String firstLang, String secLang, String firstLangCode, String secLangCode) {
        this.sectionId = sectionId;
        this.firstLang = firstLang;
        this.secLang = secLang;
        this.firstLangCode = firstLangCode;
        this.secLangCode = secLangCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelPhrasesDetail)) {
            return false;
        }
        ModelPhrasesDetail modelPhrasesDetail = (ModelPhrasesDetail) obj;
        // The int sectionId is compared first, so differing sections are rejected before any
        // string comparison.
        if (this.sectionId != modelPhrasesDetail.sectionId || !ParamChecks.areEqual(this.firstLang, modelPhrasesDetail.firstLang) || !ParamChecks.areEqual(this.secLang, modelPhrasesDetail.secLang) || !ParamChecks.areEqual(this.firstLangCode, modelPhrasesDetail.firstLangCode) || !ParamChecks.areEqual(this.secLangCode, modelPhrasesDetail.secLangCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is sectionId * 31, so sectionId 3 starts at 93. addHash is then applied for
        // firstLang, secLang and firstLangCode in that order, and secLangCode's own hashCode is
        // added last, which requires secLangCode to be non-null.
        return this.secLangCode.hashCode() + HashCodeHelper.addHash(this.firstLangCode, HashCodeHelper.addHash(this.secLang, HashCodeHelper.addHash(this.firstLang, this.sectionId * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder l = new StringBuilder("ModelPhrasesDetail(sectionId=");
        l.append(this.sectionId);
        l.append(", firstLang=");
        l.append(this.firstLang);
        l.append(", secLang=");
        l.append(this.secLang);
        l.append(", firstLangCode=");
        l.append(this.firstLangCode);
        l.append(", secLangCode=");
        l.append(this.secLangCode);
        l.append(')');
        return l.toString();
    }
}
