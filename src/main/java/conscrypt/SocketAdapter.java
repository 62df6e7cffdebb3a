package conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocket;

import rb.v_2;

/**
 * Implementations may return null from getSelectedProtocol when no protocol is known.
 */
public interface SocketAdapter {

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends v_2> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean handlesAllSockets();

    boolean isSupported(SSLSocket sslSocket);
}
