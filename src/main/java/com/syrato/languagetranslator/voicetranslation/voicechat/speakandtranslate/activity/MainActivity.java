package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity;

import android.os.Bundle;

import app.ui.base.BaseInjectActivity;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * The host of the navigation screens: one NavHostFragment over the navigation graph, which starts
 * at the splash.
 */
public final class MainActivity extends BaseInjectActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
