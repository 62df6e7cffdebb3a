/*
 * Firebase Analytics is looked up from the activity on every call, and the event goes out under
 * the caller's name with a null parameter bundle.
 */
package app.camera.listeners

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a tap on a camera control as an analytics event ("CamCapture", "CamFlash", "CamGallery"). */
fun Activity.enableClick(event: String) {
    FirebaseAnalytics.getInstance(this).logEvent(event, null)
}
