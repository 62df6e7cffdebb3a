/*
 * Builds a quiz list from a JSON array kept in Firebase Remote Config and returns it as a
 * QuizState. Each call fetches and activates the config and waits for the result through a
 * CompletableDeferred. It then reads up to seven entries ending just before today's day of month.
 * A failed fetch gives Error.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONArray
import quiz.QuizModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QuizRepository(private val context: Context) {
    private val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    suspend fun fetchQuizData(): QuizState {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Completes with whether fetching and activating the remote config succeeded
        val fetchResult = CompletableDeferred<Boolean>()
        // Bridges the Task callback into the coroutine; await below suspends until it completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            fetchResult.complete(task.isSuccessful)
        }

        return if (fetchResult.await()) {

            // The Remote Config key name comes from a string resource, and its value must parse as
            // a JSON array.
            val quizString = context.getString(R.string.quiz_json)
            val quizJson = remoteConfig.getString(quizString)
            val quizList = mutableListOf<QuizModel>()
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val quizArray = JSONArray(quizJson)

            // On day 10 this takes indices 3 to 9, seven entries; on day 3 it takes indices 0 to
            // 2, and on day 1 none. A shorter array makes getJSONObject throw, and
            // LoadQuizDataCoroutine turns that exception into an Error state.
            val daysToTake = maxOf(currentDay - 7, 0) until currentDay
            for (j in daysToTake) {
                val jsonObject = quizArray.getJSONObject(j)
                val date = jsonObject.getString("date")
                val title = jsonObject.getString("title")
                val url = jsonObject.getString("url")
                val buttonText = context.getString(R.string.start_now)
                // The label is the entry's date text followed by the current month name and year
                // in the default locale.
                quizList.add(QuizModel(date + SimpleDateFormat(" MMMM yyyy", Locale.getDefault()).format(Date()), title, buttonText, url))
            }

            // Puts the highest index first, so day 10 lists index 9 down to index 3.
            quizList.reverse()
            QuizState.Success(quizList)
        } else {
            QuizState.Error("Failed to fetch quiz data")
        }
    }
}
