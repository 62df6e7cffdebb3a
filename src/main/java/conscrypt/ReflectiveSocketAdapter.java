package conscrypt;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An OpenSslSocketAdapter whose constructor also takes a socket factory class and a config class.
 */
public final class ReflectiveSocketAdapter extends OpenSslSocketAdapter {
    public ReflectiveSocketAdapter(Class<? super SSLSocket> socketClass, Class<? super SSLSocketFactory> socketFactoryClass, Class<?> configClass) {
        super(socketClass);
    }
}
