/*
 * Shows a static policy layout, and its back control finishes the activity, returning to whichever
 * screen started it.
 */
package com.syrato.languagetranslator.Utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/** The privacy policy, opened from the splash screen's link. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // finish pops this screen instead of starting another, so the back stack is left as it
        // was.
        findViewById(R.id.privacy_back).setOnClickListener(v -> finish());
    }
}
