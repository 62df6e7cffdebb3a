/*
 * Builds one d_2 in the constructor from the app object, installations API, executors, settings,
 * context and this component's listener set, and keeps the installations API in its own field.
 */
package app.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigComponent {
    public final com.google.firebase.remoteconfig.internal.d_2 configFetchHandler;
    public final FirebaseInstallationsApi installationsApi;
    /**
     * Field initializers run before the constructor body, so this set is already non-null when it
     * is handed to d_2 below.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public RemoteConfigComponent(ads.AdInitializer app, FirebaseInstallationsApi installations, com.google.firebase.remoteconfig.internal.b_2 fetchExecutor, HandlerFactory handlerFactory, Context context, com.google.firebase.remoteconfig.internal.c_2 settings, ScheduledExecutorService service) {
        this.configFetchHandler = new com.google.firebase.remoteconfig.internal.d_2(app, installations, fetchExecutor, handlerFactory, context, listeners, settings, service);
        this.installationsApi = installations;
    }
}
