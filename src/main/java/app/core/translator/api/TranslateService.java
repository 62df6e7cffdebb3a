/*
 * Declares one GET whose source, target and text become query parameters; client=gtx and dt=t are
 * fixed in the path, and the body is returned unparsed as a String.
 */
package app.core.translator.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Google Translate's free endpoint: the JSON answer as text. */
public interface TranslateService {
    @GET("translate_a/single?client=gtx&dt=t")
    Call<String> getTranslation(@Query("sl") String sourceLang, @Query("tl") String targetLang, @Query("q") String text);
}
