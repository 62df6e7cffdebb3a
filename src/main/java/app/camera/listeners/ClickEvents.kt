package app.camera.listeners

import android.app.Activity
import android.util.Log

/** Records a tap on a camera control by its event name ("CamCapture", "CamFlash", "CamGallery"). */
fun Activity.enableClick(event: String) {
    Log.d("ClickEvent", event)
}
