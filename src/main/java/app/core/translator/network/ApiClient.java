/*
 * Static fields hold the Retrofit instance and the TranslateService made from it for the rest of
 * the process; both are null until they are assigned.
 */
package app.core.translator.network;

import app.core.translator.api.TranslateService;
import retrofit2.Retrofit;

/** The translator's Retrofit client, built once by MainActivity.translate. */
public class ApiClient {
    public static Retrofit retrofit;
    public static TranslateService service;
}
