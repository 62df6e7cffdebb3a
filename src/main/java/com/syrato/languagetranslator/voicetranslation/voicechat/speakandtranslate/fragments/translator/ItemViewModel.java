/*
 * Holds the LiveData values that a translator fragment and its observer callbacks share;
 * LoadingStateHandler, for one, watches results and resets completed. Every field is final and
 * created once per ViewModel.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ItemViewModel extends ViewModel {

       public final MutableLiveData<Boolean>  loading = new MutableLiveData<>();
       public final MutableLiveData errors;
       public final MutableLiveData<String> message;
       public final MutableLiveData<Boolean> speaking = new MutableLiveData<>();

       public final MutableLiveData  results;
       public final MutableLiveData<Boolean> completed;
       public final MutableLiveData selections;

       /**
        * loading and speaking are created where they are declared; the other five are assigned
        * here, and each starts with no value until setValue or postValue is called.
        */
       public ItemViewModel() {
              // created but never kept
              new MutableLiveData<>();
              new MutableLiveData<>();
              new MutableLiveData<>();
              results = new MutableLiveData<>();
              completed = new MutableLiveData<>();
              message = new MutableLiveData<>();
              errors = new MutableLiveData<>();
              selections = new MutableLiveData<>();
       }

}
