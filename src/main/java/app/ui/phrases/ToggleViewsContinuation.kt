package app.ui.phrases

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.delay

// Suspend function that toggles visibility between two views
 suspend fun toggleViews(textLayout: View, voiceRecord: ImageView) {
    // Suspends rather than blocking, so the views change 100 ms later, on whatever dispatcher
    // resumes this. It must be the main thread, since Android views can only be changed there.
    delay(100) // non-blocking
    textLayout.visibility = View.GONE
    voiceRecord.visibility = View.VISIBLE
}
