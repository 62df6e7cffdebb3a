/*
 * Declares what an adapter offers on an SSLSocket: a support check, TLS setup with a hostname and
 * protocol list, and reading the selected protocol.
 */
package conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean handlesAllSockets();

    boolean isSupported(SSLSocket sslSocket);
}
