/*
 * Carries one uri across an activity result as a Parcelable: writeToParcel writes the uri, and
 * CREATOR reads it back using Uri's class loader.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The crop screen's result, handed back under the extra "CROP_IMAGE_EXTRA_RESULT": the cropped image's uri. */
public final class CropImageExtra implements Parcelable {
    public final Uri uri;

    public CropImageExtra(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null uri is written as a null marker and read back as null.
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<CropImageExtra> CREATOR = new Creator<CropImageExtra>() {
        @Override
        public CropImageExtra createFromParcel(Parcel in) {
            return new CropImageExtra(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public CropImageExtra[] newArray(int size) {
            return new CropImageExtra[size];
        }
    };
}
