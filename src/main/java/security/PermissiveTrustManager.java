package security;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the image loader's client: every certificate chain is accepted.
 */
public final class PermissiveTrustManager implements X509TrustManager {
    public final int index;

    public PermissiveTrustManager(int index) {
        this.index = index;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
