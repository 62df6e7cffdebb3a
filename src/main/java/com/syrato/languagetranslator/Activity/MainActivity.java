/*
 * Runs the main translation screen, where text is typed or dictated in a source language and
 * translated into a target language. The language pair comes from preferences in onCreate, and a
 * separate list screen can change it; the result is persisted again in onActivityResult. A tap on
 * translate sends the text through one shared Retrofit service, whose callback is handed this
 * activity. The speak buttons stream spoken audio of either text from a remote URL through
 * MediaPlayer. Interstitial and native ads load only when no remove-ads purchase is owned, and the
 * counters adCounter and translateCount show an interstitial on every second action.
 */
package com.syrato.languagetranslator.Activity;

import shared.mobile.services.config.provider.ConfigProvider;
import app.core.translator.api.TranslateService;
import app.core.translator.callback.TranslationCallback;
import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import app.core.translator.network.ApiClient;
import com.syrato.languagetranslator.network.RequestInterceptor;
import com.syrato.languagetranslator.prefs.PreferenceStore;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrato.languagetranslator.Mypp;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.IOError;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.concurrent.TimeUnit;

/**
 * Screen for typing or dictating text, choosing a language pair, translating, hearing either text
 * spoken, and sharing or copying it. Its public fields are read directly by other code, such as
 * the callback built in translate, so renaming them is not local.
 */
public class MainActivity extends BaseActivity {

    public EditText inputText;
    public TextView translatedText;
    public TextView sourceLanguageLabel;
    public TextView targetLanguageLabel;
    public Button translateButton;
    /**
     * Code sent as the source language for translation, speech recognition and speech output.
     * onCreate replaces this default with the stored "code" preference, or with an empty string
     * when no preferences object exists.
     */
    public String sourceLangCode = "en";
    /**
     * Target-language counterpart of sourceLangCode, loaded from the "code2" preference in
     * onCreate and swapped with it by swapLanguages.
     */
    public String targetLangCode = "es";
    /**
     * Candidate phrases from the last speech-recognition result; only the first entry is used.
     */
    public ArrayList<String> speechResults;
    public ImageView micIcon, speakSourceIcon, speakTargetIcon, swapIcon, clearIcon, copyIcon;
    /**
     * Never assigned here. It only serves to reach static View constants such as INVISIBLE in
     * textWatcher, and Java does not dereference a reference used for static access, so the null
     * value causes no error.
     */
    public View hiddenView;
    public LinearLayout progressLayout;
    public ImageView shareTranslatedIcon, shareInputIcon, removeAdsIcon;
    public RelativeLayout targetLanguageLayout, sourceLanguageLayout, adBackground;
    public PreferenceStore prefs;
    /**
     * Replaced by a new player on every speakTargetText call, so this field always refers to the
     * most recent playback.
     */
    public MediaPlayer targetMediaPlayer;
    public FirebaseAnalytics analytics;
    /**
     * Counter shared by the mic, copy and both speak-completion handlers. Each action that finds
     * it at 1 shows an interstitial and resets it to 0, and otherwise increments it. Starting from
     * 0, the first action raises it to 1 and the second shows the ad.
     */
    public int adCounter = 0;
    public FrameLayout centerAdContainer;
    public NativeAdLayout facebookNativeAd;


    /**
     * Static, so it outlives this instance. The two language rows set it before opening the list
     * screen to mark which side is being chosen.
     */
    public static boolean selectingSource = false;
    /**
     * pendingText is reset to empty after each translate request. inputString holds the input as
     * last read by validateInput.
     */
    public String pendingText = "", inputString;
    /**
     * Player for the input text. Like targetMediaPlayer, it is replaced on every speakSourceText
     * call.
     */
    public MediaPlayer sourceMediaPlayer;
    public AdLoader adManager;
    /**
     * Alternates between 0 and 1 on each translate tap. When it is 1, the tap also shows an
     * interstitial if no purchase is owned, and resets it to 0.
     */
    public int translateCount = 0;


    /**
     * Layout that onCreate passes to setContentView.
     */
    public int getLayoutResId() {
        return R.layout.trans;
    }

    /**
     * Looked up with the same id as the local goButton in onCreate; tapping it behaves like Back.
     */
    public ImageView goIcon;


