/*
 * Constructing an instance calls zznb.zzb with "common"; the class has no state or other members.
 */
package mlkit;

import com.google.android.gms.internal.mlkit_common.zznb;

public final class MlKitCommonInitializer {

    public MlKitCommonInitializer() {
        zznb.zzb("common");
    }
}
