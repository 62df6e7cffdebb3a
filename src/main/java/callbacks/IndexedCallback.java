/*
 * Routes several unrelated asynchronous results through one object that holds a target fragment
 * and an integer kind. The consent-update failure callback always treats the target as a
 * SplashFragment and starts its ads anyway. onActivityResult switches on kind: 12 shows a speech
 * recognizer result in a ConversionFragment, translates it line by line through the fragment's
 * TranslationViewModel, then launches a follow-up coroutine. 13 starts the camera or counts a
 * denial, and every other kind treats the result as a permission answer for a DashBoardFragment,
 * which subscribes to a messaging topic and uses a kind 2 instance as the completion listener. The
 * target's runtime type must match the kind, or the casts throw ClassCastException.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.FunctionObserver;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.splash.SplashFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.AdPrefs;

import databinding.FragmentConversionBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import state.TranslationState;

import translation.MultiTranslationCallback;
import translation.TranslationRepository;
import translation.actions.TranslationResultHandler;

/**
 * The app's branches of the shrunk app's merged-lambda callback (app/callback/IndexedCallback,
 * whose other branches are library internals): the splash's consent-update failure, kind 12 the conversation's speech result, 13 the
 * camera permission, 14 the notification permission, 2 the topic subscription's completion.
 */
