package conscrypt;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * An OkHttp AndroidSocketAdapter whose constructor also takes a socket factory class and a config class.
 */
public final class ReflectiveSocketAdapter extends AndroidSocketAdapter {
    public ReflectiveSocketAdapter(Class<? super SSLSocket> socketClass, Class<? super SSLSocketFactory> socketFactoryClass, Class<?> configClass) {
        super(socketClass);
    }
}
