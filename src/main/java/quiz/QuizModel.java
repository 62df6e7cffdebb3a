/*
 * Immutable data for one quiz card: a date, description text, start-button text, the url that
 * identifies the quiz, and a fixed image resource. It has value-style equals, hashCode and
 * toString.
 */
package quiz;

import common.HashCodeHelper;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuizModel {

    public final String date;

    public final String text;

    public final String startText;

    public final String url;

    public final int image;

    public QuizModel(String date, String text, String startText, String url) {
        // Only date is checked for null; text, startText and url may be null. hashCode relies on
        // this check when it calls date.hashCode() directly.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.text = text;
        this.startText = startText;
        this.url = url;
        // Every instance gets the same drawable, so image never tells two models apart in equals
        // or hashCode.
        this.image = R.drawable.quiz_new;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizModel)) {
            return false;
        }
        QuizModel quizModel = (QuizModel) obj;
        return Intrinsics.areEqual(this.date, quizModel.date) && Intrinsics.areEqual(this.text, quizModel.text) && Intrinsics.areEqual(this.startText, quizModel.startText) && Intrinsics.areEqual(this.url, quizModel.url) && this.image == quizModel.image;
    }

    @Override
    public int hashCode() {
        // Folds date, text, startText and url in that order with a factor of 31, then adds image
        // without multiplying.
        return HashCodeHelper.addHash(this.url, HashCodeHelper.addHash(this.startText, HashCodeHelper.addHash(this.text, this.date.hashCode() * 31, 31), 31), 31) + this.image;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuizModel(date=");
        builder.append(this.date);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", startText=");
        builder.append(this.startText);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
