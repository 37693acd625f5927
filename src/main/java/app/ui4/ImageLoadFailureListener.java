/*
 * Picasso listener whose load-failure callback has an empty body, so failures go unreported.
 */
package app.ui4;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class ImageLoadFailureListener implements Picasso.Listener {
    @Override
    public final void onImageLoadFailed(Picasso picasso, Uri uri, Exception exc) {
    }
}
