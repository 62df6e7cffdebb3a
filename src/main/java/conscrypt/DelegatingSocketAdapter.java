/*
 * Wraps a SocketAdapterFactory and builds one delegate adapter lazily, then forwards TLS
 * configuration and protocol lookups to it. The delegate is created on the first configureTls or
 * getSelectedProtocol call whose socket the factory matches, and is reused for every later socket,
 * matching or not. Until it exists, configureTls does nothing and getSelectedProtocol returns
 * null.
 */
package conscrypt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;


public final class DelegatingSocketAdapter implements SocketAdapter {

    /**
     * Null until a matching socket arrives; it is written only inside synchronized(this) and never
     * replaced after that.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public interface SocketAdapterFactory {
        SocketAdapter buildDelegate(SSLSocket sslSocket);

        boolean matchesSocket(SSLSocket sslSocket);
    }

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        // Only consults the factory and never builds the delegate.
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean handlesAllSockets() {
        // Returns true no matter which socket is involved.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            // The null check and the build share the lock, so two threads cannot both build a
            // delegate; the delegate is copied to a local so the forwarded call runs outside the
            // lock.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.buildDelegate(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        // Reached while no socket has matched yet.
        return null;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // A null protocols list throws at once, before locking and even when no delegate would be
        // used.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            // Same lazy build as in getSelectedProtocol, so whichever of the two methods sees a
            // matching socket first creates the delegate.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.buildDelegate(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        if (socketAdapter != null) {
            socketAdapter.configureTls(sslSocket, hostname, protocols);
        }
    }
}
