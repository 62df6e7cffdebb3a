/*
 * Drives the launched MainActivity under Robolectric with native graphics through Home, the
 * language list, history, favourites, conversation and camera flows, by clicking real views and
 * checking texts, view-model values, started intents, the clipboard and media players. Each test
 * begins from the same setup, which clears the ad preferences singleton, starts the local servers,
 * launches the activity and taps the launcher's relParent view. The helpers type, speak and crop
 * replay user input through the text entry screen, the speech recogniser and the crop screen.
 * await then polls the main looper until a condition holds or twenty seconds pass, so asynchronous
 * translations can land before the assertions.
 */
package com.syrato.languagetranslator.program2;

import static com.syrato.languagetranslator.program2.NavigationScreensTest.destination;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.find;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.idle;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.launch;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.listedRow;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.notFirstRun;
import static com.syrato.languagetranslator.program2.NavigationScreensTest.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.helpers.TextSpeaker;
import app.prefs.AdPrefs;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity.MainActivity;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageActivity;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import servers.LocalServers;

/**
 * Program 2's Home jobs from the launcher, clicking the real views, with the local translation
 * server. Screenshot: target/b-home-translated.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    /**
     * The activity under test, replaced on every setup run; all helpers find their views through
     * it, so they work only after start has run.
     */
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // Clearing the static AdPrefs.instance makes each test build its ad preferences afresh
        // rather than reuse the one a previous test left in the same JVM.
        AdPrefs.instance = null;
        // The servers are started before launch because the translations the tests expect come
        // from the local translation server.
        LocalServers.start();
        notFirstRun();
        activity = launch().get();
        // The tests rely on this tap of relParent to leave the launcher and be on Home, as the
        // first test checks with destination.
        activity.findViewById(R.id.relParent).performClick();
        idle(6);
    }

    @Test
    public void homeTranslatesATypedSentenceAndAnAutoDetectedOne() throws Exception {
        // An empty input must leave the app on Home with an empty result, so blank text produces
        // no translation.
        type("");
        assertEquals(R.id.homeFragment, destination(activity));
        assertEquals("", text(R.id.txtChildResult));
        type("I eat bread");
        // await returns silently on timeout, so the assertEquals after it is the check that
        // actually fails if the text never appears within twenty seconds.
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        assertEquals("Yo como pan", text(R.id.txtChildResult));
        TranslateScreensTest.shot(activity, "home-translated");

        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        // Choosing Detect Language on the source side makes the next typed text have its language
        // identified before translation.
        listedRow(activity.findViewById(R.id.recyclerViewLang), "Detect Language").performClick();
        idle(6);
        type("je mange le pain avec mon ami dans la maison");
        // Detection and translation update different views, so the heading and the result are
        // awaited separately.
        await(() -> text(R.id.txtHeadingParent).equals("French - Detected"));
        await(() -> text(R.id.txtChildResult).contains("casa"));
        assertEquals("French - Detected", text(R.id.txtHeadingParent));
        assertEquals("yo como el pan con mi amigo en el casa", text(R.id.txtChildResult));
    }

    @Test
    public void homeTranslatesEachTextOnceSwapsSpeaksCopiesAndShares() throws Exception {
        // The model comes from the activity's ViewModelProvider, giving the activity-scoped
        // instance whose stateLiveData the test records.
        TranslationViewModel model = new ViewModelProvider(activity).get(TranslationViewModel.class);
        List<String> sent = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every emitted state is recorded; only the
        // state's simple class name is kept, which makes the list a plain sequence to compare.
        model.stateLiveData.observeForever(state -> sent.add(state.getClass().getSimpleName()));
        activity.findViewById(R.id.imgCopy).performClick();
        // Copying before any result exists must leave the clipboard without a primary clip.
        assertFalse(clipboard().hasPrimaryClip());
        type("I eat bread");
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        type("I drink water");
        await(() -> text(R.id.txtChildResult).equals("Yo bebo agua"));
        // each request: the view model's loading state, the repository's, then the answer
        assertEquals(List.of("LoadingState", "LoadingState", "SuccessState", "LoadingState", "LoadingState", "SuccessState"), sent);

        // The copy now takes the latest result, the second translation rather than the first.
        activity.findViewById(R.id.imgCopy).performClick();
        assertEquals("Yo bebo agua", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.imgShareChild).performClick();
        // Sharing starts a chooser; the shared text sits in the wrapped intent under EXTRA_INTENT,
        // not on the chooser intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Yo bebo agua", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // the engine speaks English; Spanish goes to the player as translate_tts audio
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        activity.findViewById(R.id.speechParent).performClick();
        // speechParent speaks the source text, so the engine's last spoken text is the English
        // input.
        assertEquals("I drink water", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // The expected address is encoded with the app's own TextSpeaker.urlEncode, so its
        // encoding of the spaces matches the one the fragment builds.
        String audio = "https://translate.google.com/translate_tts?ie=UTF-8&tl=es&q=" + TextSpeaker.urlEncode("Yo bebo agua") + "&client=tw-ob";
        // MediaInfo(500, 0) describes the clip as 500 ms long with no preparation delay,
        // registered under the exact data source the player is expected to receive.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(500, 0));
        activity.findViewById(R.id.speechChild).performClick();
        // Home is the primary navigation fragment of the nav host's child fragment manager; its
        // mediaPlayer field is the player the speaker tap used.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DataSource.toDataSource(audio), shadowOf(home.mediaPlayer).getDataSource());

        // The swap sends one more request: six recorded states become nine, three per request as
        // for the two earlier ones.
        activity.findViewById(R.id.imgLangSwap).performClick();
        await(() -> sent.size() == 9);
        // After an extra idle the size is checked again, so the swap must trigger exactly one
        // request and not a later duplicate.
        idle(1);
        assertEquals("Spanish", text(R.id.txtHeadingParent));
        assertEquals("English", text(R.id.txtHeadingChild));
        assertEquals(9, sent.size());
    }

    @Test
    public void translatorTakesVoiceInputClearsAndSwapsTheLanguages() throws Exception {
        // Opening the input leads to the text entry screen, where cardSpeech starts the recogniser
        // for a result.
        activity.findViewById(R.id.inpTxtParent).performClick();
        idle(6);
        activity.findViewById(R.id.cardSpeech).performClick();
        idle(1);
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recogniser is asked for English, the source language at this point.
        assertEquals("en", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The recogniser's answer is fed back through the activity's result path as a one-entry
        // EXTRA_RESULTS list.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
            new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("I see the dog"))));
        idle(1);
        assertEquals("I see the dog", text(R.id.inpTxtParent));
        // imgParentCancle empties the input field.
        activity.findViewById(R.id.imgParentCancle).performClick();
        idle(1);
        assertEquals("", text(R.id.inpTxtParent));

        // The swap only exchanges the headings here, so the Spanish text typed next is translated
        // back to English.
        activity.findViewById(R.id.imgLangSwap).performClick();
        idle(1);
        assertEquals("Spanish", text(R.id.txtHeadingParent));
        assertEquals("English", text(R.id.txtHeadingChild));
        ((TextView) activity.findViewById(R.id.inpTxtParent)).setText("yo veo el perro");
        activity.findViewById(R.id.txtTranslate).performClick();
        idle(6);
        await(() -> text(R.id.txtChildResult).equals("i see the dog"));
        assertEquals("i see the dog", text(R.id.txtChildResult));

        // a detected source: a detection that lands on this screen enables the swap, which puts
        // the detected language on the target side
        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        listedRow(activity.findViewById(R.id.recyclerViewLang), "Detect Language").performClick();
        idle(6);
        activity.findViewById(R.id.inpTxtParent).performClick();
        idle(6);
        // identifyLanguage is called directly on the activity-scoped LanguageSelectionViewModel,
        // so only detection runs, with no translation of typed text.
        LanguageSelectionViewModel pair = new ViewModelProvider(activity).get(LanguageSelectionViewModel.class);
        pair.identifyLanguage("je mange le pain avec mon ami dans la maison");
        await(() -> text(R.id.txtHeadingParent).equals("French - Detected"));
        assertTrue(activity.findViewById(R.id.imgLangSwap).isEnabled());
        activity.findViewById(R.id.imgLangSwap).performClick();
        idle(1);
        assertEquals("English", text(R.id.txtHeadingParent));
        assertEquals("French", text(R.id.txtHeadingChild));
        // After the swap the language codes follow the headings: en on the source side and fr on
        // the target side.
        assertEquals("en", pair.languageCode1.getValue());
        assertEquals("fr", pair.languageCode2.getValue());
    }

    @Test
    public void languageListSearchesKeepsRecentLanguagesAndOffersDetectOnTheSourceSideOnly() throws Exception {
        // The list opened from the target heading lists languages but has no Detect Language row.
        activity.findViewById(R.id.txtHeadingChild).performClick();
        idle(6);
        View list = activity.findViewById(R.id.recyclerViewLang);
        listedRow(list, "Afrikaans");
        assertNull(find(list, "Detect Language"));
        activity.findViewById(R.id.imgLangSearch).performClick();
        ((TextView) activity.findViewById(R.id.inpSrcLang)).setText("Klingon");
        // The adapter is read once, so the count check relies on the search filtering this same
        // adapter instead of installing a new one.
        RecyclerView.Adapter<?> shown = ((RecyclerView) list).getAdapter();
        await(() -> shown.getItemCount() == 0);
        assertEquals(0, shown.getItemCount());
        ((TextView) activity.findViewById(R.id.inpSrcLang)).setText("Fren");
        listedRow(list, "French").performClick();
        idle(6);
        assertEquals("French", text(R.id.txtHeadingChild));

        activity.findViewById(R.id.txtHeadingParent).performClick();
        idle(6);
        list = activity.findViewById(R.id.recyclerViewLang);
        listedRow(list, "Recent Languages ");
        RecyclerView rows = (RecyclerView) list;
        // With French chosen earlier, the source list starts with Detect Language at position 0
        // and lists French at position 2 among the recent languages; position 1 is not checked.
        assertEquals("Detect Language", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameText)).getText().toString());
        assertEquals("French", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.nameText)).getText().toString());
        listedRow(list, "Detect Language").performClick();
        idle(6);
        assertEquals("Detect Language", text(R.id.txtHeadingParent));

        activity.findViewById(R.id.txtHeadingChild).performClick();
        idle(6);
        activity.findViewById(R.id.imgLangSearch).performClick();
        ((TextView) activity.findViewById(R.id.inpSrcLang)).setText("Lith");
        listedRow(activity.findViewById(R.id.recyclerViewLang), "Lithuanian").performClick();
        idle(6);
        // Lithuanian picked from a search on the target side sets languageCode2 to lt.
        assertEquals("lt", new ViewModelProvider(activity).get(LanguageSelectionViewModel.class).languageCode2.getValue());
    }

    @Test
    public void theStarMakesThePairAFavouriteAndASecondTapUndoesIt() throws Exception {
        type("I eat bread");
        HistoryViewModel history = new ViewModelProvider(activity).get(HistoryViewModel.class);
        // The star taps start only once the translation has reached history.
        await(() -> history.historyList.getValue() != null && !history.historyList.getValue().isEmpty());
        // Three taps give filled, unfilled, filled, so the pair ends as a favourite; each tap
        // waits for its drawable because the icon changes asynchronously.
        for (int star : new int[] {R.drawable.ic_round_star_filled, R.drawable.ic_round_star_unfilled, R.drawable.ic_round_star_filled}) {
            activity.findViewById(R.id.imgFavChild).performClick();
            await(() -> star() == star);
            assertEquals(star, star());
        }
        // Going back from Home leads to the screen holding favLayout, which opens the favourites
        // list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        activity.findViewById(R.id.favLayout).performClick();
        idle(6);
        assertEquals(R.id.favouriteFragment, destination(activity));
        listedRow(activity.findViewById(R.id.favRecyclerview), "I eat bread");
    }

    /**
     * Reads which drawable resource the favourite icon was created from, through the shadow
     * drawable, so stars are compared by resource id, not by pixels.
     */
    int star() {
        return shadowOf(((ImageView) activity.findViewById(R.id.imgFavChild)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void historyListsTranslationsDeletesTheSelectedOneAndReopensOne() throws Exception {
        type("I eat bread");
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        type("I drink water");
        HistoryViewModel history = new ViewModelProvider(activity).get(HistoryViewModel.class);
        // Both translations are awaited in history before the history screen opens, so both rows
        // are listed.
        await(() -> history.historyList.getValue() != null && history.historyList.getValue().size() == 2);
        activity.findViewById(R.id.relHistory).performClick();
        idle(6);
        View list = activity.findViewById(R.id.recyclerViewHistory);
        listedRow(list, "I drink water");
        // A long click selects a row and a plain click on it deselects it again; with nothing
        // selected the title reads History and the delete icon is hidden.
        listedRow(list, "I eat bread").performLongClick();
        idle(1);
        listedRow(list, "I eat bread").performClick();
        idle(1);
        assertEquals("History", text(R.id.txtHeaderTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.imgDeleteAllHistory).getVisibility());
        // Selecting the row again shows the delete icon, whose dialog is confirmed through
        // txtDialogYes.
        listedRow(list, "I eat bread").performLongClick();
        idle(1);
        activity.findViewById(R.id.imgDeleteAllHistory).performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogYes).performClick();
        await(() -> history.historyList.getValue().size() == 1);
        // Only the selected entry is removed, leaving the other translation.
        assertEquals("I drink water", history.historyList.getValue().get(0).parentPlainText);

        // Tapping a history row reopens Home with that entry's source text and its result.
        listedRow(list, "I drink water").performClick();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));
        await(() -> text(R.id.txtChildResult).equals("Yo bebo agua"));
        assertEquals("I drink water", text(R.id.inpTxtParent));
    }

    @Test
    public void favouritesReopenAPairAndItsStarUnfavouritesIt() throws Exception {
        type("I eat bread");
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        HistoryViewModel history = new ViewModelProvider(activity).get(HistoryViewModel.class);
        await(() -> history.historyList.getValue() != null && !history.historyList.getValue().isEmpty());
        activity.findViewById(R.id.imgFavChild).performClick();
        await(() -> star() == R.drawable.ic_round_star_filled);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        activity.findViewById(R.id.favLayout).performClick();
        idle(6);
        listedRow(activity.findViewById(R.id.favRecyclerview), "I eat bread").performClick();
        idle(6);
        assertEquals(R.id.homeFragment, destination(activity));
        await(() -> text(R.id.txtChildResult).equals("Yo como pan"));
        assertEquals("I eat bread", text(R.id.inpTxtParent));
        // Going back from the reopened Home returns to the favourites list, not to the launcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        assertEquals(R.id.favouriteFragment, destination(activity));
        listedRow(activity.findViewById(R.id.favRecyclerview), "I eat bread");
        rowWithText(activity.findViewById(R.id.favRecyclerview), "I eat bread").findViewById(R.id.imgFavourite).performClick();
        View none = activity.findViewById(R.id.relNoHistory);
        // Tapping the row's own star unfavourites the pair; once the list is empty relNoHistory
        // becomes visible.
        await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void conversationTranslatesEachSpeakerAndSpeaksEachTextInItsLanguage() throws Exception {
        // Going back from Home reaches the screen holding conversationLayout, which opens the
        // conversation screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(6);
        activity.findViewById(R.id.conversationLayout).performClick();
        idle(6);
        // Two sentences from the parent mic come back translated as one text in txtConChildResult.
        speak(R.id.imgMic, "I eat bread. I drink water.");
        await(() -> text(R.id.txtConChildResult).equals("Yo como pan. Yo bebo agua."));
        assertEquals("Yo como pan. Yo bebo agua.", text(R.id.txtConChildResult));
        // For the child mic the spoken Spanish is shown in txtConParentResult and its English
        // translation in txtConChildResult.
        speak(R.id.imgMicChild, "yo bebo agua");
        await(() -> text(R.id.txtConChildResult).equals("i drink water"));
        assertEquals("yo bebo agua", text(R.id.txtConParentResult));

        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // imgSpeakerChild speaks the English text through the speech engine, while
        // imgSpeakerParent sends the Spanish to the conversation fragment's media player.
        activity.findViewById(R.id.imgSpeakerChild).performClick();
        assertEquals("i drink water", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        idle(1);
        String audio = "https://translate.google.com/translate_tts?ie=UTF-8&tl=es&q=" + TextSpeaker.urlEncode("yo bebo agua") + "&client=tw-ob";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(500, 0));
        activity.findViewById(R.id.imgSpeakerParent).performClick();
        ConversionFragment conversation = (ConversionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DataSource.toDataSource(audio), shadowOf(conversation.mediaPlayer).getDataSource());
        idle(1);
        activity.findViewById(R.id.imgCopyChild).performClick();
        assertEquals("i drink water", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A speaker's mic, with the recogniser's answer. */
    void speak(int mic, String words) {
        activity.findViewById(mic).performClick();
        idle(1);
        // The mic starts the recogniser for a result; that intent is answered with the words as
        // the only EXTRA_RESULTS entry.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
            new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words))));
        idle(1);
    }

    @Test
    public void cameraReadsAGalleryPictureAndHomeTranslatesIt() throws Exception {
        // CAMERA is granted before the camera screen opens, so no permission request interrupts
        // the flow.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.imgCameraParent).performClick();
        idle(6);
        // the camera stand-in's photo is blank
        activity.findViewById(R.id.captureButton).performClick();
        // The capture leads to the crop screen, and an unreadable picture ends in the Text not
        // recognized toast.
        crop();
        await(() -> "Text not recognized".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Text not recognized", ShadowToast.getTextOfLatestToast());

        // A 900 by 200 white bitmap with 72 px text at x 40, baseline 120, gives the text reader
        // one readable line; the default paint draws black.
        Bitmap page = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setTextSize(72);
        canvas.drawText("the cat and the dog", 40, 120, ink);
        // The picture is saved as a PNG file so the gallery answer can carry a file Uri.
        File file = File.createTempFile("page", ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        activity.findViewById(R.id.galleryButton).performClick();
        idle(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop();
        // The recognised text goes back to Home and is translated there, so both the destination
        // and the result are awaited together.
        await(() -> destination(activity) == R.id.homeFragment && text(R.id.txtChildResult).equals("el gato y el perro"));
        assertEquals("the cat and the dog", text(R.id.inpTxtParent));
        assertEquals("el gato y el perro", text(R.id.txtChildResult));
    }

    /** The crop screen the camera screen opens, cropped as it opens, its result handed back. */
    void crop() throws Exception {
        idle(1);
        // Robolectric records started activities without launching them, so the crop screen is
        // built from the recorded intent and set up by hand.
        Intent cropping = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        idle(1);
        crop.findViewById(R.id.cropDone).performClick();
        // Waiting for isFinishing makes sure the cropDone tap has finished the crop screen and set
        // its result before that result is passed back.
        await(crop::isFinishing);
        // The crop screen's result code and intent are delivered to the main activity as the
        // answer to the crop request.
        shadowOf(activity).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Home's input opens the text entry screen; the text typed there comes back to Home. */
    void type(String text) {
        activity.findViewById(R.id.inpTxtParent).performClick();
        idle(6);
        ((TextView) activity.findViewById(R.id.inpTxtParent)).setText(text);
        activity.findViewById(R.id.txtTranslate).performClick();
        idle(6);
    }

    String text(int id) {
        // Reads a TextView's current text as a String; an id that is not a TextView throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    ClipboardManager clipboard() {
        // The system clipboard that the copy buttons write to.
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Sleeps the real thread 20 ms per round so background work can progress, then advances the
     * main looper's clock by 20 ms so posted and delayed tasks run.
     */
    static void await(BooleanSupplier shown) throws InterruptedException {
        // Stops as soon as the condition holds or after 20 seconds, without failing either way, so
        // callers assert afterwards.
        for (long end = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
