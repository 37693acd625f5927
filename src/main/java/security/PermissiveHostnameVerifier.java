package security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier of the image loader's client: host names are checked by the platform default verifier.
 */
public final class PermissiveHostnameVerifier implements HostnameVerifier {
    public final int index;

    public PermissiveHostnameVerifier(int index) {
        this.index = index;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
