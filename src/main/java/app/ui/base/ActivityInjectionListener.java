/*
 * Runs injection once for the host activity when the activity's context becomes available. It
 * marks the host as injected, takes the host's generated component as an Injectable and calls
 * inject on it. Later callbacks return early because of the flag.
 */
package app.ui.base;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final BaseInjectActivity host;

    public ActivityInjectionListener(BaseInjectActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseActivity = this.host;
        if (baseActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a repeated context callback returns early instead
        // of injecting a second time.
        baseActivity.injected = true;
        // generatedComponent creates the component manager on first use; its result must implement
        // Injectable or this cast throws ClassCastException.
        Injectable injector = (Injectable) baseActivity.generatedComponent();
        // The host has to be a MainActivity; the cast fails for any other activity
        MainActivity mainActivity = (MainActivity) baseActivity;
        injector.inject();
    }
}
