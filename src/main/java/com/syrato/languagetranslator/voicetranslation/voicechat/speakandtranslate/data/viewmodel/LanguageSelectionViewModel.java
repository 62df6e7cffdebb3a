/*
 * Holds a pair of chosen languages (display name, code and a speech flag for each) plus a short
 * list of recently chosen languages, exposes them as LiveData and writes every change to the
 * "translator_prefs" SharedPreferences file so loadSavedLanguages can restore them later. The
 * picker list built by updateLanguageList places an optional detect entry, a recent header and the
 * recent entries ahead of the full catalog. filterLanguages and identifyLanguage fill separate
 * LiveData from the same catalog, the second through ML Kit's asynchronous language
 * identification. All setValue calls need the main thread, as LiveData requires.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment;

import app.helpers.LanguageCatalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import model.LanguageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("StaticFieldLeak")
public final class LanguageSelectionViewModel extends ViewModel {
    /**
     * Opened in mode 0 (private to the app); every setter and saveRecentLanguage writes here with
     * apply(), which updates memory at once and writes to disk in the background.
     */
    public final SharedPreferences prefs;
    public final String keySpeech1 = "isSpeechKey1";
    public final String keySpeech2 = "isSpeechKey2";
    public final String keyLanguageCode1 = "selectedLanguageCode1";
    public final String keyLanguageCode2 = "selectedLanguageCode2";
    public final String keyLanguage1 = "selectedLanguage1";
    public final String keyLanguage2 = "selectedLanguage2";
    /**
     * Each public LiveData field is assigned the very object of its underscore twin, so observing
     * either sees the same values.
     */
    public final MutableLiveData<String> _language1;
    public final MutableLiveData<String> language1;
    public final MutableLiveData<String> _language2;
    public final MutableLiveData<String> language2;
    public final MutableLiveData<String> _speechLanguage1;
    public final MutableLiveData<String> speechLanguage1;
    public final MutableLiveData<String> _speechLanguage2;
    public final MutableLiveData<String> speechLanguage2;
    public final MutableLiveData<String> _languageCode1;
    public final MutableLiveData<String> languageCode1;
    public final MutableLiveData<String> _languageCode2;
    public final MutableLiveData<String> languageCode2;
    public final String keyRecentLanguages = "recentLangList";
    public final MutableLiveData<List<LanguageItem>> _displayList;
    public final MutableLiveData<List<LanguageItem>> displayList;
    public final MutableLiveData<List<LanguageItem>> _recentLanguages;
    public final MutableLiveData<List<LanguageItem>> recentLanguages;
    public final MutableLiveData<List<LanguageItem>> _filteredLanguages;
    public final MutableLiveData<List<LanguageItem>> filteredLanguages;
    /**
     * Built by its own buildLanguageList call, separate from speechLanguages; all lookups by name
     * and code in this class search this list.
     */
    public final ArrayList<LanguageItem> allLanguages;
    public final ArrayList<LanguageItem> speechLanguages;
    public final MutableLiveData<List<LanguageItem>> _unused;
    public final MutableLiveData<List<LanguageItem>> unused;
    public final MutableLiveData<String> _detectedCode;
    public final MutableLiveData<String> detectedCode;
    public final MutableLiveData<String> _detectedName;
    public final MutableLiveData<String> detectedName;
    public final MutableLiveData<String> detectedSpeech;

    public LanguageSelectionViewModel(Context context) {
        super();
        prefs = context.getSharedPreferences("translator_prefs", 0);
        _language1 = new MutableLiveData<>();
        language1 = _language1;
        _language2 = new MutableLiveData<>();
        language2 = _language2;
        _speechLanguage1 = new MutableLiveData<>();
        speechLanguage1 = _speechLanguage1;
        _speechLanguage2 = new MutableLiveData<>();
        speechLanguage2 = _speechLanguage2;
        _languageCode1 = new MutableLiveData<>();
        languageCode1 = _languageCode1;
        _languageCode2 = new MutableLiveData<>();
        languageCode2 = _languageCode2;
        _displayList = new MutableLiveData<>();
        displayList = _displayList;
        _recentLanguages = new MutableLiveData<>();
        recentLanguages = _recentLanguages;
        _filteredLanguages = new MutableLiveData<>();
        filteredLanguages = _filteredLanguages;
        allLanguages = LanguageCatalog.buildLanguageList();
        speechLanguages = LanguageCatalog.buildLanguageList();
        _unused = new MutableLiveData<>();
        unused = _unused;
        new MutableLiveData<>();
        LanguageCatalog.buildLanguageList();
        new MutableLiveData<>();
        new MutableLiveData<>();
        _detectedCode = new MutableLiveData<>();
        detectedCode = _detectedCode;
        _detectedName = new MutableLiveData<>();
        detectedName = _detectedName;
        detectedSpeech = new MutableLiveData<>();
    }

    /**
     * Each setter publishes first, then persists, so observers update even if the disk write is
     * slow; the speech values are stored as strings such as "true" rather than booleans.
     */
    public final void setSpeechLanguage1(String language) {
        _speechLanguage1.setValue(language);
        prefs.edit().putString(keySpeech1, language).apply();
    }

    public final void setSpeechLanguage2(String language) {
        _speechLanguage2.setValue(language);
        prefs.edit().putString(keySpeech2, language).apply();
    }

    public final void setLanguage1(String language) {
        _language1.setValue(language);
        prefs.edit().putString(keyLanguage1, language).apply();
    }

    public final void setLanguage2(String language) {
        _language2.setValue(language);
        prefs.edit().putString(keyLanguage2, language).apply();
    }

    public final void setLanguageCode1(String language) {
        _languageCode1.setValue(language);
        Log.i("12345677", "saveSelectedLanguageCode1: " + language);
        prefs.edit().putString(keyLanguageCode1, language).apply();
    }

    public final void setLanguageCode2(String language) {
        _languageCode2.setValue(language);
        prefs.edit().putString(keyLanguageCode2, language).apply();
    }

    public final void loadSavedLanguages() {
        // getString returns the given default when the key is absent, so a first launch yields
        // English/Spanish, en/es and speech "true" for both sides.
        String savedLanguage1 = prefs.getString(keyLanguage1, "English");
        _language1.setValue(savedLanguage1 != null ? savedLanguage1 : "English");
        String savedLanguage2 = prefs.getString(keyLanguage2, "Spanish");
        _language2.setValue(savedLanguage2 != null ? savedLanguage2 : "Spanish");
        String savedCode1 = prefs.getString(keyLanguageCode1, "en");
        _languageCode1.setValue(savedCode1 != null ? savedCode1 : "en");
        String savedCode2 = prefs.getString(keyLanguageCode2, "es");
        _languageCode2.setValue(savedCode2 != null ? savedCode2 : "es");
        String savedSpeech1 = prefs.getString(keySpeech1, "true");
        _speechLanguage1.setValue(savedSpeech1 != null ? savedSpeech1 : "false");
        String savedSpeech2 = prefs.getString(keySpeech2, "true");
        _speechLanguage2.setValue(savedSpeech2 != null ? savedSpeech2 : "false");

        // Each stored entry keeps only name, nativeName and isSpeech, so rebuilt items have blank
        // code and header and type 0.
        String recentJson = prefs.getString(keyRecentLanguages, null);
        ArrayList<LanguageItem> recent = new ArrayList<>();
        if (recentJson != null) {
            try {
                JSONArray array = new JSONArray(recentJson);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String nativeName = jsonObject.getString("nativeName");
                    String isSpeech = jsonObject.getString("isSpeech");
                    recent.add(new LanguageItem(name, nativeName, "", "", isSpeech, "", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        _recentLanguages.setValue(recent);
    }

    public final void updateLanguageList(List<LanguageItem> recentLanguagesList) {
        ArrayList<LanguageItem> list = new ArrayList<>();
        // The detect entry is offered only while the fragment's shared selection step is "First".
        if ("First".equals(LanguageSelectionFragment.Companion.getSelectionStep())) {
            list.add(new LanguageItem("Detect_Language", "", "detect", LanguageCatalog.prefix, "false", "", 0));
        }
        List<LanguageItem> recent = _recentLanguages.getValue();
        // The header depends on the stored recent list, not on the argument, so the two can
        // disagree if a different list is passed in.
        if (recent != null && !recent.isEmpty()) {
            list.add(new LanguageItem("", "", "", "", "false", "Recent Languages ", 1));
        }
        // Recent entries only keep their name, so take the full entry from the catalog
        for (LanguageItem recentItem : recentLanguagesList) {
            // Names missing from the catalog are skipped; matches are copied with type 0, so they
            // show as ordinary rows even though they repeat later in the full catalog.
            LanguageItem match = null;
            for (LanguageItem item : allLanguages) {
                if (item.name.equals(recentItem.name)) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                list.add(new LanguageItem(match.name, match.nativeName, match.langCode, match.selectedPosition, match.isSpeech, match.header, 0));
            }
        }
        // Example: step "First", two recent names both in a catalog of N items gives 1 + 1 + 2 + N
        // rows.
        list.addAll(allLanguages);
        _displayList.setValue(list);
    }

    public final void saveRecentLanguage(String name, String nativeName, String langCode, String isSpeech) {
        try {
            List<LanguageItem> current = _recentLanguages.getValue();
            // When a list is already published it is changed in place, so observers holding it see
            // the edit before setValue re-publishes it.
            List<LanguageItem> recent = current == null ? new ArrayList<>() : current;
            Iterator<LanguageItem> iterator = recent.iterator();
            // Removes every entry with the same name, so a re-chosen language moves to the front
            // instead of appearing twice.
            while (iterator.hasNext()) {
                if (iterator.next().name.equals(name)) {
                    iterator.remove();
                }
            }
            recent.add(0, new LanguageItem(name, nativeName, langCode, "", isSpeech, "", 0));
            // Keep at most five recent languages
            if (recent.size() > 5) {
                recent.remove(recent.size() - 1);
            }
            _recentLanguages.setValue(recent);
            JSONArray array = new JSONArray();
            // The code passed in is kept in memory but not written, which is why
            // loadSavedLanguages and updateLanguageList recover full entries from the catalog by
            // name.
            for (LanguageItem item : recent) {
                JSONObject object = new JSONObject();
                object.put("name", item.name);
                object.put("nativeName", item.nativeName);
                object.put("isSpeech", item.isSpeech);
                array.put(object);
            }
            SharedPreferences.Editor editor = prefs.edit();
            // This literal equals keyRecentLanguages, the key loadSavedLanguages reads.
            editor.putString("recentLangList", array.toString());
            editor.apply();
        } catch (JSONException e) {
            // put on a JSONObject throws a checked JSONException; it is rethrown unchecked, so
            // this method declares nothing.
            throw sneakyThrow(e);
        }
    }

    public final void filterLanguages(String query) {
        List<LanguageItem> result;
        // isBlank is true for an empty or all-whitespace query, which publishes an empty list
        // rather than the whole catalog.
        if (!StringsKt.isBlank(query)) {
            ArrayList<LanguageItem> matches = new ArrayList<>();
            result = matches;
            for (LanguageItem item : allLanguages) {
                // Case-insensitive prefix match on the English name only, in the default locale:
                // "sp" and "SP" both match "Spanish", while "panish" matches nothing.
                String name = item.name.toLowerCase(Locale.getDefault());
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                if (name.startsWith(lowerQuery)) {
                    matches.add(item);
                }
            }
        } else {
            result = Collections.emptyList();
        }
        _filteredLanguages.setValue(result);
    }

    public final void identifyLanguage(String query) {
        LanguageIdentification.getClient()
                .identifyLanguage(query)
                .addOnSuccessListener(languageCode -> {
                    LanguageItem match = null;
                    for (LanguageItem item : allLanguages) {
                        if (item.langCode.equals(languageCode)) {
                            match = item;
                            break;
                        }
                    }
                    // A code not in the catalog still falls back to "English" with speech "true"
                    // while the raw code is published unchanged, so detectedCode and detectedName
                    // may not describe the same language.
                    String name = match != null ? match.name : "English";
                    String isSpeech = match != null ? match.isSpeech : "true";
                    _detectedName.setValue(name);
                    detectedSpeech.setValue(isSpeech);
                    // Name and speech are set before the code, so an observer reacting to the code
                    // already sees the matching name.
                    _detectedCode.setValue(languageCode);
                })
                .addOnFailureListener(e -> {
                    // A failed detection leaves the previous result in place
                });
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes unchanged; the
        // RuntimeException return type only lets callers write "throw" so the compiler treats the
        // call as ending the method.
        throw (T) thrown;
    }
}
