/*
 * Returns the coroutine scope tied to the given ViewModel, which is cancelled when that ViewModel
 * is cleared.
 */
package ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's coroutine scope under the shrinker's name HistoryViewModel calls.
 */
public final class AdCounters {
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
