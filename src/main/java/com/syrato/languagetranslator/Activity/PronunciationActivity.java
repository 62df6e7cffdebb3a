/*
 * Lets the user type text, pick a language and hear it spoken, by streaming a text-to-speech
 * request over the network into a MediaPlayer. A single player field is shared by every handler.
 * It is created in onCreate and replaced in playPronunciation. It is released and nulled when the
 * text is emptied, the clear button is pressed, a new language is chosen or the screen is left.
 * The play button and the pause/resume controls swap visibility as playback starts, ends or is
 * reset, while ads are loaded unless an ad-removal purchase is owned, and interstitials are spaced
 * out by a counter shared between resume taps and playback completions.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.common.AdLoader;
import android.media.AudioManager;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import shared.mobile.services.config.provider.ConfigProvider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.io.IOException;
import java.util.ArrayList;

public class PronunciationActivity extends BaseActivity {
    /**
     * Shared by the resume tap and the completion listener, so both kinds of event count toward
     * the same interstitial. From 0, the first event sets it to 1, the next one shows the ad and
     * resets it to 0.
     */
    public int adCounter = 0;
    public EditText inputText;
    /**
     * Replaced only by a language returned from CountryList. It is checked against the unsupported
     * list and appended to the request URL without encoding.
     */
    public String languageCode = "en";
    public RelativeLayout languageSelector;
    public TextView languageName;
    /**
     * May be null after any release path; the click handlers either check it for null or catch
     * NullPointerException around its use.
     */
    public MediaPlayer player;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Whitespace-only text counts as empty and is cleared, so the field never keeps
            // blank-only content.
            if (PronunciationActivity.this.inputText.getText().toString().trim().equals("")) {
                PronunciationActivity.this.inputText.getText().clear();
                PronunciationActivity.this.clearButton.setVisibility(View.INVISIBLE);
                // Emptying the text releases any player, nulls the field and restores the single
                // play button.
                if (PronunciationActivity.this.player != null) {
                    PronunciationActivity.this.player.release();
                    PronunciationActivity.this.player = null;
                    PronunciationActivity.this.playButton.setEnabled(true);
                    PronunciationActivity.this.playerControls.setVisibility(View.GONE);
                    PronunciationActivity.this.playButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // Editing non-blank text only shows the clear button; the player is left alone, so
            // typing does not stop audio already playing.
            PronunciationActivity.this.clearButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    };
    public ImageView removeButton;
    public LinearLayout playButton;
    public ImageView clearButton;
    public TextView statusText;
    public Animation blinkAnimation;
    public ImageView speakAnim;
    public LinearLayout playerControls;
    /**
     * Changed only by the playerControls click handler; statusText is kept in step with it there.
     */
    public boolean isPlaying = true;
    public ImageView backButton;
    public AdLoader adHelper;
    public NativeAdLayout facebookNativeAd;
    public FrameLayout admobContainer;
    public View anchorView;
    public RelativeLayout adBackground;

    /**
     * Used by onCreate for setContentView.
     */
    public int getLayoutId() {
        return R.layout.activity_pronunciation;
    }

    @Override
    public void onBackPressed() {
        // The screen is closed before the player is released.
        super.onBackPressed();
        // The player may already be null here if the text was emptied or a language was picked
        // before leaving.
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen dialog that the back key cannot cancel. It offers three purchase
     * buttons, which hand off to the inherited purchase methods and leave the dialog open. Only
     * the cross and continue buttons dismiss it.
     */
    public void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, 16973841);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(-1, -1);
        ImageView bt = dialog.findViewById(R.id.lifetime);
        ImageView bt2 = dialog.findViewById(R.id.yearly);
        ImageView bt3 = dialog.findViewById(R.id.monthly_n);
        ImageView cancel = dialog.findViewById(R.id.cross);
        ImageView microphone = dialog.findViewById(R.id.continue_w);
        dialog.show();
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static helper below, which calls onLifetimePurchase on this
                // activity.
                onLifetimeClicked(PronunciationActivity.this);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearlyPurchase();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMonthlyPurchase();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        microphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Empty override; nothing on this screen shows a list.
     */
    @Override
    public void updateList(ArrayList<Object> translations) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the language selector uses when it opens CountryList; results
        // for other codes are ignored here.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK && data != null) {
                String lannname = data.getStringExtra("lanName");
                String laanggg = data.getStringExtra("lanCoed");
                // A missing "selection" extra defaults to true, so a result without it still
                // applies the chosen language.
                Boolean selection = Boolean.valueOf(data.getBooleanExtra("selection", true));
                if (selection.booleanValue()) {
                    this.languageCode = laanggg;
                    this.languageName.setText(lannname);
                    this.languageName.setSelected(true);
                    // Clearing non-empty text runs textWatcher, which already releases and nulls
                    // the player; the null check below then only matters when the field was
                    // already empty.
                    this.inputText.getText().clear();
                    this.playerControls.setVisibility(View.GONE);
                    this.playButton.setVisibility(View.VISIBLE);
                    if (player != null) {
                        this.player.release();
                        this.player = null;
                        this.playButton.setEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(getLayoutId());
        inputText = findViewById(R.id.inputText);
        TextView buttonIdLanguage = findViewById(R.id.buttonIdLanguage);
        languageSelector = findViewById(R.id.slectLan);
        languageName = findViewById(R.id.lanv);
        removeButton = findViewById(R.id.removepro);
        speakAnim = findViewById(R.id.speakanim);
        backButton = findViewById(R.id.proback);
        clearButton = findViewById(R.id.clearpro);
        playButton = findViewById(R.id.aaa);
        playerControls = findViewById(R.id.pp);
        statusText = findViewById(R.id.text);
        admobContainer = findViewById(R.id.proadmob);
        adBackground = findViewById(R.id.ad_Background);
        facebookNativeAd = findViewById(R.id.facebookNative);
        // Loads the native ad when no removal purchase is owned; it is created on each onCreate.
        adHelper = new AdLoader();
        FirebaseAnalytics.getInstance(this);

        // The native ad is requested only when none of the lifetime, monthly or yearly removal
        // purchases is owned. Its unit ids and selection setting come from remote configuration
        // keys.
        if (!lifetimeBilling.isPurchased(getString(R.string.remove)) && !monthlyBilling.isPurchased(getString(R.string.remove_month)) && !yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            adHelper.loadNativeAd(ConfigProvider.getInstance().getString("traOne_config_all_n")
                    , adBackground,this, admobContainer, ConfigProvider.getInstance().getString("admob_native2"), facebookNativeAd, ConfigProvider.getInstance().getString("traOne_facebook_all_n"));
        }
        // The blink on the speaking icon runs from start and does not depend on playback state.
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        speakAnim.startAnimation(blinkAnimation);
        // A player exists before the first play, so the pause/resume handler has an object to
        // call. playPronunciation releases and replaces it.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove-ads icon opens the purchase dialog for this activity.
                showExitDialog((Activity) PronunciationActivity.this);
            }
        });
        inputText.requestFocus();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() fires textWatcher, which on the now-empty text already releases the
                // player; the reset below repeats those steps and skips the release once the field
                // is null.
                inputText.getText().clear();
                playerControls.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                try {
                    if (player != null) {
                        player.release();
                        player = null;
                        playButton.setEnabled(true);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a truly empty field reaches this toast, because textWatcher clears
                // whitespace-only text as it is typed.
                if (inputText.getText().toString().isEmpty()) {
                    Toast.makeText(PronunciationActivity.this, "Enter Your Text", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Playback streams from the network, so without a connection only a toast is
                    // shown and the UI is left unchanged.
                    if (isNetworkAvailable()) {
                        playPronunciation();
                    } else {
                        Toast.makeText(PronunciationActivity.this, "Internet Connection Failed", Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        inputText.addTextChangedListener(textWatcher);
        languageSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks CountryList for a selection; the reply comes back through onActivityResult
                // under code 101.
                Intent i = new Intent(PronunciationActivity.this, CountryList.class);
                i.putExtra("selection", true);
                startActivityForResult(i, 101);
            }
        });
        playerControls.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Toggles pause and resume on the current player. statusText shows the action the
                // next tap will take: "play" after pausing, "pause" after resuming.
                if (isPlaying) {
                    try {
                        statusText.setText(R.string.play);
                        player.pause();
                        isPlaying = false;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An interstitial is shown on every second resume
                    if (adCounter == 1) {
                        AdManager adManager = AdManager.instance;

                        // The interstitial unit ids and a fourth setting passed with them all come
                        // from remote configuration.
                        adManager.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), PronunciationActivity.this,
                                ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"),
                                ConfigProvider.getInstance().getString("traOne_perm_pronunce_screen"));
                        adCounter = 0;
                    } else {
                        adCounter = adCounter + 1;
                    }
                    // The player is resumed whether or not an interstitial was shown on this tap.
                    try {
                        statusText.setText(R.string.pause);
                        player.start();
                        isPlaying = true;
                    } catch (NullPointerException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Static entry point used by the dialog's lifetime button; it just forwards to the instance
     * purchase method.
     */
    public static void onLifetimeClicked(PronunciationActivity pronunciationOne) {
        pronunciationOne.onLifetimePurchase();
    }


    /**
     * Rejects text that is too long or a language on the unsupported list, each with a toast and
     * no change to the UI. Otherwise it switches the UI to the controls and streams the spoken
     * text into a new player. Completion then restores the play button and advances the ad
     * counter.
     */
    public void playPronunciation() {


        String text = inputText.getText().toString().replaceAll("\\s", "");
        String msg = "text is to large";

        // Whitespace is stripped for the length check only, so the limit counts only non-space
        // characters ("hello world" counts as 10). Inputs of 90 or more are rejected with a toast;
        // the text is sent with its spaces.
        if (text.length() >= 90) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Languages without text-to-speech support
        } else if (languageCode.contains("fy") ||
                languageCode.contains("ceb") ||
                languageCode.contains("lt") ||
                languageCode.contains("lb") ||
                languageCode.contains("mg") ||
                languageCode.contains("mi") ||
                languageCode.contains("sm") ||
                languageCode.contains("gd") ||
                languageCode.contains("tg") ||
                languageCode.contains("am") ||
                languageCode.contains("az") ||
                languageCode.contains("eu") ||
                languageCode.contains("be") ||
                languageCode.contains("bg") ||
                languageCode.contains("bs-BA") ||
                languageCode.contains("ca=ES") ||
                languageCode.contains("ca=ES") ||
                languageCode.contains("co") ||
                languageCode.contains("gl") ||
                languageCode.contains("ka") ||
                languageCode.contains("ht") ||
                languageCode.contains("ha") ||
                languageCode.contains("iw") ||
                languageCode.contains("ps") ||
                languageCode.contains("aa") ||
                languageCode.contains("ga") ||
                languageCode.contains("kk") ||
                languageCode.contains("ku") ||
                languageCode.contains("ky") ||
                languageCode.contains("lo") ||
                languageCode.contains("lu") ||
                languageCode.contains("mt") ||
                languageCode.contains("ml") ||
                languageCode.contains("mn") ||
                languageCode.contains("ny") ||
                languageCode.contains("fa") ||
                languageCode.contains("pa") ||
                languageCode.contains("sa") ||
                languageCode.contains("sc") ||
                languageCode.contains("sn") ||
                languageCode.contains("sd") ||
                languageCode.contains("sl") ||
                languageCode.contains("so") ||
                languageCode.contains("st") ||
                languageCode.contains("uz") ||
                languageCode.contains("xh") ||
                languageCode.contains("ji") ||
                languageCode.contains("yo") ||
                languageCode.contains("zu") ||
                languageCode.contains("tj") ||
                languageCode.contains("ms") ||
                languageCode.contains("ig") ||
                languageCode.contains("yi") ||
                languageCode.contains("und") ||
                languageCode.contains("zh-Latn") ||
                languageCode.contains("cy") ||
                languageCode.contains("fil") ||
                languageCode.contains("haw") ||
                languageCode.contains("sq") ||
                languageCode.contains("el-Latn") ||
                languageCode.contains("ja-Latn") ||
                languageCode.contains("ru-Latn")) {
            // Matching is by substring, so a code that contains any listed piece anywhere is
            // refused as well. The player and UI are not touched.
            String msg1 = "Not Support";
            Toast.makeText(this, msg1, Toast.LENGTH_SHORT).show();
        } else {
            // The play button is disabled before the audio is ready, so no second request can
            // start until completion or a reset enables it again.
            this.playButton.setEnabled(false);
            this.playerControls.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.INVISIBLE);
            this.statusText.setText(R.string.pause);
            // The full text is URI-encoded. languageCode is appended as it stands.
            String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + Uri.encode(inputText.getText().toString()) + "&tl=" + languageCode + "&client=tw-ob";
            // Releasing the old player stops any sound still playing and frees it before the field
            // is pointed at the new one.
            if (player != null) {
                player.release();
            }
            // Each playback gets its own fresh player; a released player is not reused.
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Any exception from setting the source or preparing is printed and the method goes on
            // to attach the completion listener, with the controls still shown.
            try {
                player.setDataSource(url);
                // prepareAsync returns at once; the stream is fetched in the background and
                // onPrepared starts playback when it is ready.
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Starts the object held in the field, which is the player created just
                        // above unless another path has replaced or nulled it since.
                        PronunciationActivity.this.player.start();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            } catch (SecurityException e3) {
                e3.printStackTrace();
            } catch (IllegalStateException e4) {
                e4.printStackTrace();
            } catch (NullPointerException e5) {
                e5.printStackTrace();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            // Completion shows the play button again, hides the controls and counts one event
            // toward the interstitial counter that the resume tap also uses.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    PronunciationActivity.this.playButton.setEnabled(true);
                    PronunciationActivity.this.playButton.setVisibility(View.VISIBLE);
                    PronunciationActivity.this.playerControls.setVisibility(View.GONE);
                    // Worked case: with the counter at 0, a first completion sets it to 1. A
                    // following resume tap or completion then shows the interstitial and resets it
                    // to 0.
                    if (adCounter == 1) {
                        AdManager adManager = AdManager.instance;

                        adManager.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), PronunciationActivity.this,
                                ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"),
                                ConfigProvider.getInstance().getString("traOne_perm_pronunce_screen"));
                        adCounter = 0;
                    } else {
                        adCounter = adCounter + 1;
                    }
                }
            });
        }
    }

}
