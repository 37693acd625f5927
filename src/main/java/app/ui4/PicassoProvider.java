package app.ui4;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * PicassoProvider: provides a shared instance of Picasso (a commonly used image-loading library).
 * The instance is created on first use and reused afterwards.
 */
public abstract class PicassoProvider {

    /**
     * The shared Picasso instance, built on the first call to {@link #getPicasso(Context)}.
     */
    public static Picasso instance;

    /**
     * Returns a configured singleton instance of Picasso.
     * Only initializes the Picasso instance once.
     *
     * @param paramContext the context to use when building the Picasso instance
     * @return Picasso instance
     */
    public static Picasso getPicasso(final Context paramContext)
    {
        // Check if Picasso has not yet been initialized
        if (instance == null)
        {
            // Create a new OkHttpClient instance to use with OkHttpDownloader
            final OkHttpClient localOkHttpClient = new OkHttpClient();

            // Install the platform's default hostname verifier
            localOkHttpClient.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

            try
            {
                // Create a TLS context
                final SSLContext localSSLContext = SSLContext.getInstance("TLS");

                // Initialize the SSL context with the platform's default trust managers
                localSSLContext.init(null, null, new SecureRandom());

                // Use the resulting socket factory for the client
                localOkHttpClient.setSslSocketFactory(localSSLContext.getSocketFactory());
            }
            catch (final Exception localException)
            {
                // Print any exception occurred during SSL setup
                localException.printStackTrace();
            }

            // Build the Picasso instance with the configured downloader and listener
            instance = new Picasso.Builder(paramContext).downloader(new OkHttpDownloader(localOkHttpClient)).listener(new ImageLoadFailureListener()).build();
        }

        // Return the singleton instance
        return instance;
    }
}
