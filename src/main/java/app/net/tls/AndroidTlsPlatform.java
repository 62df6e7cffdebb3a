/*
 * Configures TLS sockets on Android by keeping an ordered list of socket adapters and handing each
 * socket to the first one that supports it. The constructor builds the list once: an SDK 29
 * adapter first, when the platform is available and the SDK level is at least 29, then three
 * delegating adapters, keeping only those whose handlesAllSockets check passes. configureTlsSocket
 * and getSelectedProtocol run the same first-match search, so both act on the same adapter for a
 * given socket. Chain cleaning prefers the platform trust-manager extensions and falls back to a
 * basic cleaner built from the trust roots, while cleartext checks go to the platform network
 * security policy.
 */
package app.net.tls;

import cert.BasicCertificateChainCleaner;
import cert.CertificateChainCleaner;

import checks.ParamChecks;

import collections.ArrayUtils;

import compat.NetworkPolicyCompat;

import conscrypt.Android29SocketAdapter;
import conscrypt.DelegatingSocketAdapter;
import conscrypt.ExtensionsCertificateChainCleaner;
import conscrypt.OpenSslSocketAdapter;
import conscrypt.PlayProviderSocketAdapter;
import conscrypt.SocketAdapter;
import conscrypt.StandardProviderSocketAdapter;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import http.Protocol;

public final class AndroidTlsPlatform extends TlsPlatform {
    public static final Companion Companion = new Companion();

  /**
   * Adapters in the order they are tried; set once in the constructor, and that order decides
   * which adapter wins for a socket.
   */
  public final ArrayList providers;

  /**
   * Computed once at class load with the same test that decides whether the constructor creates
   * the SDK 29 adapter, so the two stay in agreement.
   */
  public static final boolean sniSupported;

  static {
    TlsPlatform.Companion.getClass();
    sniSupported = TlsPlatform.Companion.isAvailable() && Build.VERSION.SDK_INT >= 29;
  }

  public AndroidTlsPlatform() {
    // Index order here is the search order later used by configureTlsSocket and
    // getSelectedProtocol.
    SocketAdapter[] adapters = new SocketAdapter[4];
    Android29SocketAdapter.Companion.getClass();
    TlsPlatform.Companion.getClass();
    boolean shouldEnable = TlsPlatform.Companion.isAvailable() && Build.VERSION.SDK_INT >= 29;
    // When the platform test fails this slot is left null, so at most three candidates remain.
    adapters[0] = shouldEnable ? new Android29SocketAdapter() : null;

      DelegatingSocketAdapter delegatingSocketAdapter = new DelegatingSocketAdapter(OpenSslSocketAdapter.INSTANCE);
    adapters[1] = delegatingSocketAdapter;

      DelegatingSocketAdapter delegatingSocketAdapter2 = new DelegatingSocketAdapter(PlayProviderSocketAdapter.INSTANCE);
    adapters[2] = delegatingSocketAdapter2;

      DelegatingSocketAdapter delegatingSocketAdapter3 = new DelegatingSocketAdapter(StandardProviderSocketAdapter.INSTANCE);
    adapters[3] = delegatingSocketAdapter3;
    ArrayList<SocketAdapter> arrayList = ArrayUtils.filterNotNull(adapters);
      ArrayList<SocketAdapter> arrayList2 = new ArrayList<SocketAdapter>();
    // Keep only the adapters that report themselves usable.
    for (Object obj : arrayList) {
      if (((SocketAdapter) obj).handlesAllSockets()) {
        arrayList2.add((SocketAdapter) obj);
      }
    }
    // providers holds the surviving adapters in the order the loop visited them.
    this.providers = arrayList2;
  }

  @Override
  public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
    X509TrustManagerExtensions x509TrustManagerExtensions;
    try {
      // The platform constructor throws IllegalArgumentException for trust managers it cannot
      // wrap; that case becomes null so the basic cleaner is used instead of failing.
      x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
    } catch (IllegalArgumentException ignored) {
      x509TrustManagerExtensions = null;
    }
    ExtensionsCertificateChainCleaner certificateChainCleaner =
        x509TrustManagerExtensions != null
            ? new ExtensionsCertificateChainCleaner(trustManager, x509TrustManagerExtensions)
            : null;

    return certificateChainCleaner != null
        ? certificateChainCleaner
        : new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
  }

  @Override
  public void configureTlsSocket(SSLSocket sslSocket, String hostname,
      List<? extends Protocol> protocols) {
    ParamChecks.checkParameter(protocols, "protocols");

    Object socketAdapter;
    // First-match search: the earliest adapter whose isSupported accepts this socket is used, and
    // later adapters are never asked.
    Iterator iterator = providers.iterator();
      while (true) {
        if (iterator.hasNext()) {
          socketAdapter = iterator.next();
          if (((SocketAdapter) socketAdapter).isSupported(sslSocket)) {
            break;
          }
        } else {
          socketAdapter = null;
          break;
        }
      }

      SocketAdapter socketAdapter1 = (SocketAdapter) socketAdapter;
      // With no matching adapter the socket is left as it was and no error is raised, so neither
      // hostname nor protocols are applied.
      if (socketAdapter1 != null) {
      socketAdapter1.configureTls(sslSocket, hostname, protocols);
    }
  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    Object socketAdapter;
    Iterator iterator = providers.iterator();
      while (true) {
        if (iterator.hasNext()) {
          socketAdapter = iterator.next();
          if (((SocketAdapter) socketAdapter).isSupported(sslSocket)) {
            break;
          }
        } else {
          socketAdapter = null;
          break;
        }
      }

      SocketAdapter socketAdapter1 = (SocketAdapter) socketAdapter;
      // Returns null both when no adapter supports the socket and when the chosen adapter itself
      // reports null.
      return socketAdapter1 != null ? socketAdapter1.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  @SuppressLint("NewApi")
  public boolean isCleartextTrafficPermitted(String hostname) {
    // hostname is checked before the lookup; the answer comes from the process-wide
    // NetworkSecurityPolicy instance.
    ParamChecks.checkParameter(hostname, "hostname");

    return NetworkPolicyCompat.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance(), hostname);
  }

    public static final class Companion {
    }
}
