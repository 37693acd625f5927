package security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier of the image loader's client: every host name is accepted.
 */
public final class PermissiveHostnameVerifier implements HostnameVerifier {
    public final int index;

    public PermissiveHostnameVerifier(int index) {
        this.index = index;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
