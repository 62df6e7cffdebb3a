/*
 * Callback with one method that is handed a non-null FormError when a consent form fails to load.
 */
package consent;

import androidx.annotation.NonNull;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(@NonNull FormError formError);
}
