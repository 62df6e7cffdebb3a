/*
 * Builds a request that records whether the device counts as a test device and which debug
 * geography to use. The builder keeps the application context and a list of hashed device ids;
 * build() marks a test device when zzcn.zzb() returns true or the list contains zzcn.zza(context).
 */
package consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcn;

import java.util.ArrayList;

public final class TestDeviceAdRequest {

    public final boolean isTestDevice;
    public final int debugGeography;

    public TestDeviceAdRequest(boolean testDevice, TestDeviceAdRequestBuilder builder) {
        this.isTestDevice = testDevice;
        // Only debugGeography is copied from the builder; the context and the id list stay with
        // it.
        this.debugGeography = builder.debugGeography;
    }

    public static final class TestDeviceAdRequestBuilder {

        public final Context context;
        public final ArrayList testDeviceHashedIds;
        /**
         * Stays 0 unless a caller assigns it before build().
         */
        public int debugGeography = 0;

        public TestDeviceAdRequestBuilder(@RecentlyNonNull Context context) {
            // Context should be the ApplicationContext
            this.context = context.getApplicationContext();
            this.testDeviceHashedIds = new ArrayList<String>();
        }

        @RecentlyNonNull
        public final TestDeviceAdRequest build() {
            Context context = this.context;
            ArrayList testDeviceHashedIds = this.testDeviceHashedIds;
            // zzcn.zzb() is checked first, and when it is true the list lookup and zzcn.zza are
            // skipped.
            boolean isTestDevice = zzcn.zzb() || testDeviceHashedIds.contains(zzcn.zza(context));
            return new TestDeviceAdRequest(isTestDevice, this);
        }
    }
}
