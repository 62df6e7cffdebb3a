/*
 * Waits 200 ms, then observes the camera view model's result for the fragment's view lifetime. An
 * "opening" state with a language selection pending starts the camera once permission is held. Any
 * other state re-arms the pending flag and unbinds all camera use cases.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera

import android.Manifest
import androidx.lifecycle.Observer
import kotlinx.coroutines.delay
import app.prefs.AdPrefs

object CameraObserverAction {

    suspend fun run(fragment: CameraFragment) {
        delay(200L)
        fragment.cameraViewModel.resultLiveData.observe(
            fragment.viewLifecycleOwner,
            Observer<String> { newState ->
                if (newState == "opening") {
                    // Clearing this flag after startCamera keeps later "opening" values from
                    // starting the camera again.
                    if (fragment.languageSelectionPending) {
                        if (fragment.hasCameraPermission()) {
                            if (fragment.dialog.isShowing) {
                                fragment.dialog.dismiss()
                            }
                            fragment.startCamera()
                            fragment.languageSelectionPending = false
                        } else if (!fragment.hasCameraPermission()) {
                            // Camera permission not granted yet, request it.
                            val count = AdPrefs.getInstance(fragment.activity).prefs.getInt("PermissionCount", 1)
                            // The count defaults to 1 when unset, so the dialog replaces the
                            // system request only once the stored count is 3 or more.
                            if (count > 2) {
                                fragment.dialog.show()
                            } else {
                                fragment.cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                } else {
                    // The next "opening" state then starts the camera again.
                    fragment.languageSelectionPending = true
                    fragment.cameraProvider?.unbindAll()
                }
            }
        )
    }
}
