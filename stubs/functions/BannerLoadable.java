// Stands in for kotlin.jvm.functions.Function0 under the name the decompiled code uses.
package functions;

import kotlin.jvm.functions.Function0;

public interface BannerLoadable<R> extends Function0<R> {
}
