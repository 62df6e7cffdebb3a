/*
 * Decides whether an SSL socket's runtime class name fits the package held in packageName, by
 * passing the name and that package plus a trailing dot to h_2.r0. For a fitting socket it builds
 * an OpenSslSocketAdapter around a class found by walking up the socket's class hierarchy.
 */
package conscrypt;

import javax.net.ssl.SSLSocket;

import fb.h_2;

import ya.i_2;

public final class ConscryptSocketAdapterFactory implements DelegatingSocketAdapter.SocketAdapterFactory {

    public final String packageName = "com.google.android.gms.org.conscrypt";

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return h_2.r0(name, this.packageName + ".", false);
    }

    @Override
    public final SocketAdapter buildDelegate(SSLSocket sslSocket) {
        Class socketClass = sslSocket.getClass();
        Class currentClass = socketClass;
        while (true) {
            // Stops at the first class, starting with the socket's own, for which i_2.a accepts
            // its simple name and "OpenSSLSocketImpl".
            if (i_2.a(currentClass.getSimpleName(), "OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(currentClass);
            }
            currentClass = currentClass.getSuperclass();
            // Once getSuperclass returns null with no class accepted, an AssertionError is thrown
            // that names the socket's own class, not the last class checked.
            if (currentClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
    }
}
