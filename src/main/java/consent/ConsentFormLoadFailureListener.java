package consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback that receives the FormError when a consent form fails to load.
 */
public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
}
