/*
 * Implements X509TrustManager by handing every check to the platform default trust manager. That
 * manager is built afresh on each call from the default TrustManagerFactory. A rejected chain
 * surfaces as the CertificateException the platform manager throws.
 */
package security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the image loader's client: certificate chains are checked by the platform default trust manager.
 */
public final class PermissiveTrustManager implements X509TrustManager {
    public final int index;

    public PermissiveTrustManager(int index) {
        this.index = index;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager().getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first manager the default algorithm returns is taken and cast to
            // X509TrustManager.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Lookup or init failures become unchecked, since the interface methods declare only
            // CertificateException.
            throw new IllegalStateException(e);
        }
    }
}
