/*
 * Holds a Retrofit instance and its dictionary API as mutable static fields; both are null until
 * some caller assigns them.
 */
package com.syrato.languagetranslator.network;

import com.syrato.languagetranslator.interfaces.DictionaryApi;

import retrofit2.Retrofit;

/** The dictionary's Retrofit client, built once by Dicitionary.requestTranslation. */
public class ApiClient {
    public static Retrofit retrofit;
    public static DictionaryApi api;
}
