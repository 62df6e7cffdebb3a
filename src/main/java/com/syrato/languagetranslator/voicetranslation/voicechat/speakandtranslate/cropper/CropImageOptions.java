/*
 * Bundles the crop output settings so they can travel in an intent. The public fields start at
 * usable defaults; writeToParcel writes them in a fixed order, and the Parcel constructor reads
 * them back in that same order. A caller that sets nothing gets a JPEG at quality 90 with no
 * resizing.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** How the crop screen writes its output, handed to it under the extra "CROP_IMAGE_EXTRA_OPTIONS". */
public final class CropImageOptions implements Parcelable {
    public boolean noOutputImage;
    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOption = CropImageView.RequestSizeOptions.NONE;
    public int rotationDegrees = 90;

    public CropImageOptions() {
    }

    CropImageOptions(Parcel in) {
        noOutputImage = in.readByte() != 0;
        outputUri = in.readParcelable(Uri.class.getClassLoader());
        // The format travels by enum name, so valueOf throws if the reading side does not know
        // that name.
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        // The size option travels by ordinal, so reordering RequestSizeOptions would make parcels
        // read back as the wrong option. With NONE first, a written 0 reads back as NONE.
        outputRequestSizeOption = CropImageView.RequestSizeOptions.values()[in.readInt()];
        rotationDegrees = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must mirror the Parcel constructor field by field; a new field has to go in the
        // same place in both.
        dest.writeByte((byte) (noOutputImage ? 1 : 0));
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOption.ordinal());
        dest.writeInt(rotationDegrees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
