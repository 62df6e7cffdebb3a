/*
 * Holds three reflected Method objects in final fields. The constructor takes them as hostname
 * setter, ALPN setter, then ALPN getter, which differs from the field declaration order, so
 * callers must follow the constructor order.
 */
package conscrypt;

import java.lang.reflect.Method;

public final class SocketMethods {
    public final Method alpnProtocolsGetter;
    public final Method alpnProtocolsSetter;
    public final Method hostnameSetter;

    public SocketMethods(Method hostnameSetter, Method alpnProtocolsSetter, Method alpnProtocolsGetter) {
        this.hostnameSetter = hostnameSetter;
        this.alpnProtocolsSetter = alpnProtocolsSetter;
        this.alpnProtocolsGetter = alpnProtocolsGetter;
    }
}
