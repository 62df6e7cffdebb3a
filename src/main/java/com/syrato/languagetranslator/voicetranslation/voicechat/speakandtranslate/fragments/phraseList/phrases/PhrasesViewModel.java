/*
 * Reads phrase categories and phrases from bundled JSON assets and publishes them through LiveData
 * for the phrases screen. loadCategories builds the category list for one language and gives each
 * category an icon chosen by its id. useFilter builds the phrase pairs of one category. Both call
 * readAsset on every call. Each exposed LiveData is the same object as its mutable field, so a
 * setValue is seen by observers of either.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import app.assets.AssetReader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.phrases.ModelPhrasesDetail;

import app.phrases.PhraseModel;

public final class PhrasesViewModel extends ViewModel {
    /**
     * readAsset may return null; both loaders then publish nothing, and the LiveData keeps its
     * last value.
     */
    public final AssetReader assetReader;
    public final MutableLiveData<List<PhraseModel>> mutableCategories;
    public final MutableLiveData categories;
    public final MutableLiveData<List<ModelPhrasesDetail>> mutablePhrases;
    public final MutableLiveData phrases;

    public final void loadCategories(String firstLangCode) {
        String categories1Text = this.assetReader.readAsset("categories1.json");
        List<PhraseModel> categoriesList;
        if (categories1Text != null) {
            // A new list is built on each call, so a list handed to observers earlier is not
            // changed afterwards.
            categoriesList = (List) (new ArrayList());

            try {
                JSONArray jsonArray = new JSONArray(categories1Text);
                int index = 0;

                for (int length = jsonArray.length(); index < length; ++index) {
                    JSONObject category = jsonArray.getJSONObject(index);
                    int catId = category.getInt("cat_id");
                    // Category 3 is left out of the list
                    if (catId != 3) {

                        // The category name is read with the language code as key, for example
                        // "en"; a missing key throws JSONException.
                        String categoryName = category.getString(firstLangCode);
                        int iconRes;
                        // Ids 2 and 4 to 12 get their own icon; any other id, such as 1 or 13,
                        // gets the calendar icon.
                        switch (catId) {
                            case 2:
                                iconRes = R.drawable.ic_greetings;
                                break;
                            default:
                                iconRes = R.drawable.ic_calender;
                                break;
                            case 4:
                                iconRes = R.drawable.ic_emergency;
                                break;
                            case 5:
                                iconRes = R.drawable.ic_shopping;
                                break;
                            case 6:
                                iconRes = R.drawable.ic_restaurant;
                                break;
                            case 7:
                                iconRes = R.drawable.ic_working;
                                break;
                            case 8:
                                iconRes = R.drawable.ic_bank;
                                break;
                            case 9:
                                iconRes = R.drawable.ic_hotel;
                                break;
                            case 10:
                                iconRes = R.drawable.ic_airport;
                                break;
                            case 11:
                                iconRes = R.drawable.ic_expression;
                                break;
                            case 12:
                                iconRes = R.drawable.ic_others;
                        }

                        categoriesList.add(new PhraseModel(catId, categoryName, iconRes));
                    }
                }
            } catch (JSONException e) {
                // A parse error, including a missing cat_id, stops the loop, but the list built so
                // far is still published below; if the fifth entry fails, only the accepted
                // entries among the first four appear.
                e.printStackTrace();
            }
            // setValue must run on the main thread, and it notifies active observers right away.
            this.mutableCategories.setValue(categoriesList);
        }
    }

    /**
     * Reads phrases1.json and publishes the phrases of one category (cat_id) in the two languages.
     * An entry without one of the two language keys is left out.
     */
    public final void useFilter(int catId, String firstLangCode, String secondLangCode) {
        String phrasesText = this.assetReader.readAsset("phrases1.json");
        if (phrasesText != null) {
            List<ModelPhrasesDetail> phrasesList = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(phrasesText);
                for (int index = 0; index < jsonArray.length(); ++index) {
                    JSONObject phrase = jsonArray.getJSONObject(index);
                    // With catId 4 and the codes "en" and "es", an entry holding cat_id 4, en and
                    // es is kept, while one holding only cat_id 4 and en is skipped without
                    // getString ever throwing.
                    if (phrase.getInt("cat_id") == catId && phrase.has(firstLangCode) && phrase.has(secondLangCode)) {
                        phrasesList.add(new ModelPhrasesDetail(catId, phrase.getString(firstLangCode), phrase.getString(secondLangCode), firstLangCode, secondLangCode));
                    }
                }
            } catch (JSONException e) {
                // As in loadCategories, the phrases read before a parse error are still published.
                e.printStackTrace();
            }
            this.mutablePhrases.setValue(phrasesList);
        }
    }

    public PhrasesViewModel(AssetReader assetReader) {

        this.assetReader = assetReader;
        this.mutableCategories = new MutableLiveData();
        this.categories = this.mutableCategories;
        this.mutablePhrases = new MutableLiveData();
        this.phrases = this.mutablePhrases;
    }
}