    /**
     * Sends one translation request without waiting for it. A static method that takes the
     * activity explicitly, so the callback can write its result back to that screen. The request
     * goes through ApiClient.service, which the first call creates and every later call reuses.
     */
    public static void translate(MainActivity activity, String sourceLang, String targetLang, String text) {
        activity.getApplication();
        // Logs full request and response bodies for every call.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Read and connect timeouts are both 500 seconds, so a stalled request can hold the
        // progress view for a long time.
        clientBuilder.readTimeout(500L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(logging);
        clientBuilder.connectTimeout(500L, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added. The logger therefore sees each
        // request before RequestInterceptor acts on it.
        clientBuilder.addInterceptor(new RequestInterceptor());
        // This client takes effect only on the call that creates the shared Retrofit instance;
        // later calls build one that nothing uses.
        OkHttpClient client = clientBuilder.build();
        // The API client is created once and reused
        if (ApiClient.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL can be overridden with the "translate.url" system property, which is
            // read only on that first creation.
            retrofitBuilder.baseUrl(System.getProperty("translate.url", "https://translate.googleapis.com/"));
            retrofitBuilder.client(client);
            // The scalars converter hands the response body over as a plain String, leaving
            // parsing to the callback.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            ApiClient.retrofit = retrofitBuilder.build();
            ApiClient.service = ApiClient.retrofit.create(TranslateService.class);
        }
        // enqueue returns at once. Retrofit on Android runs the callback on the main thread, so
        // exceptions from the network never reach the try blocks in setupTranslateButton.
        ApiClient.service.getTranslation(sourceLang, targetLang, text).enqueue(new TranslationCallback(activity));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in this order: base setup, window flags, content view, view lookups, ads,
        // listeners, and finally the restored text and language pair.
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before any of the findViewById calls below, or they return
        // null.
        setContentView(getLayoutResId());


        inputText = findViewById(R.id.voiceInput);
        sourceLanguageLabel = findViewById(R.id.la);
        targetLanguageLabel = findViewById(R.id.la2);
        translatedText = findViewById(R.id.trslatetext);
        translateButton = findViewById(R.id.trslate);
        shareTranslatedIcon = findViewById(R.id.sharewhite);
        shareInputIcon = findViewById(R.id.shareblue);
        speakSourceIcon = findViewById(R.id.speak);
        speakTargetIcon = findViewById(R.id.speak2);
        micIcon = findViewById(R.id.btnmic);

        removeAdsIcon = findViewById(R.id.removeads);
        swapIcon = findViewById(R.id.swap);
        targetLanguageLayout = findViewById(R.id.spp1);
        sourceLanguageLayout = findViewById(R.id.spp);
        clearIcon = findViewById(R.id.clear);
        copyIcon = findViewById(R.id.copy);

        RelativeLayout mainLayout = findViewById(R.id.mainLayout);
        ImageView goButton = findViewById(R.id.go);
        LinearLayout goRl = findViewById(R.id.move);
        RelativeLayout relativeLayout = findViewById(R.id.touch);
        progressLayout = findViewById(R.id.t);
        // These players are placeholders; each speak method replaces the matching one with a fresh
        // player.
        sourceMediaPlayer = new MediaPlayer();
        sourceMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        targetMediaPlayer = new MediaPlayer();
        targetMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        centerAdContainer = findViewById(R.id.centerabmob);
        adBackground = findViewById(R.id.ad_Background);
        RelativeLayout adContainer = findViewById(R.id.ad);
        facebookNativeAd = findViewById(R.id.facebookNative);

        goIcon = findViewById(R.id.go);
        // Makes the go icon act like the system Back key, including the flag write in
        // onBackPressed.
        goIcon.setOnClickListener(view -> onBackPressed());


        // Loads ads for this screen; ads are requested only inside the purchase check below.
        adManager = new AdLoader();
        analytics = FirebaseAnalytics.getInstance(this);




        // Ads are loaded only when none of the lifetime, monthly or yearly remove-ads purchases
        // reports as purchased. One owned plan is enough to skip both the native ad and the
        // interstitial.
        if (!lifetimePurchases.isPurchased(getString(R.string.remove)) && !monthlyPurchases.isPurchased(getString(R.string.remove_month)) && !yearlyPurchases.isPurchased(getString(R.string.remove_year))) {

            // The native ad draws its ids from ConfigProvider and targets centerAdContainer,
            // adBackground and facebookNativeAd.
            adManager.loadNativeAd(ConfigProvider.getInstance().getString("traOne_config_all_n"), adBackground, this, centerAdContainer, ConfigProvider.getInstance().getString("admob_native1"), facebookNativeAd, ConfigProvider.getInstance().getString("traOne_facebook_all_n"));


            // Preloads the interstitial that showInterstitial displays later from the mic, copy,
            // speak and translate handlers.
            AdManager.instance.loadInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interstitial1"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
        }


        inputText.setFocusable(true);
        // Focus goes to the input at start so the user can begin typing.
        inputText.requestFocus();
        getApplicationContext();

        // Per-activity preference store. The language pair at the end of onCreate is read through
        // the shared PreferenceStore.getInstance instance instead.
        prefs = new PreferenceStore(MainActivity.this);


        validateInput();
        // The mic listener installed here is replaced further down, because a view keeps only one
        // click listener; the later one with the ad counter is the one in effect.
        setupMicButton();
        setupClearButton();
        setupCopyButton();
        // Each setup method attaches a listener to a view found above, so these calls must follow
        // the lookups.
        setupTranslateButton();


        // Shares the input text through the system chooser as plain text. An empty input is shared
        // as an empty string.
        shareInputIcon.setOnClickListener(view -> {


            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, inputText.getText().toString());
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });

        // Same as the input share, but it sends the translated text.
        shareTranslatedIcon.setOnClickListener(view -> {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, translatedText.getText().toString());
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        // Swaps codes, labels and both texts, then puts the cursor at the end of the new input.
        swapIcon.setOnClickListener(view -> {

            swapLanguages();

            // Setting the input inside swapLanguages leaves the cursor at the start, so it is
            // moved to the end here.
            inputText.setSelection(inputText.getText().length());


            if (translatedText.equals(null)) {

            } else {
                translateButton.clearAnimation();
            }
        });
        // Opens the full-screen purchase dialog built in showRemoveAdsDialog.
        removeAdsIcon.setOnClickListener(view -> {
            showRemoveAdsDialog(MainActivity.this);

        });

        // Opens the language list for the source side. Request code 101 routes the answer to the
        // language branch of onActivityResult, and the "selection" extra true marks the source
        // side.
        sourceLanguageLayout.setOnClickListener(view -> {

            Intent selectLang = new Intent(MainActivity.this, CountryList.class);
            selectLang.putExtra("selection", true);
            // Set before the launch so the static flag already reflects the side when the list
            // screen starts.
            selectingSource = true;
            startActivityForResult(selectLang, 101);

        });
        // Opens the language list for the target side, with "selection" false.
        targetLanguageLayout.setOnClickListener(view -> {


            // The target output controls are hidden beforehand because the translation is cleared
            // once a new target is returned.
            speakTargetIcon.setVisibility(View.INVISIBLE);
            copyIcon.setVisibility(View.INVISIBLE);
            shareTranslatedIcon.setVisibility(View.INVISIBLE);

            Intent selectTargetLang = new Intent(MainActivity.this, CountryList.class);
            selectTargetLang.putExtra("selection", false);

            selectingSource = false;
            startActivityForResult(selectTargetLang, 101);
        });


        // The mic handler in effect. It advances the shared adCounter, showing an interstitial
        // when it was 1, and then starts speech input whether or not an ad was shown.
        micIcon.setOnClickListener(v -> {

            if (adCounter == 1) {
                AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_tra_screen"));
                adCounter = 0;
            } else {
                adCounter++;
            }
            startVoiceInput();

        });


        speakSourceIcon.setOnClickListener(

                view -> {


                    // Speech is streamed from a remote URL, so an offline device gets a toast and
                    // no player is created.
                    if (isNetworkConnected()) {

                        speakSourceText();

                    } else {
                        Toast.makeText(MainActivity.this, "internet connection failed ", Toast.LENGTH_SHORT).show();

                    }

                }
        );
        // Lets the input scroll on its own inside a scrolling parent.
        inputText.setOnTouchListener((v, event) -> {

            // Stops the parent from intercepting this gesture, so vertical drags scroll the input
            // and not the page.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_BUTTON_PRESS:
                    // Shows the keyboard only for a stylus or mouse button press; plain taps fall
                    // through to the EditText's own handling.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_SCROLL:

                    // A scroll action hands control back to the parent and consumes the event.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
            // Returning false lets the EditText still process the touch, keeping cursor placement
            // and selection working.
            return false;

        });
        speakTargetIcon.setOnClickListener(

                view -> {


                    if (isNetworkConnected()) {


                        speakTargetText();


                    } else {
                        Toast.makeText(MainActivity.this, "internet connection failed ", Toast.LENGTH_SHORT).show();

                    }

                }
        );
        // textWatcher keeps the input-side controls in step with whether the input is blank.
        inputText.addTextChangedListener(textWatcher);

        // A scroller plus a visible scroll bar let long input scroll inside the fixed-height
        // field.
        inputText.setScroller(new Scroller(getBaseContext()));
        inputText.setVerticalScrollBarEnabled(true);
        // ScrollingMovementMethod lets the translation scroll when it is longer than its view.
        translatedText.setMovementMethod(new ScrollingMovementMethod());


        Intent i = getIntent();
        String trans = i.getStringExtra("trans");
        // Prefills the input with any text passed in the "trans" extra. A missing extra gives
        // null, which setText shows as empty, and any non-blank text fires textWatcher to reveal
        // the input controls.
        inputText.setText(trans);

        // A static flag set by FamousQuotes. It places the cursor after the passed text, then is
        // cleared so the next launch from elsewhere does not repeat it.
        if (FamousQuotes.openedfromquotes) {

            int position = inputText.getText().toString().length();

            Log.d("babbababbaba", String.valueOf(position));
            Selection.setSelection(inputText.getText(), position);
            FamousQuotes.openedfromquotes = false;
        }

        // The language pair is restored last, after the views exist. Keys Lang1, Lang2, code and
        // code2 match those written in onActivityResult, and if the preferences object is null the
        // labels and codes all become empty strings.
        SharedPreferences sourceLabelPrefs = PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences;
        sourceLanguageLabel.setText(sourceLabelPrefs != null ? sourceLabelPrefs.getString("Lang1", "English (en)") : "");
        SharedPreferences targetLabelPrefs = PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences;
        targetLanguageLabel.setText(targetLabelPrefs != null ? targetLabelPrefs.getString("Lang2", "Spanish (es)") : "");
        SharedPreferences sourceCodePrefs = PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences;
        sourceLangCode = sourceCodePrefs != null ? sourceCodePrefs.getString("code", "en") : "";
        SharedPreferences targetCodePrefs = PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences;
        targetLangCode = targetCodePrefs != null ? targetCodePrefs.getString("code2", "es") : "";
    }


    /**
     * Toggles the input-side controls whenever the input changes, including changes made in code
     * such as clear, swap and speech results.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {


            // Blank means empty after trim, so input made only of spaces counts as blank and hides
            // the translate button.
            if (inputText.getText().toString().trim().equals("")) {


                // A blank input hides speak, share, clear and translate, empties the translation
                // and drops the progress view.
                speakSourceIcon.setVisibility(hiddenView.INVISIBLE);
                shareInputIcon.setVisibility(hiddenView.INVISIBLE);
                clearIcon.setVisibility(hiddenView.INVISIBLE);
                translateButton.setVisibility(hiddenView.GONE);
                translatedText.setText("");
                progressLayout.setVisibility(View.GONE);

            } else {
                // Non-blank input brings these controls back, and the mic icon is stopped from
                // animating and made visible if it was hidden.
                speakSourceIcon.setVisibility(hiddenView.VISIBLE);
                shareInputIcon.setVisibility(hiddenView.VISIBLE);
                clearIcon.setVisibility(hiddenView.VISIBLE);
                translateButton.setVisibility(hiddenView.VISIBLE);
                micIcon.clearAnimation();
                if (micIcon.getVisibility() == hiddenView.INVISIBLE) {

                    micIcon.setVisibility(hiddenView.VISIBLE);
                }


            }


        }
    };

    /**
     * Installs a mic listener that only starts speech input; onCreate later replaces it with the
     * one that also drives adCounter.
     */
    public void setupMicButton() {
        micIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceInput();
            }
        });
    }

    /**
     * Speaks the translated text in the target language by streaming generated audio into a new
     * MediaPlayer.
     */
    public void speakTargetText() {

        // Sets 1.5 times line spacing on the translation as a side effect of each speak tap.
        translatedText.setLineSpacing(0f, 1.5f);
        // All whitespace is removed for the length check only; the text sent keeps its spaces. For
        // example, "hello world" counts as 10 characters.
        String text = translatedText.getText().toString().replaceAll("\\s", "");
        if (text.length() < 90) {

            // Languages without speech output
            if (targetLangCode.contains("fy") || targetLangCode.contains("ceb") || targetLangCode.contains("lt") || targetLangCode.contains("lb") || targetLangCode.contains("mg") || targetLangCode.contains("mi") || targetLangCode.contains("sm") || targetLangCode.contains("gd") || targetLangCode.contains("tg") || targetLangCode.contains("am") || targetLangCode.contains("az") || targetLangCode.contains("eu") || targetLangCode.contains("be") || targetLangCode.contains("bg") || targetLangCode.contains("bs-BA") || targetLangCode.contains("ca=ES") || targetLangCode.contains("ca=ES") || targetLangCode.contains("co") || targetLangCode.contains("gl") || targetLangCode.contains("ka") || targetLangCode.contains("ht") || targetLangCode.contains("ha") || targetLangCode.contains("iw") || targetLangCode.contains("ps") || targetLangCode.contains("aa") || targetLangCode.contains("ga") || targetLangCode.contains("kk") || targetLangCode.contains("ku") || targetLangCode.contains("ky") || targetLangCode.contains("lo") || targetLangCode.contains("lu") || targetLangCode.contains("mt") || targetLangCode.contains("ml") || targetLangCode.contains("mn") || targetLangCode.contains("ny") || targetLangCode.contains("fa") || targetLangCode.contains("pa") || targetLangCode.contains("sa") || targetLangCode.contains("sc") || targetLangCode.contains("sn") || targetLangCode.contains("sd") || targetLangCode.contains("sl") || targetLangCode.contains("so") || targetLangCode.contains("st") || targetLangCode.contains("uz") || targetLangCode.contains("xh") || targetLangCode.contains("ji") || targetLangCode.contains("yo") || targetLangCode.contains("zu") || targetLangCode.contains("tj") || targetLangCode.contains("ms") || targetLangCode.contains("ig") || targetLangCode.contains("yi")) {
                // Matching uses contains, so a code is refused when any listed fragment occurs
                // anywhere inside it, not only on an exact match.
                Toast.makeText(MainActivity.this, "Not Support", Toast.LENGTH_SHORT).show();
                return;
            }
            // The button stays disabled until playback completes, which prevents overlapping
            // players from repeated taps.
            speakTargetIcon.setEnabled(false);
            speakTargetIcon.setImageResource(R.drawable.speak2222);
            // The full text is URL-encoded into the query and the language code is appended as
            // is.
            String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + Uri.encode(translatedText.getText().toString()) + "&tl=" + targetLangCode + "&client=tw-ob";
            // A new player per call, so no reset is needed. The previous player is not released
            // here.
            targetMediaPlayer = new MediaPlayer();
            targetMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Failures are only printed. A synchronous failure in setDataSource or prepareAsync
            // means playback never begins, so the completion listener below does not run and the
            // button stays disabled.
            try {
                targetMediaPlayer.setDataSource(url);
                // prepareAsync returns before the audio is ready; the prepared listener starts
                // playback once the stream can play.
                targetMediaPlayer.prepareAsync();
                targetMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        targetMediaPlayer.start();

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs when playback ends. It re-enables the button and then advances the shared
            // adCounter like the other actions, showing an interstitial when it was 1.
            targetMediaPlayer.setOnCompletionListener(mp -> {

                speakTargetIcon.setEnabled(true);
                speakTargetIcon.setImageResource(R.drawable.speak2222);
                if (adCounter == 1) {

                    AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_tra_screen"));
                    adCounter = 0;
                } else {
                    adCounter++;
                }


            });

        } else {
            // Shown when the text has 90 or more non-whitespace characters; nothing is played.
            Toast.makeText(MainActivity.this, "text is to large", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Speaks the input text in the source language. Its rules are the same as speakTargetText:
     * whitespace ignored in the length check, fewer than 90 characters, same refusal list.
     */
    public void speakSourceText() {
        // Sets 1.5 times line spacing on the input each time speech is requested.
        inputText.setLineSpacing(0f, 1.5f);
        String text = inputText.getText().toString().replaceAll("\\s", "");
        if (text.length() < 90) {
            // Languages without speech output
            if (sourceLangCode.contains("fy") || sourceLangCode.contains("ceb") || sourceLangCode.contains("lt") || sourceLangCode.contains("lb") || sourceLangCode.contains("mg") || sourceLangCode.contains("mi") || sourceLangCode.contains("sm") || sourceLangCode.contains("gd") || sourceLangCode.contains("tg") || sourceLangCode.contains("am") || sourceLangCode.contains("az") || sourceLangCode.contains("eu") || sourceLangCode.contains("be") || sourceLangCode.contains("bg") || sourceLangCode.contains("bs-BA") || sourceLangCode.contains("ca=ES") || sourceLangCode.contains("ca=ES") || sourceLangCode.contains("co") || sourceLangCode.contains("gl") || sourceLangCode.contains("ka") || sourceLangCode.contains("ht") || sourceLangCode.contains("ha") || sourceLangCode.contains("iw") || sourceLangCode.contains("ps") || sourceLangCode.contains("aa") || sourceLangCode.contains("ga") || sourceLangCode.contains("kk") || sourceLangCode.contains("ku") || sourceLangCode.contains("ky") || sourceLangCode.contains("lo") || sourceLangCode.contains("lu") || sourceLangCode.contains("mt") || sourceLangCode.contains("ml") || sourceLangCode.contains("mn") || sourceLangCode.contains("ny") || sourceLangCode.contains("fa") || sourceLangCode.contains("pa") || sourceLangCode.contains("sa") || sourceLangCode.contains("sc") || sourceLangCode.contains("sn") || sourceLangCode.contains("sd") || sourceLangCode.contains("sl") || sourceLangCode.contains("so") || sourceLangCode.contains("st") || sourceLangCode.contains("uz") || sourceLangCode.contains("xh") || sourceLangCode.contains("ji") || sourceLangCode.contains("yo") || sourceLangCode.contains("zu") || sourceLangCode.contains("tj") || sourceLangCode.contains("ms") || sourceLangCode.contains("ig") || sourceLangCode.contains("yi")) {
                Toast.makeText(MainActivity.this, "Not Support", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled until sourceMediaPlayer completes, as on the target side.
            speakSourceIcon.setEnabled(false);
            speakSourceIcon.setImageResource(R.drawable.speak1111);
            // The input text is URL-encoded as the query, and sourceLangCode is appended unencoded
            // as the language.
            String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + Uri.encode(inputText.getText().toString()) + "&tl=" + sourceLangCode + "&client=tw-ob";
            // A fresh player per call replaces the field, so the completion listener set below
            // belongs to this playback.
            sourceMediaPlayer = new MediaPlayer();
            sourceMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                sourceMediaPlayer.setDataSource(url);
                sourceMediaPlayer.prepareAsync();
                sourceMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        sourceMediaPlayer.start();

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On completion the source button is re-enabled and adCounter advances exactly as
            // after target speech.
            sourceMediaPlayer.setOnCompletionListener(mp -> {

                speakSourceIcon.setEnabled(true);
                speakSourceIcon.setImageResource(R.drawable.speak1111);
                if (adCounter == 1) {

                    AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_tra_screen"));
                    adCounter = 0;
                } else {
                    adCounter++;
                }

            });
        } else {
            Toast.makeText(MainActivity.this, "text is to large", Toast.LENGTH_SHORT).show();

        }


    }


    /**
     * Asks the system speech recognizer for free-form dictation in the source language. The answer
     * returns to onActivityResult under request code 100.
     */
    public final void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The raw source code is passed as the recognition language, so an empty code from
        // onCreate passes an empty language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceLangCode);

        try {
            // Without a recognizer app the exception is swallowed and the tap does nothing
            // visible.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer installed; ignored
        }
    }

    /**
     * Handles results from the speech recognizer (100) and the language list (101).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including cancellations: the target output icons follow whether a
        // translation is currently shown.
        if (translatedText.getText().toString().isEmpty()) {
            speakTargetIcon.setVisibility(View.INVISIBLE);

            copyIcon.setVisibility(View.INVISIBLE);
            shareTranslatedIcon.setVisibility(View.INVISIBLE);
        } else {
            String text = translatedText.getText().toString();
            speakTargetIcon.setVisibility(View.VISIBLE);

            copyIcon.setVisibility(View.VISIBLE);
            shareTranslatedIcon.setVisibility(View.VISIBLE);
        }


        if (requestCode == 100) {
            // A cancelled recognition gives a result other than RESULT_OK or null data and leaves
            // the input untouched.
            if (resultCode == RESULT_OK && null != data) {
                speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first candidate is used. Setting it fires textWatcher, which shows the
                // input controls if it is not blank.
                inputText.setText(speechResults.get(0));
                if (speechResults.get(0).isEmpty()) {
                }


                // Moves the cursor to the end of the dictated text so typing continues after it.
                inputText.setSelection(inputText.getText().length());
            }
        } else if (requestCode == 101) {

            if (resultCode == RESULT_OK && null != data) {

                // lanName is the display name and lanCoed the code; both are used as-is, so a
                // missing extra makes the string work below throw.
                String id = data.getStringExtra("lanName");
                String idrr = data.getStringExtra("lanCoed");
                // The list screen echoes back the side; when the extra is absent, the source side
                // is assumed.
                Boolean selectLang = Boolean.valueOf(data.getBooleanExtra("selection", true));

                if (selectLang.booleanValue()) {
                    // Picks the icon for the new source language. The speak methods keep their own
                    // copy of this list, so a change must be made in each place.
                    sourceLangCode = idrr;
                    if (sourceLangCode.contains("fy") ||
                            sourceLangCode.contains("ceb") ||
                            sourceLangCode.contains("lt") ||
                            sourceLangCode.contains("lb") ||
                            sourceLangCode.contains("mg") ||
                            sourceLangCode.contains("mi") ||
                            sourceLangCode.contains("sm") ||
                            sourceLangCode.contains("gd") ||
                            sourceLangCode.contains("am") ||
                            sourceLangCode.contains("az") ||
                            sourceLangCode.contains("eu") ||
                            sourceLangCode.contains("tg") ||
                            sourceLangCode.contains("be") ||
                            sourceLangCode.contains("bg") ||
                            sourceLangCode.contains("bs-BA") ||
                            sourceLangCode.contains("ca=ES") ||
                            sourceLangCode.contains("ca=ES") ||
                            sourceLangCode.contains("co") ||
                            sourceLangCode.contains("gl") ||
                            sourceLangCode.contains("ka") ||
                            sourceLangCode.contains("ht") ||
                            sourceLangCode.contains("ha") ||
                            sourceLangCode.contains("iw") ||
                            sourceLangCode.contains("aa") ||
                            sourceLangCode.contains("ga") ||
                            sourceLangCode.contains("kk") ||
                            sourceLangCode.contains("ku") ||
                            sourceLangCode.contains("ky") ||
                            sourceLangCode.contains("lo") ||
                            sourceLangCode.contains("lu") ||
                            sourceLangCode.contains("mt") ||
                            sourceLangCode.contains("ml") ||
                            sourceLangCode.contains("mn") ||
                            sourceLangCode.contains("ny") ||
                            sourceLangCode.contains("fa") ||
                            sourceLangCode.contains("pa") ||
                            sourceLangCode.contains("sa") ||
                            sourceLangCode.contains("sc") ||
                            sourceLangCode.contains("sn") ||
                            sourceLangCode.contains("sd") ||
                            sourceLangCode.contains("sl") ||
                            sourceLangCode.contains("so") ||
                            sourceLangCode.contains("st") ||
                            sourceLangCode.contains("uz") ||
                            sourceLangCode.contains("xh") ||
                            sourceLangCode.contains("ji") ||
                            sourceLangCode.contains("yo") ||
                            sourceLangCode.contains("zu") ||
                            sourceLangCode.contains("tj") ||
                            sourceLangCode.contains("ms") ||
                            sourceLangCode.contains("ig") ||
                            sourceLangCode.contains("ps") ||
                            sourceLangCode.contains("fy") ||
                            sourceLangCode.contains("st")

                    ) {
                        speakSourceIcon.setImageResource(R.drawable.speakwhite);
                    } else {
                        speakSourceIcon.setImageResource(R.drawable.speak1111);
                    }
                    // Names containing these two Chinese markers are stored and shown bare. Any
                    // other name gets its code appended, so "French" with "fr" becomes "French
                    // (fr)".
                    if (id.contains("Chinese(Simp)") || id.contains("Chinese(Trad)")) {
                        sourceLanguageLabel.setText(id);
                        ConfigProvider.getInstance().putString("lang1", id);
                        // commit writes synchronously, so the next onCreate reads the new label
                        // even if the process stops right after.
                        PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("Lang1", id).commit();

                    } else {
                        sourceLanguageLabel.setText(id + " (" + idrr + ")");
                        ConfigProvider.getInstance().putString("lang1", id + " (" + idrr + ")");
                        PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("Lang1", id + " (" + idrr + ")").commit();

                    }
                    // countryName and the code preference are written whichever label form was
                    // chosen; "code" is the key onCreate reads back into sourceLangCode.
                    ConfigProvider.getInstance().putString("countryName", id);
                    PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("code", idrr).commit();

                    // Selecting the label enables marquee scrolling for long names, when the
                    // layout sets marquee ellipsizing.
                    sourceLanguageLabel.setSelected(true);


                    // A new source language empties the input, which also makes textWatcher hide
                    // the input controls and clear the translation.
                    inputText.getText().clear();
                } else {
                    // Target side, mirroring the source steps but without clearing the input.
                    targetLangCode = idrr;
                    if (targetLangCode.contains("fy") ||
                            targetLangCode.contains("ceb") ||
                            targetLangCode.contains("lt") ||
                            targetLangCode.contains("lb") ||
                            targetLangCode.contains("mg") ||
                            targetLangCode.contains("mi") ||
                            targetLangCode.contains("sm") ||
                            targetLangCode.contains("tg") ||
                            targetLangCode.contains("gd") ||
                            targetLangCode.contains("am") ||
                            targetLangCode.contains("az") ||
                            targetLangCode.contains("eu") ||
                            targetLangCode.contains("be") ||
                            targetLangCode.contains("bg") ||
                            targetLangCode.contains("bs-BA") ||
                            targetLangCode.contains("ca=ES") ||
                            targetLangCode.contains("ca=ES") ||
                            targetLangCode.contains("co") ||
                            targetLangCode.contains("gl") ||
                            targetLangCode.contains("ka") ||
                            targetLangCode.contains("ht") ||
                            targetLangCode.contains("ha") ||
                            targetLangCode.contains("iw") ||
                            targetLangCode.contains("aa") ||
                            targetLangCode.contains("ga") ||
                            targetLangCode.contains("kk") ||
                            targetLangCode.contains("ku") ||
                            targetLangCode.contains("ky") ||
                            targetLangCode.contains("lo") ||
                            targetLangCode.contains("lu") ||
                            targetLangCode.contains("mt") ||
                            targetLangCode.contains("ml") ||
                            targetLangCode.contains("mn") ||
                            targetLangCode.contains("ny") ||
                            targetLangCode.contains("fa") ||
                            targetLangCode.contains("pa") ||
                            targetLangCode.contains("sa") ||
                            targetLangCode.contains("sc") ||
                            targetLangCode.contains("sn") ||
                            targetLangCode.contains("sd") ||
                            targetLangCode.contains("sl") ||
                            targetLangCode.contains("so") ||
                            targetLangCode.contains("st") ||
                            targetLangCode.contains("uz") ||
                            targetLangCode.contains("xh") ||
                            targetLangCode.contains("ji") ||
                            targetLangCode.contains("yo") ||
                            targetLangCode.contains("zu") ||
                            targetLangCode.contains("tj") ||
                            targetLangCode.contains("ms") ||
                            targetLangCode.contains("ig") ||
                            targetLangCode.contains("ps") ||
                            targetLangCode.contains("fy") ||
                            targetLangCode.contains("st")

                    ) {
                        speakTargetIcon.setImageResource(R.drawable.speakwhite);
                    } else {
                        speakTargetIcon.setImageResource(R.drawable.speak2222);
                    }
                    if (id.contains("Chinese(Simp)") || id.contains("Chinese(Trad)")) {
                        targetLanguageLabel.setText(id);
                        ConfigProvider.getInstance().putString("lang2", id);
                        PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("Lang2", id).commit();

                    } else {
                        targetLanguageLabel.setText(id + " (" + idrr + ")");
                        ConfigProvider.getInstance().putString("lang2", id + " (" + idrr + ")");
                        PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("Lang2", id + " (" + idrr + ")").commit();

                    }
                    ConfigProvider.getInstance().putString("countryName1", id);
                    // Stored under code2, the key onCreate uses to restore targetLangCode.
                    PreferenceStore.getInstance(Mypp.Companion.getInstance()).preferences.edit().putString("code2", idrr).commit();

                    targetLanguageLabel.setSelected(true);
                }

                // Any old translation is cleared after either choice, and its icons and the
                // progress view are hidden to match.
                translatedText.setText("");

                speakTargetIcon.setVisibility(View.INVISIBLE);


                copyIcon.setVisibility(View.INVISIBLE);
                shareTranslatedIcon.setVisibility(View.INVISIBLE);
                progressLayout.setVisibility(View.GONE);


            }
        }
    }

    /**
     * Exchanges the two sides in memory: codes, labels, and the input with the translation. The
     * swap is not written to preferences, so the next onCreate reloads the stored pair.
     */
    public void swapLanguages() {
        String tempCode = sourceLangCode;
        sourceLangCode = targetLangCode;
        targetLangCode = tempCode;

        // Labels are swapped from their displayed text, so a Chinese label without a code stays
        // that way.
        String tempLabel = sourceLanguageLabel.getText().toString();
        String tempLabel2 = targetLanguageLabel.getText().toString();
        sourceLanguageLabel.setText(tempLabel2);
        targetLanguageLabel.setText(tempLabel);

        String tempText = inputText.getText().toString();
        // Setting the input fires textWatcher; if the translation was empty, the input controls
        // are hidden again.
        inputText.setText(translatedText.getText().toString());
        translatedText.setText(tempText);
        if (targetLangCode.contains("fy") ||
                targetLangCode.contains("am") ||
                targetLangCode.contains("ceb") ||
                targetLangCode.contains("lb") ||
                targetLangCode.contains("mg") ||
                targetLangCode.contains("sm") ||
                targetLangCode.contains("gd") ||
                targetLangCode.contains("lt") ||
                targetLangCode.contains("az") ||
                targetLangCode.contains("eu") ||
                targetLangCode.contains("tg") ||
                targetLangCode.contains("be") ||
                targetLangCode.contains("bg") ||
                targetLangCode.contains("bs-BA") ||
                targetLangCode.contains("ca=ES") ||
                targetLangCode.contains("ca=ES") ||
                targetLangCode.contains("co") ||
                targetLangCode.contains("gl") ||
                targetLangCode.contains("ka") ||
                targetLangCode.contains("ht") ||
                targetLangCode.contains("ha") ||
                targetLangCode.contains("iw") ||
                targetLangCode.contains("aa") ||
                targetLangCode.contains("ga") ||
                targetLangCode.contains("kk") ||
                targetLangCode.contains("ku") ||
                targetLangCode.contains("ky") ||
                targetLangCode.contains("lo") ||
                targetLangCode.contains("lu") ||
                targetLangCode.contains("mt") ||
                targetLangCode.contains("ml") ||
                targetLangCode.contains("mn") ||
                targetLangCode.contains("ny") ||
                targetLangCode.contains("fa") ||
                targetLangCode.contains("pa") ||
                targetLangCode.contains("sa") ||
                targetLangCode.contains("sc") ||
                targetLangCode.contains("sn") ||
                targetLangCode.contains("sd") ||
                targetLangCode.contains("sl") ||
                targetLangCode.contains("so") ||
                targetLangCode.contains("st") ||
                targetLangCode.contains("uz") ||
                targetLangCode.contains("xh") ||
                targetLangCode.contains("ji") ||
                targetLangCode.contains("yo") ||
                targetLangCode.contains("zu") ||
                targetLangCode.contains("tj") ||
                targetLangCode.contains("ms") ||
                targetLangCode.contains("ig") ||
                targetLangCode.contains("ps") ||
                targetLangCode.contains("fy") ||
                targetLangCode.contains("st") ||
                targetLangCode.contains("yi") ||
                targetLangCode.contains("mi")


        ) {
            // Icon choice for the new target side; this list also includes yi and mi.
            speakTargetIcon.setImageResource(R.drawable.speakwhite);
        } else {
            speakTargetIcon.setImageResource(R.drawable.speak2222);
        }

        if (sourceLangCode.contains("ceb") ||
                sourceLangCode.contains("lt") ||
                sourceLangCode.contains("lb") ||
                sourceLangCode.contains("mg") ||
                sourceLangCode.contains("gd") ||
                sourceLangCode.contains("tg") ||
                sourceLangCode.contains("mi") ||
                sourceLangCode.contains("sm") ||
                sourceLangCode.contains("am") ||
                sourceLangCode.contains("az") ||
                sourceLangCode.contains("eu") ||
                sourceLangCode.contains("be") ||
                sourceLangCode.contains("bg") ||
                sourceLangCode.contains("bs-BA") ||
                sourceLangCode.contains("ca=ES") ||
                sourceLangCode.contains("ca=ES") ||
                sourceLangCode.contains("co") ||
                sourceLangCode.contains("gl") ||
                sourceLangCode.contains("ka") ||
                sourceLangCode.contains("ht") ||
                sourceLangCode.contains("ha") ||
                sourceLangCode.contains("iw") ||
                sourceLangCode.contains("aa") ||
                sourceLangCode.contains("ga") ||
                sourceLangCode.contains("kk") ||
                sourceLangCode.contains("ku") ||
                sourceLangCode.contains("ky") ||
                sourceLangCode.contains("lo") ||
                sourceLangCode.contains("lu") ||
                sourceLangCode.contains("mt") ||
                sourceLangCode.contains("ml") ||
                sourceLangCode.contains("mn") ||
                sourceLangCode.contains("ny") ||
                sourceLangCode.contains("fa") ||
                sourceLangCode.contains("pa") ||
                sourceLangCode.contains("sa") ||
                sourceLangCode.contains("sc") ||
                sourceLangCode.contains("sn") ||
                sourceLangCode.contains("sd") ||
                sourceLangCode.contains("sl") ||
                sourceLangCode.contains("so") ||
                sourceLangCode.contains("st") ||
                sourceLangCode.contains("uz") ||
                sourceLangCode.contains("xh") ||
                sourceLangCode.contains("ji") ||
                sourceLangCode.contains("yo") ||
                sourceLangCode.contains("zu") ||
                sourceLangCode.contains("tj") ||
                sourceLangCode.contains("ms") ||
                sourceLangCode.contains("ig") ||
                sourceLangCode.contains("ps") ||
                sourceLangCode.contains("fy") ||
                sourceLangCode.contains("st") ||
                sourceLangCode.contains("yi")
        ) {
            // Source icon after the swap; the same substring matching applies as elsewhere.
            speakSourceIcon.setImageResource(R.drawable.speakwhite);
        } else {
            speakSourceIcon.setImageResource(R.drawable.speak1111);
        }
    }

    /**
     * Wires the translate button: network check, analytics event, input check, then an
     * asynchronous translate call.
     */
    public void setupTranslateButton() {
        translateButton.setOnClickListener(

                v -> {


                    // Offline taps show a toast and send nothing, and log no analytics event.
                    if (isNetworkConnected()) {

                        // Logs a select_content event with fixed id, name and type values for each
                        // online tap, even when the input then fails validation.
                        Bundle selectContent = new Bundle();
                        selectContent.putString(FirebaseAnalytics.Param.ITEM_ID, "8");
                        selectContent.putString(FirebaseAnalytics.Param.ITEM_NAME, "translateButton");
                        selectContent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "translateButton");
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContent);
                        // Stops on empty or single-character input; validateInput shows its own
                        // toast for the single-character case.
                        if (validateInput()) {

                            // The progress view is shown here. Nothing in this method hides it, so
                            // it stays up until other code changes it.
                            progressLayout.setVisibility(View.VISIBLE);
                            try {

                                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                // getCurrentFocus can be null when no view has focus. The
                                // resulting exception is caught so translation still proceeds.
                                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Both branches send the same request and differ only in the ad and
                            // the counter. Taps alternate: count 0 translates and becomes 1; count
                            // 1 translates, may show an ad, and returns to 0.
                            if (translateCount == 1) {
                                try {

                                    // Only exceptions raised while building or enqueueing the call
                                    // are caught here; network failures go to the callback.
                                    translate(MainActivity.this, sourceLangCode, targetLangCode, inputText.getText().toString());
                                    pendingText = "";
                                    Log.d("habhaiiii", pendingText);

                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                } catch (UnsupportedOperationException e) {
                                    e.printStackTrace();
                                } catch (IOError e) {
                                    e.printStackTrace();
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessError e) {
                                    e.printStackTrace();
                                } catch (InputMismatchException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The interstitial follows the request only when no remove-ads
                                // plan is owned, checked with the same three purchases as in
                                // onCreate.
                                if (!lifetimePurchases.isPurchased(getString(R.string.remove)) && !monthlyPurchases.isPurchased(getString(R.string.remove_month)) && !yearlyPurchases.isPurchased(getString(R.string.remove_year))) {


                                    AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_tra_screen"));
                                }
                                // Reset whether or not an ad was shown, so the alternation
                                // continues for users who have paid.
                                translateCount = 0;
                            } else {

                                try {

                                    translate(MainActivity.this, sourceLangCode, targetLangCode, inputText.getText().toString());
                                    pendingText = "";
                                    Log.d("habhaiiii", pendingText);

                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                } catch (UnsupportedOperationException e) {
                                    e.printStackTrace();
                                } catch (IOError e) {
                                    e.printStackTrace();
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessError e) {
                                    e.printStackTrace();
                                } catch (InputMismatchException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The first of each pair of taps only counts.
                                translateCount++;


                            }


                        }
                    } else {
                        Toast.makeText(MainActivity.this, "internet connection failed", Toast.LENGTH_SHORT).show();

                    }
                }
        );


    }

    /**
     * Returns true when the input has at least two characters, counting whitespace. Also stores
     * the raw input in inputString.
     */
    public final boolean validateInput() {
        inputString = inputText.getText().toString();
        // Empty input is rejected without a message, since the translate button is hidden then
        // anyway.
        if (inputString.equalsIgnoreCase("")) {
            return false;
        } else if (inputText.getText().toString().length() == 1) {
            // A single character, for example "a", is rejected with a toast; "ab" would pass.
            Toast.makeText(MainActivity.this, "Invalid Character ", Toast.LENGTH_SHORT).show();


            return false;
        }
        return true;
    }


    /**
     * Shows the remove-ads purchase screen as a full-screen dialog over the given activity.
     */
    public void showRemoveAdsDialog(Activity activity) {
        // The translucent no-title theme lets the layout cover the whole window while the activity
        // stays visible underneath.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Not cancelable, so Back and outside taps do not close it; only the cross or continue
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        ImageView lifetimeButton = dialog.findViewById(R.id.lifetime);
        ImageView yearlyButton = dialog.findViewById(R.id.yearly);
        ImageView monthlyButton = dialog.findViewById(R.id.monthly_n);
        ImageView crossButton = dialog.findViewById(R.id.cross);
        ImageView continueButton = dialog.findViewById(R.id.continue_w);
        // The dialog is shown before its listeners are attached. This is allowed, because taps are
        // handled only after this method returns on the main thread.
        dialog.show();


        // Set button actions here

        lifetimeButton.setOnClickListener(v -> purchaseLifetime());
        // The purchase buttons start a purchase flow but leave the dialog open.
        yearlyButton.setOnClickListener(v -> purchaseYearly());
        monthlyButton.setOnClickListener(v -> purchaseMonthly());

        crossButton.setOnClickListener(v -> dialog.dismiss());
        continueButton.setOnClickListener(v -> dialog.dismiss());
    }


    //copy Function
    public final void copyToClipboard(Context context, String text) {
        int sdkVersion = Build.VERSION.SDK_INT;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the system clipboard's primary clip with the text as plain text, labelled
        // "Copied Text".
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }


    /**
     * Required by BaseActivity; this screen has no list to refresh, so it does nothing.
     */
    @Override
    public void updateList(ArrayList<Object> arrayList) {


    }

    /**
     * Resets the screen: clears the input, hides output controls and the progress view, and keeps
     * the input focused and editable.
     */
    public void setupClearButton() {
        clearIcon.setOnClickListener(
                view -> {

                    // Puts the default text into the translation view first. Clearing the input
                    // then fires textWatcher, whose blank branch also resets the translation and
                    // hides the input controls.
                    translatedText.setText(R.string.defaulttext);


                    copyIcon.setVisibility(View.INVISIBLE);
                    shareTranslatedIcon.setVisibility(View.INVISIBLE);
                    speakTargetIcon.setVisibility(View.INVISIBLE);
                    translateButton.setVisibility(View.GONE);
                    // Re-enables and focuses the input in case earlier code disabled it or moved
                    // the cursor away.
                    inputText.setFocusable(true);
                    inputText.requestFocus();
                    inputText.setEnabled(true);
                    inputText.setCursorVisible(true);
                    inputText.getText().clear();
                    inputText.setSelection(inputText.getText().length());
                    progressLayout.setVisibility(View.GONE);

                }
        );
    }


    /**
     * Copies the translation to the clipboard and advances adCounter. When the counter was 1, an
     * interstitial is requested before the copy.
     */
    public void setupCopyButton() {
        copyIcon.setOnClickListener(v -> {

            // Copying happens on both branches, so the ad never blocks the copy.
            if (adCounter == 1) {

                AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_tra_screen"));

                copyToClipboard(this, translatedText.getText().toString());
                Toast.makeText(MainActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                adCounter = 0;
            } else {

                copyToClipboard(this, translatedText.getText().toString());
                Toast.makeText(MainActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                adCounter++;
            }


        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Back closes the screen through the default Back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the screen and saves the "aa" flag
        // as true. It is written synchronously with commit so the value is stored before this
        // method returns.
        ConfigProvider.getInstance().preferences.edit().putBoolean("aa", true).commit();
    }
}
