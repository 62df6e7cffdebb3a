/*
 * Declares one GET whose sl, tl and q query parameters carry the source code, target code and
 * text. The leading slash makes Retrofit resolve the path from the root of the base URL's host,
 * and client=gtx and dt=t are fixed in it.
 */
package app.translation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the translate service (base URL set where the service is built): source
 * and target language codes and the text; the body is the service's nested JSON array, whose first
 * element lists [translated, original] segments.
 */
public interface TranslationApi {
    @GET("/translate_a/single?client=gtx&dt=t")
    Call<String> translate(@Query("sl") String sourceLanguage, @Query("tl") String targetLanguage, @Query("q") String text);
}
