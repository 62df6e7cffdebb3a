/*
 * Video lifecycle callback with no overrides, so every video event falls back to the SDK's empty
 * default.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {}
