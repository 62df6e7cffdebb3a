/*
 * Models the quiz list load as one of three states: the shared Loading singleton, Success carrying
 * the list of QuizModel, or Error carrying a message. Success and Error compare and hash by their
 * payload, so two Success states with equal lists are equal.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;


import java.util.ArrayList;
import java.util.List;

import quiz.QuizModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuizState {
    /**
     * hashCode calls message.hashCode(), so message must be non-null for an Error to be hashed,
     * even though equals accepts null through Intrinsics.areEqual.
     */
    public static final class Error extends QuizState {
        public final String message;

        public Error(String str) {
            this.message = str;
        }

        public String toString() {
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }

        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }

            if (!(that instanceof QuizState.Error)) {
                return false;
            }

            QuizState.Error error = (QuizState.Error) that;
            return !Intrinsics.areEqual(this.message, error.message) ? false : true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }
    }

    public static final class Loading extends QuizState {
        /**
         * Loading has no fields and no equals override, so its single INSTANCE is compared by
         * identity.
         */
        public static final QuizState.Loading INSTANCE = new QuizState.Loading();
    }

    public static final class Success extends QuizState {
        public final List<QuizModel> data;

        /**
         * Stores the list as given; as with Error, hashCode needs it to be non-null.
         */
        public Success(List list) {
            this.data = list;
        }

        public String toString() {
            return new StringBuilder("Success(data=").append(this.data).append(')').toString();
        }

        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof QuizState.Success)) {
                return false;
            }
            QuizState.Success success = (QuizState.Success) that;
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.data.hashCode();
        }
    }
}
