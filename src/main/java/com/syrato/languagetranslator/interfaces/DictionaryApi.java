/*
 * Retrofit declares one GET lookup call; key, lang and text go out as query parameters, and the
 * body comes back as a String.
 */
package com.syrato.languagetranslator.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Yandex Dictionary's lookup: the JSON answer as text. */
public interface DictionaryApi {
    @GET("api/v1/dicservice.json/lookup")
    Call<String> lookup(@Query("key") String key, @Query("lang") String lang, @Query("text") String text);
}
