/*
 * Lists five feature kinds; @KeepForSdk is the Google Play services annotation for SDK-kept code.
 */
package app.feature;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum DetectionFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION
}
