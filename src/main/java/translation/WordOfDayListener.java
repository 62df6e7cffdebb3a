/*
 * Picks today's entry from a JSON list kept in remote config once the fetch task completes, and
 * posts it to the given LiveData as TranslationRepository.WordData. The JSON is read under the key
 * named by a string resource, and entries are matched by their "date" field against the current
 * day of the month. When no entry matches or the JSON cannot be parsed, a placeholder WordData is
 * posted instead. A failed task posts nothing.
 */
package translation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class WordOfDayListener implements OnCompleteListener {
    public final TranslationRepository repository;
    public final Context context;
    public final MutableLiveData liveData;

    public WordOfDayListener(TranslationRepository translationRepository, Context context, MutableLiveData resultLiveData) {
        this.repository = translationRepository;
        this.context = context;
        this.liveData = resultLiveData;
    }

    @Override
    public final void onComplete(Task task) {
        TranslationRepository translationRepository = this.repository;
        Context context = this.context;
        MutableLiveData resultLiveData = this.liveData;
        TranslationRepository.WordData wordData;
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = translationRepository.translator;
            String json = remoteConfig.getString(context.getString(R.string.word_sentence_json));
            try {
                JSONArray jsonArray = new JSONArray(json);
                Date time = Calendar.getInstance().getTime();
                Locale locale = Locale.ENGLISH;
                // "dd" gives the day of the month with a leading zero, so the 5th becomes "05" and
                // entries must store "05", not "5". The English locale keeps the digits ASCII.
                String format = new SimpleDateFormat("dd", locale).format(time);
                int length = jsonArray.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        wordData = new TranslationRepository.WordData("word", "word_type", "word_description", "sentence");
                        break;
                    }
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The first matching entry wins, and any later entry with the same date is
                    // ignored.
                    if (Intrinsics.areEqual(format, jsonObject.getString("date"))) {
                        // A missing key in the matching entry, or an element that is not an
                        // object, throws and falls to the catch below.
                        String string = jsonObject.getString("word");
                        String string2 = jsonObject.getString("word_type");
                        String string3 = jsonObject.getString("word_description");
                        String string4 = jsonObject.getString("sentence");
                        wordData = new TranslationRepository.WordData(string, string2, string3, string4);
                        break;
                    }
                    i++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                wordData = new TranslationRepository.WordData("word", "word_type", "word_description", "sentence");
            }
            // Posted with postValue, unlike the translate paths which use setValue.
            resultLiveData.postValue(wordData);
        }
    }
}
