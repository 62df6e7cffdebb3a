/*
 * A ViewModel that exposes one MutableLiveData of String. As a ViewModel it survives configuration
 * changes of its owner, and the LiveData starts with no value.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TranslationViewModel2 extends ViewModel {

    public final MutableLiveData<String> resultLiveData;


    public TranslationViewModel2() {

        new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