public final class IndexedCallback implements OnCompleteListener, ActivityResultCallback,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Only onActivityResult reads kind, and it handles 12, 13 and everything else; onComplete and
     * onConsentInfoUpdateFailure ignore it.
     */
    public final int kind;
    /**
     * This is the fragment each branch casts to, so the caller must pair it with the matching
     * kind.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     */
    public IndexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // This cast does not depend on kind; the splash registers this listener with kind 0.
        SplashFragment splashFragment = (SplashFragment) target;
        // Ads are initialised even though the consent update failed; the error is only logged.
        splashFragment.initAds();
        // Logs "code: message", e.g. error code 3 prints "3: " followed by the message.
        String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.i("TAG123", errorMessage);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 2: the dashboard's topic subscription finished; the outcome is only looked at.
        task.isSuccessful();
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 12:
                {
                    // With kind 12, obj must be an ActivityResult and target a ConversionFragment.
                    ConversionFragment conversionFragment = (ConversionFragment) target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    // -1 is Activity.RESULT_OK; cancelled or failed recognition does nothing.
                    if (activityResult.getResultCode() == -1) {
                        // A successful result with no Intent or no results list does nothing at
                        // all, and the follow-up coroutine below is not launched either.
                        Intent data = activityResult.getData();
                        ArrayList<String> arrayList = null;
                        if (data != null) {
                            arrayList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        }
                        if (arrayList != null && (!arrayList.isEmpty())) {
                            // Recognizer results are ordered best match first, so only the first
                            // candidate is used.
                            String str = arrayList.get(0);
                            // The binding may be null once the view is gone; the text views are
                            // then skipped, but translation still starts.
                            FragmentConversionBinding mBinding = conversionFragment.binding;
                            if (mBinding != null) {
                                View view = mBinding.placeholderContainer;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                                View view2 = mBinding.contentView;
                                if (view2 != null) {
                                    view2.setVisibility(View.VISIBLE);
                                }
                                TextView textView = mBinding.txtConParentResult;
                                if (textView != null) {
                                    textView.setText(str);
                                }
                            }
                            // Unset language values fall back to "en" for the source and "es" for
                            // the target; the second speaker translates the other way.
                            String s = conversionFragment.getLanguageViewModel().languageCode1.getValue();
                            String s2 = conversionFragment.getLanguageViewModel().languageCode2.getValue();
                            // For example, with the second speaker, code1 "fr" and code2 "de", the
                            // source is "de" and the target is "fr". With both codes unset, either
                            // side gives "en" to "es".
                            if ("Second".equals(conversionFragment.speakingSide)) {
                                String first = s2 == null ? "en" : s2;
                                s2 = s == null ? "es" : s;
                                s = first;
                            } else {
                                s = s == null ? "en" : s;
                                s2 = s2 == null ? "es" : s2;
                            }
                            TranslationViewModel viewModel = conversionFragment.getTranslationViewModel();
                            // A second recognition result while a translation runs updates the
                            // text views but starts no new translation.
                            if (!viewModel.isTranslating) {
                                // LiveData.setValue must run on the main thread. Activity result
                                // callbacks are delivered there.
                                viewModel.stateLiveData.setValue(TranslationState.LoadingState.INSTANCE);
                                viewModel.isTranslating = true;
                                TranslationRepository repository = viewModel.repository;
                                // Each request gets its own LiveData. The per-line callbacks write
                                // into it, and only the handler registered below reads it.
                                MutableLiveData syncData = new MutableLiveData<>();
                                if (str.trim().isEmpty()) {
                                    syncData.setValue(new TranslationState.ErrorState("Text to translate is empty"));
                                } else {
                                    syncData.setValue(TranslationState.LoadingState.INSTANCE);
                                    // Each non-blank line is translated separately; the counter
                                    // tracks outstanding lines.
                                    List<String> list1 = Arrays.asList(str.split("\n", -1));
                                    ArrayList texts = new ArrayList<>();
                                    // The counter starts at the total number of lines, and each
                                    // blank line takes one off. For "a\n\nb\n" it falls from 4 to
                                    // 2, which matches the two requests sent.
                                    AtomicInteger completedCount = new AtomicInteger(list1.size());
                                    for (String text2 : list1) {
                                        String tem2 = text2.trim();
                                        if (tem2.length() > 0) {
                                            // Each request reserves a null slot first, so its
                                            // callback fills texts.size() - 1. This keeps the
                                            // output in input order whatever order the responses
                                            // arrive in.
                                            texts.add(null);
                                            repository.apiService.translate(s, s2, tem2).enqueue(new MultiTranslationCallback(texts, completedCount, syncData, texts.size() - 1));
                                            continue;
                                        }
                                        completedCount.decrementAndGet();
                                    }
                                }
                                // A LiveData delivers its current value to a newly added observer,
                                // so the error or loading state set above still reaches the
                                // handler.
                                syncData.observeForever(new FunctionObserver(new TranslationResultHandler(viewModel)));
                            }
                            // lifecycleScope cancels this coroutine when the fragment's lifecycle
                            // is destroyed. It is launched for every non-empty result, even when a
                            // translation was already running.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conversionFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ConversionFragment.RecognitionFollowUp(conversionFragment, null));
                        }
                    }
                    return;
                }
            case 13:
                {
                    CameraFragment cameraFragment = (CameraFragment) target;
                    // With kind 13, obj is the permission grant as a Boolean.
                    Boolean result = (Boolean) obj;
                    if (result) {
                        cameraFragment.startCamera();
                    } else {
                        Activity activity = cameraFragment.activity;
                        // The stored count defaults to 1 and grows only while it is at most 2, so
                        // it stops at 3 after two denials. The toast still shows on every denial.
                        if (AdPrefs.getInstance(activity).prefs.getInt("PermissionCount", 1) <= 2) {
                            // The value is read again rather than reused. For example, a stored 2
                            // passes the check and becomes 3, and the next denial leaves it at 3.
                            int count = AdPrefs.getInstance(activity).prefs.getInt("PermissionCount", 1) + 1;
                            // apply() writes to disk asynchronously, but the in-memory value
                            // updates at once.
                            AdPrefs.getInstance(activity).prefs.edit().putInt("PermissionCount", count).apply();
                        }
                        Toast.makeText(activity, "Allow permission to Camera access!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 12 or 13 lands here, so the target must be a
                    // DashBoardFragment.
                    DashBoardFragment dashBoardFragment = (DashBoardFragment) target;
                    Boolean result2 = (Boolean) obj;
                    if (result2) {
                        Context context = dashBoardFragment.activity;
                        String string = context.getString(R.string.fcm_topic);
                        // The listener's kind of 2 has no effect, because onComplete does not read
                        // kind.
                        FirebaseMessaging.getInstance().subscribeToTopic(string).addOnCompleteListener(new IndexedCallback(dashBoardFragment, 2));
                    }
                    return;
                }
        }
    }
}
