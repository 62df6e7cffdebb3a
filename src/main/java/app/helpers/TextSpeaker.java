/*
 * Speaks text aloud. playSpeech streams audio from the Google Translate text-to-speech URL through
 * a MediaPlayer. Text over 190 characters is cut at its last space, dot or comma, and the pieces
 * are chained through SpeechChainCompletionListener until CallbackCompletionListener runs the
 * final callback. A TextToSpeech engine is created at construction, and stopPlayback halts both
 * that engine and a given player.
 */
package app.helpers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class TextSpeaker {
    public final Context context;
    /**
     * Cleared by stopPlayback and by both utterance listeners when an utterance ends or fails.
     */
    public boolean isSpeaking;
    public final TextToSpeech tts;
    public View view;

    public TextSpeaker(Context context) {
        this.context = context;
        // The engine starts initialising at once; TtsInitListener takes no action on the status it
        // reports.
        this.tts = new TextToSpeech(context, new TtsInitListener());
    }

    // Percent-encodes every byte of the text for use in a URL query
    public static String urlEncode(String str) {
        StringBuilder sb = new StringBuilder();
        byte[] bytes = str.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        for (byte b : bytes) {
            // The high nibble picks the first hex digit and the low nibble the second. For 'A'
            // (0x41): (0x41 & 240) >> 4 = 4 and 0x41 & 15 = 1, giving %41. A negative byte such as
            // 0xC3 widens to an int, but & 240 keeps only bits 4 to 7, giving %C3.
            sb.append("%" + "0123456789ABCDEF".charAt((b & 240) >> 4) + "0123456789ABCDEF".charAt(b & 15));
        }
        String encoded = sb.toString();
        Intrinsics.checkNotNullExpressionValue(encoded, "sb.toString()");
        return encoded;
    }

    /**
     * Plays str in language str2, spaces kept. Text of up to 190 characters
     * goes out in one request; longer text is cut, and the rest is played from the completion
     * listener. A null player returns without playing or calling bannerLoadable.
     */
    public final void playSpeech(String str, final String str2, final MediaPlayer mediaPlayer, final Function0<Unit> bannerLoadable) {
        String str3;
        // A player that is still playing earlier audio is reset, so the new request does not
        // overlap it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }
        Intrinsics.checkNotNullParameter(str, "input");
        MediaPlayer.OnCompletionListener callbackCompletionListener;
        // Text of exactly 190 characters still goes out as one request.
        if (str.length() > 190) {
            // Long text is split at the chosen separator; the rest is played after this part completes
            String substring = str.substring(0, 190);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int spaceIndex = substring.lastIndexOf(" ");
            int dotIndex = substring.lastIndexOf(".");
            int commaIndex = substring.lastIndexOf(",");
            Iterable separators = CollectionsKt.listOf(new Integer[]{spaceIndex, dotIndex, commaIndex});
            ArrayList found = new ArrayList<>();
            for (Object index : separators) {
                if (((Number) index).intValue() != -1) {
                    found.add(index);
                }
            }
            // The largest index wins, which is the separator nearest the 190 mark, so each chunk
            // is as long as possible. Example: last space at 180, last dot at 150, no comma gives
            // [180, 150], so 180 is used.
            Integer separator = found.isEmpty() ? null : (Integer) java.util.Collections.max(found);
            int intValue = separator != null ? separator.intValue() : -1;
            // With no space, dot or comma in the first 190 characters, the final callback runs at
            // once and a toast reports that the audio cannot be played.
            if (intValue == -1) {
                bannerLoadable.invoke();
                Toast.makeText(this.context, this.context.getString(R.string.Audio_not_supported), Toast.LENGTH_SHORT).show();
                return;
            }
            String substring2 = str.substring(0, intValue);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // The separator character itself is skipped: with separator 180, the chunk is indices
            // 0 to 179 and the leftover starts at 181.
            String substring3 = str.substring(intValue + 1);
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
            String encoded = urlEncode(substring2);
            try {
                str3 = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + encoded + "&tl=" + str2 + "&client=tw-ob";
                if (mediaPlayer == null) {
                    return;
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // reset puts the player in the idle state that setDataSource requires, and
                // prepareAsync must follow setDataSource.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(str3);
                mediaPlayer.prepareAsync();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(new PlayOnPreparedListener(mediaPlayer));
                callbackCompletionListener = new SpeechChainCompletionListener(this, substring3, str2, mediaPlayer, bannerLoadable);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            Log.e("playText", "No valid separator found in the text: " + str);
            String encoded = urlEncode(str);
            try {
                str3 = "https://translate.google.com/translate_tts?ie=UTF-8&tl=" + str2 + "&q=" + encoded + "&client=tw-ob";
                if (mediaPlayer == null) {
                    return;
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(str3);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PlaySingleOnPreparedListener(mediaPlayer));
                // For short text or the last chunk, this listener runs bannerLoadable once
                // playback ends.
                callbackCompletionListener = new CallbackCompletionListener(bannerLoadable);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            mediaPlayer.setOnCompletionListener(callbackCompletionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any speech from the TextToSpeech engine, resets the player if it is playing and clears
     * isSpeaking. mediaPlayer must not be null, because isPlaying is called on it directly.
     */
    public final void stopPlayback(MediaPlayer mediaPlayer) {
        this.tts.stop();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }
        this.isSpeaking = false;
    }
}
