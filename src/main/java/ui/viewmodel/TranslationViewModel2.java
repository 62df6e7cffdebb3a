package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

public final class TranslationViewModel2 extends ViewModel {

    /**
     * This is the only one of the constructor's instances that callers can reach.
     */
    public final v_2<String> resultLiveData;


    public TranslationViewModel2() {

        new v_2<>();
        this.resultLiveData = new v_2<>();
        new v_2<>();
        new v_2<>();
        new v_2<>();
        new v_2<>();
        new v_2<>();
        new v_2<>();
    }
}
