/*
 * Callback contract for a chosen quiz, which is passed the quiz's url.
 */
package quiz;

public interface QuizItemListener {
    void onQuizSelected(String url);
}
