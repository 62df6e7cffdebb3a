/*
 * Dispatches many unrelated callback interfaces through one object. The constructor stores a
 * target and an integer kind, and each interface method switches on kind, casts target to the type
 * that branch expects, and runs that body. A mismatched pair of kind and target fails with
 * ClassCastException only when the callback fires, not at construction. The branches handle Play
 * Services task completion, an HTTP POST that gzips its request and reads the reply, a speech
 * result that starts line-by-line translation, camera and notification permission results,
 * queueing work for a topic string, and camera capture setup. Some branches build further
 * instances; for example, the dashboard permission branch chains kind 10 into kind 2.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.t0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.splash.SplashFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import databinding.FragmentConversionBinding;

import app.prefs.AdPrefs;

import translation.MultiTranslationCallback;
import translation.TranslationRepository;

import translation.actions.TranslationResultHandler;

import s.j1_2;
import s.k1_2;
import s.q1_2;
import s.y1_2;

import app.cache.m0_2;

import state.TranslationState;

import y.l0_2;
import y.x0;

import z.e1_2;
import z.g1_2;
import z.p0_2;
import z.v0_2;
import z.z0;

/**
 * Shared callback object; {@code kind} selects which of the listener bodies runs for {@code target}.
 */
public final class IndexedCallback
        implements OnCompleteListener,
        q0.b_2.c_2,
        o.a_2,
        t4.b_2.a_2,
        Continuation,
        SuccessContinuation,
        ActivityResultCallback,
        a6.c_2.a_2,
        c0.a_2,
        p0_2.a_2 {

    /**
     * Each interface method numbers its branches on its own: onComplete uses 0, 1 and 2; apply_2
     * uses 1; onActivityResult uses 12 and 13; apply uses 0; then(Object) uses 10; e uses 0, 2, 3,
     * 4 and 5; b uses 0. Any other value takes that method's default branch, so one kind can mean
     * different bodies in different methods.
     */
    public final int kind;
    /**
     * Must have the runtime type that the selected branch casts to; the branch, not the
     * constructor, enforces it.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing is only found when a callback
     * runs.
     */
    public IndexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(a6.e_2 formError) {
        // Ads are initialised even though the consent update failed, and only then is the error
        // logged.
        SplashFragment splashFragment = (SplashFragment) target;
        int NO_ID = SplashFragment.NO_ID;
        ya.i_2.f(splashFragment, "this$0");
        splashFragment.initAds();
        // Builds "code: message" from the error's two fields; for example, a = 2 and b = "Network
        // error" give "2: Network error". The copyOf with length 2 just copies the two-element
        // argument array.
        String errorMessage = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2));
        ya.i_2.e(errorMessage, "format(format, *args)");
        Log.i("TAG123", errorMessage);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0:
                h0_2.a((Intent) target);
                return;
            // cancel(false) lets an already-running scheduled task finish instead of interrupting
            // it; cancelling a future that is already done has no effect.
            case 1:
                ((ScheduledFuture) target).cancel(false);
                return;
            // Reads the task outcome, but neither a success nor a failure leads to any further
            // step here.
            case 2:
                {
                    DashBoardFragment dashBoardFragment = (DashBoardFragment) target;
                    boolean navigate = DashBoardFragment.shouldNavigate;
                    ya.i_2.f(dashBoardFragment, "this$0");
                    ya.i_2.f(task, "task");
                    task.isSuccessful();
                    return;
                }
            default:
                {
                    hb.o_2 deferred = (hb.o_2) target;
                    ya.i_2.f(deferred, "$completableDeferred");
                    ya.i_2.f(task, "task");
                    // Each outcome reaches exactly one of d0 or b0. A failed task with no
                    // exception gets a CancellationException carrying a fixed message, so b0 never
                    // receives null.
                    if (task.isSuccessful()) {
                        deferred.d0(Boolean.TRUE);
                    } else {
                        Exception exception = task.getException();
                        deferred.b0(exception == null ? new CancellationException("Fetching and activation failed") : exception);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Every Throwable from either branch, including checked IOException from the HTTP code, is
        // rethrown unchanged by rethrowUnchecked, so callers see the original exception type.
        try {
            switch (this.kind) {
                case 1:
                    {
                        q1_2 q1_2Var = (q1_2) target;
                        Void ignored = (Void) obj;

                        s.z0 z0Var2 = q1_2Var.d;

                        // The a7.c_2.o calls take a condition and a message: state i must be 2 on
                        // entry, and each surface that g.b() returns must be a g1_2.
                        a7.c_2.o(q1_2Var.i == 2, "Invalid state state:" + a0.j_2.p(q1_2Var.i));
                        List<z.b0_2> b = q1_2Var.g.b();
                        ArrayList arrayList = new ArrayList();
                        for (z.b0_2 next : b) {
                            a7.c_2.o(next instanceof g1_2, "Surface must be SessionProcessorSurface");

                            arrayList.add((g1_2) next);
                        }

                        new s.l0_2(z0Var2, arrayList);
                        q1_2Var.getClass();

                        q1_2Var.a.g();
                        // The state moves from 2 to 3 only after a.g() returns, so an exception
                        // from g leaves it at 2.
                        q1_2Var.i = 3;

                        // Applies the stored f_3 value, when one exists, only once the state is 3.
                        e1_2 e1_2Var = q1_2Var.f_3;
                        if (e1_2Var != null) {
                            q1_2Var.f(e1_2Var);
                        }
                        // j is set to null before the request is passed to d, so this stored
                        // request is handed over at most once from here.
                        if (q1_2Var.j != null) {
                            List pendingRequests = Arrays.asList(new z.x_2[]{q1_2Var.j});
                            q1_2Var.j = null;
                            q1_2Var.d(pendingRequests);
                        }
                        return null;
                    }
                default:
                    {
                        // Sends request b, encoded by backend.a, as gzip-compressed JSON in a POST
                        // to URL a. The result is a j4.b_2.b_3 holding the status code, an
                        // optional redirect URL and a wait value.
                        j4.b_2 backend = (j4.b_2) target;
                        j4.b_2.a_2 request = (j4.b_2.a_2) obj;
                        backend.getClass();
                        URL requestUrl = request.a;
                        String tag = p4.a_2.c("CctTransportBackend");
                        // Level 4 is Log.INFO, so the URL is logged only when that tag is loggable
                        // at INFO.
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", requestUrl));
                        }
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is fixed at 30 seconds, while the read timeout comes
                        // from the backend's g field.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Automatic redirects are off, so 301, 302 and 307 reach the check below
                        // and are returned to the caller with their Location.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The API key header is added only when the request carries a non-null
                        // key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }

                        // Write the gzip-compressed request body
                        try (OutputStream outputStream = connection.getOutputStream();
                             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                            // Try-with-resources closes gzipStream before outputStream, so the
                            // gzip trailer is written before the connection's stream closes.
                            e7.d_2 encoder = backend.a;
                            k4.j_2 body = request.b;
                            encoder.b(body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                        } catch (ConnectException | UnknownHostException e) {
                            // A failure to reach the host is reported as status 500, with no
                            // redirect and zero wait. This clause comes before the IOException
                            // clause because both exceptions are IOException subclasses.
                            p4.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new j4.b_2.b_3(500, null, 0L);
                        } catch (c7.b_2 | IOException e) {
                            // Any other I/O or c7.b_2 error while writing the body is reported as
                            // 400, with no redirect and zero wait.
                            p4.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new j4.b_2.b_3(400, null, 0L);
                        }

                        // Unlike the write step, an IOException here is not turned into a status;
                        // it propagates through the outer catch.
                        int responseCode = connection.getResponseCode();
                        String statusTag = p4.a_2.c("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                        }
                        p4.a_2.a("CctTransportBackend", "Content-Type: %s",
                                connection.getHeaderField("Content-Type"));
                        p4.a_2.a("CctTransportBackend", "Content-Encoding: %s",
                                connection.getHeaderField("Content-Encoding"));
                        // Any status other than the three redirect codes is handled here. For
                        // example, 503 returns (503, null, 0), and only 200 reads a body.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new j4.b_2.b_3(responseCode, null, 0L);
                            }
                            // The body is decompressed only when the response's Content-Encoding
                            // header is exactly "gzip"; otherwise the raw stream is parsed.
                            try (InputStream inputStream = connection.getInputStream();
                                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                         ? new GZIPInputStream(inputStream)
                                         : inputStream) {
                                // The wait returned to the caller is field a of the response
                                // parsed by k4.n_2.a.
                                long nextRequestWait = k4.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                                return new j4.b_2.b_3(responseCode, null, nextRequestWait);
                            }
                        }
                        // For a redirect, the Location header becomes the returned URL, and the
                        // wait is 0.
                        String location = connection.getHeaderField("Location");
                        return new j4.b_2.b_3(responseCode, new URL(location), 0L);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 12:
                {
                    ConversionFragment conversionFragment = (ConversionFragment) target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i = ConversionFragment.BACK_REQUEST_CODE;
                    ya.i_2.f(conversionFragment, "this$0");
                    // -1 is the value of Activity.RESULT_OK; any other result code, such as a
                    // cancel, leaves the screen and translation untouched.
                    if (activityResult.d == -1) {
                        Intent data = activityResult.e;
                        ArrayList<String> arrayList = null;
                        if (data != null) {
                            // Candidates are read from the standard speech-recognizer results
                            // extra, and only the first entry is used below.
                            arrayList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        }
                        if (arrayList != null && (!arrayList.isEmpty())) {
                            String str = arrayList.get(0);
                            // Each step tolerates a null binding or a null view by skipping that
                            // step, so a missing view never stops the translation that follows.
                            FragmentConversionBinding mBinding = conversionFragment.binding;
                            if (mBinding != null) {
                                View view = mBinding.emptyView;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                            }
                            FragmentConversionBinding mBinding2 = conversionFragment.binding;
                            if (mBinding2 != null) {
                                View view2 = mBinding2.resultView;
                                if (view2 != null) {
                                    view2.setVisibility(View.VISIBLE);
                                }
                            }
                            FragmentConversionBinding mBinding3 = conversionFragment.binding;
                            TextView textView = mBinding3 != null ? mBinding3.recognizedTextView : null;
                            if (textView != null) {
                                textView.setText(str);
                            }
                            // The defaults are "en" to "es" when a language value is unset; the
                            // speaker check below may replace this pair.
                            String s = (String) conversionFragment.getLanguageViewModel().sourceLanguage.d();
                            if (s == null) {
                                s = "en";
                            }
                            String s2 = (String) conversionFragment.getLanguageViewModel().targetLanguage.d();
                            if (s2 == null) {
                                s2 = "es";
                            }
                            String str1 = conversionFragment.speaker;
                            if (ya.i_2.a(str1, "First")) {
                                String s3 = (String) conversionFragment.getLanguageViewModel().sourceLanguage.d();
                                if (s3 == null) {
                                    s3 = "en";
                                }
                                String s4 = (String) conversionFragment.getLanguageViewModel().targetLanguage.d();
                                if (s4 == null) {
                                    s4 = "es";
                                }
                                s = s3;
                                s2 = s4;
                            } else if (ya.i_2.a(str1, "Second")) {
                                String s5 = (String) conversionFragment.getLanguageViewModel().targetLanguage.d();
                                if (s5 == null) {
                                    s5 = "en";
                                }
                                String s6 = (String) conversionFragment.getLanguageViewModel().sourceLanguage.d();
                                if (s6 == null) {
                                    s6 = "es";
                                }
                                s = s5;
                                s2 = s6;
                            }
                            TranslationViewModel viewModel = conversionFragment.getTranslationViewModel();
                            ya.i_2.e(str, "recognizedText");

                            // While isTranslating is true, a new result still updates the
                            // recognised text but starts no request. LoadingState is posted and
                            // the flag is set before any request goes out.
                            if (!viewModel.isTranslating) {
                                androidx.lifecycle.v_2<TranslationState> l = viewModel.translationState;
                                TranslationState.LoadingState a = TranslationState.LoadingState.INSTANCE;
                                l.l(a);
                                viewModel.isTranslating = true;
                                TranslationRepository repository = viewModel.repository;

                                repository.getClass();
                                // Each translation gets a fresh LiveData, which the
                                // FunctionObserver built below watches through
                                // TranslationResultHandler.
                                androidx.lifecycle.v_2 syncData = new androidx.lifecycle.v_2<>();
                                // When n0 holds for the text, an ErrorState is posted and no
                                // request is sent; the observer is still attached below.
                                if (fb.h_2.n0(str)) {
                                    syncData.l(new TranslationState.ErrorState("Text to translate is empty"));
                                } else {
                                    syncData.l(a);
                                    String[] delimiters = {"\n"};
                                    String str2 = delimiters[0];
                                    List list1;
                                    // The only delimiter is "\n", which has length 1, so lines
                                    // come from G0; the range-based branch serves an empty
                                    // delimiter.
                                    if (str2.length() != 0) {
                                        list1 = fb.l_2.G0(0, str, str2, false);
                                    } else {
                                        fb.b_2 ranges = fb.l_2.C0(str, delimiters, false, 0);
                                        eb.j_2 diff = new eb.j_2(ranges);
                                        ArrayList arraylist = new ArrayList<>(oa.g_2.v(diff));
                                        for (cb.c_2 range : (Iterable<cb.c_2>) (Iterable) diff) {
                                            arraylist.add(fb.l_2.I0(str, range));
                                        }
                                        list1 = arraylist;
                                    }

                                    // Each non-blank line is translated separately; the counter tracks outstanding lines
                                    ArrayList texts = new ArrayList<>();
                                    // The counter starts at the total line count, and blank lines
                                    // are subtracted at once. For example, "Hi\n\nBye" starts at 3
                                    // and leaves 2 outstanding requests.
                                    AtomicInteger completedCount = new AtomicInteger(list1.size());
                                    for (String text2 : (List<String>) list1) {
                                        String tem2 = fb.l_2.L0(text2).toString();
                                        // Lines whose L0 form is empty send no request and only
                                        // lower the counter.
                                        if (tem2.length() > 0) {
                                            // Request the translation
                                            texts.add(null);
                                            // A null slot is reserved before the call, and its
                                            // index, texts.size() - 1, travels with the callback.
                                            // Replies can then arrive in any order and still land
                                            // in line order.
                                            repository.apiService.translate(s, s2, tem2).j(new MultiTranslationCallback(texts, completedCount, syncData, texts.size() - 1));
                                            continue;
                                        }
                                        completedCount.decrementAndGet();
                                    }
                                }
                                TranslationResultHandler onComplete = new TranslationResultHandler(viewModel);
                                syncData.f(new TranslationViewModel.FunctionObserver(onComplete));
                            }

                            // RecognitionFollowUp is passed to f8.b_2.i whenever a non-empty
                            // result arrived, whether or not a translation was started.
                            f8.b_2.i(t0_2.w(conversionFragment), null, new ConversionFragment.RecognitionFollowUp(conversionFragment, null), 3);
                        }
                    }
                    return;
                }
            case 13:
                {
                    CameraFragment cameraFragment = (CameraFragment) target;
                    Boolean result = (Boolean) obj;
                    int i2 = CameraFragment.defaultFlag;
                    ya.i_2.f(cameraFragment, "this$0");
                    ya.i_2.e(result, "result");
                    // When permission is granted the camera starts and nothing else happens.
                    if (result) {
                        cameraFragment.startCamera();
                    } else {
                        Activity activity = cameraFragment.activity;
                        if (activity == null) {
                            ya.i_2.l("activity");
                            throw null;
                        }
                        // PermissionCount, which defaults to 1, is raised only while it is at most
                        // 2, so it goes 1, 2, 3 and then stays at 3. For example, the first denial
                        // reads the default 1 and stores 2, and a third denial reads 3 and writes
                        // nothing. The toast below is shown on every denial.
                        if (AdPrefs.getInstance(activity).prefs.getInt("PermissionCount", 1) <= 2) {
                            Activity activity2 = cameraFragment.activity;
                            if (activity2 == null) {
                                ya.i_2.l("activity");
                                throw null;
                            }
                            int i3 = AdPrefs.getInstance(activity2).prefs.getInt("PermissionCount", 1) + 1;
                            Activity activity3 = cameraFragment.activity;
                            if (activity3 == null) {
                                ya.i_2.l("activity");
                                throw null;
                            }
                            AdPrefs.getInstance(activity3).prefs.edit().putInt("PermissionCount", i3).apply();
                        }
                        Activity activity4 = cameraFragment.activity;
                        if (activity4 == null) {
                            ya.i_2.l("activity");
                            throw null;
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity4, "Allow permission to Camera access!", 0).show();
                    }
                    return;
                }
            default:
                {
                    DashBoardFragment dashBoardFragment = (DashBoardFragment) target;
                    Boolean result2 = (Boolean) obj;
                    boolean i4 = DashBoardFragment.shouldNavigate;
                    ya.i_2.f(dashBoardFragment, "this$0");
                    ya.i_2.e(result2, "result");
                    // A denied result does nothing. A granted one gets the messaging instance for
                    // f6.f.c() while holding the class lock.
                    if (result2) {
                        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.n;
                        FirebaseMessaging instance;
                        synchronized (FirebaseMessaging.class) {
                            instance = FirebaseMessaging.getInstance(f6.f.c());
                        }
                        Context context = dashBoardFragment.activity;
                        if (context == null) {
                            ya.i_2.l("activity");
                            throw null;
                        }
                        String string = context.getString(R.string.fcm_topic);
                        // Kind 10 receives the topic string from the fcm_topic resource once task
                        // j succeeds, and kind 2 then receives the final task for this fragment.
                        instance.j.onSuccessTask(new IndexedCallback(string, 10)).addOnCompleteListener(new IndexedCallback(dashBoardFragment, 2));
                    }
                    return;
                }
        }
    }

    @Override
    public d6.c_2 apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    s.b0_2.c_2 c_2Var = (s.b0_2.c_2) target;
                    Boolean bool = (Boolean) obj;
                    c_2Var.getClass();
                    // When true, an e_2 is built from timeout value f_3 and an m6.b_2 wrapping
                    // this object, given to c.d, and its b field is returned. When false,
                    // c0.f.d(null) is returned instead.
                    if (bool) {
                        long l = c_2Var.f_3;
                        s.b0_2.e_2 e_2Var = new s.b0_2.e_2(l, new m6.b_2(c_2Var, 1));
                        c_2Var.c.d(e_2Var);
                        return e_2Var.b;
                    }
                    return c0.f.d(null);
                }
            default:
                {
                    // Returns the target's j field for any input; the Void argument is not read.
                    y.w_2 w_2Var = (y.w_2) target;
                    Void ignored = (Void) obj;

                    androidx.camera.lifecycle.c_2 c_2Var2 = androidx.camera.lifecycle.c_2.f_3;

                    return w_2Var.j;
                }
        }
    }

    @Override
    public Task then(Object obj) {
        switch (kind) {
            case 10:
                {
                    // Builds a b0_2 from "S" and the topic string, registers its key with the z_2
                    // set, queues a new completion source under that key, and returns that
                    // source's task after calling e0Var.e().
                    String str = (String) target;
                    e0_2 e0Var = (e0_2) obj;
                    com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.n;
                    e0Var.getClass();
                    b0_2 b0_2Var = new b0_2("S", str);
                    c0_2 c0_2Var = e0Var.h;
                    synchronized (c0_2Var) {
                        z_2 z_2Var = c0_2Var.a;
                        String str2 = b0_2Var.c;
                        z_2Var.getClass();
                        // A key is added only when it is non-empty and does not contain z_2Var.c.
                        // Only a newly added key schedules work on executor e, so a duplicate
                        // topic schedules nothing new.
                        if (!TextUtils.isEmpty(str2) && !str2.contains(z_2Var.c)) {
                            synchronized (z_2Var.d) {
                                if (z_2Var.d.add(str2)) {
                                    z_2Var.e.execute(new androidx.activity.k_2(z_2Var, 11));
                                }
                            }
                        }
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    synchronized (e0Var.e) {
                        String str3 = b0_2Var.c;
                        ArrayDeque orDefault;
                        // Sources for the same key share one ArrayDeque, kept in arrival order;
                        // the queue for a key is created on its first use.
                        if (e0Var.e.containsKey(str3)) {
                            orDefault = (ArrayDeque) e0Var.e.getOrDefault(str3, null);
                        } else {
                            orDefault = new ArrayDeque<>();
                            e0Var.e.put(str3, orDefault);
                        }
                        orDefault.add(taskCompletionSource);
                    }
                    Task task = taskCompletionSource.getTask();
                    e0Var.e();
                    return task;
                }
            // Ignores the q7.e_2 input and returns a task that has already completed with the
            // target as its result.
            default:
                {
                    com.google.firebase.remoteconfig.internal.b_2.a_2 aVar = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
                    q7.e_2 e_2Var = (q7.e_2) obj;
                    int[] iArr = com.google.firebase.remoteconfig.internal.b_2.k;
                    return Tasks.forResult(aVar);
                }
        }
    }

    @Override
    public Object then(Task task) {
        // Copies the finished task's outcome into the target's completion source. A failed task
        // whose exception is null, for example a cancelled one, leaves the source unset.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        ExecutorService executorService = m0_2.a;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }

    @Override
    public Object d() {
        ((r4.j_2) target).i.f();
        return null;
    }

    @Override
    public Object e(q0.b_2.a_2 aVar) {
        // Each branch records or uses the completer aVar and returns a text label for the future
        // it belongs to.
        switch (kind) {
            case 0:
                {
                    s.b0_2.a_2 aVar2 = (s.b0_2.a_2) target;
                    k1_2 k1_2Var = aVar2.a.h;
                    // When k1_2Var.c is false, the completer fails with "Camera is not active."
                    // and no request is sent; the flag on aVar2.b is set in both cases.
                    if (!k1_2Var.c) {
                        aVar.b(new y.l_2.a_2("Camera is not active."));
                    } else {
                        z.x_2.a_2 a_2Var = new z.x_2.a_2();
                        a_2Var.c = k1_2Var.d;
                        a_2Var.e = true;

                        v0_2 v0_2Var = v0_2.y();
                        CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                        // The value 1 for CONTROL_AE_PRECAPTURE_TRIGGER is
                        // CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START.
                        Integer num = 1;
                        z.b_2 b_2Var = r.a_2.w;
                        // The option id is the prefix plus the key name, for example
                        // "camera2.captureRequest.option.android.control.aePrecaptureTrigger".
                        String optionId = a0.j_2.l("camera2.captureRequest.option.").append(key.getName()).toString();
                        v0_2Var.A(new z.b_2<>(optionId, Object.class, key), num);

                        a_2Var.c(new r.a_2(z0.x(v0_2Var)));
                        // The j1_2 wrapper gives the completer to this request; the request is
                        // then sent alone as a one-element list.
                        a_2Var.b(new j1_2(aVar));
                        k1_2Var.a.q(Collections.singletonList(a_2Var.d()));
                    }
                    aVar2.b.b = true;
                    return "AePreCapture";
                }
            case 2:
                {
                    y1_2 y1_2Var = (y1_2) target;
                    // The completer is kept in field r to be completed later by other code.
                    y1_2Var.r = aVar;
                    return "StartStreamingFuture[session=" + y1_2Var + "]";
                }
            case 3:
                {
                    x.c_2 c_2Var = (x.c_2) target;
                    // The completer and target go to an s.k_2 task run on executor d, so the work
                    // happens off the calling thread.
                    c_2Var.d.execute(new s.k_2(5, c_2Var, aVar));
                    return "clearCaptureRequestOptions";
                }
            case 4:
                {
                    z.b0_2 b0_2Var = (z.b0_2) target;
                    // The completer is stored under lock a, so it is written under the same lock
                    // that guards the target.
                    synchronized (b0_2Var.a) {
                        b0_2Var.d = aVar;
                    }
                    return "DeferrableSurface-termination(" + b0_2Var + ")";
                }
            case 5:
                {
                    d6.c_2 c_2Var2 = (d6.c_2) target;
                    // Passes false, the target future, the completer and the executor from
                    // a3.b0_2.y() to c0.f.f.
                    c0.f.f(false, c_2Var2, aVar, a3.b0_2.y());
                    return "nonCancellationPropagating[" + c_2Var2 + "]";
                }
            default:
                ((androidx.camera.view.e_2) target).k.set(aVar);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public void b(p0_2 imageReader) {
        switch (kind) {
            case 0:
                {
                    q0.b_2.a_2 aVar = (q0.b_2.a_2) target;
                    try {
                        // Acquires at most one image for each call.
                        l0_2 image = imageReader.a();
                        if (image != null) {
                            // An image that aVar.a does not accept is closed here so that it is
                            // released; an accepted image is not closed here.
                            if (!aVar.a(image)) {
                                image.close();
                            }
                        } else {
                            // A null image, or an IllegalStateException thrown while acquiring,
                            // fails the completer instead of propagating.
                            aVar.b(new IllegalStateException("Unable to acquire image"));
                        }
                    } catch (IllegalStateException e) {
                        aVar.b(e);
                    }
                    return;
                }
            default:
                {
                    x0 node = (x0) target;
                    // The reader is handed to node.h while holding node.m, so this runs under that
                    // lock.
                    synchronized (node.m) {
                        node.h(imageReader);
                        return;
                    }
                }
        }
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original Throwable is
        // thrown as is. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(t)", so the compiler treats that line as ending the method.
        throw (T) thrown;
    }
}
