/*
 * Retrofit interface whose suspending fetchEntry puts one word into the path of a GET for its
 * English entry and returns a Response<String>.
 */
package app.dictionary;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DictionaryApi {
   @GET("/api/v2/entries/en/{inpWord}")
   Object fetchEntry(
           @Path("inpWord") String word,
           Continuation<? super Response<String>> continuation
   );
}
