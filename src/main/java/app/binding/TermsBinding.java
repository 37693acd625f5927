/*
 * Binds a terms screen with a web view and decline and agree buttons, which WebViewBinding
 * receives through the constructor. viewIdMap maps the title, description, web view and buttons to
 * slots 1 to 5. There are no bound expressions, so executeBindings only clears dirtyFlags. The
 * flag stays 0 until invalidateAll sets it to 1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.s2m.yemenpost.customer.android.R;

public final class TermsBinding extends WebViewBinding
{
    public long                        dirtyFlags;
    public static final SparseIntArray viewIdMap           = new SparseIntArray();

    static
    {
        viewIdMap.put( R.id.title_tv, 1 );
        viewIdMap.put( R.id.description_tv, 2 );
        viewIdMap.put( R.id.webview, 3 );
        viewIdMap.put( R.id.decline_btn, 4 );
        viewIdMap.put( R.id.agree_btn, 5 );
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized( this )
        {
            if( dirtyFlags != 0L )
            {
                return( true );
            }
        }

        return( false );
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    public TermsBinding( Object component, View view, Button declineButton, Button agreeButton, WebView webView )
    {
        super( component, view, declineButton, agreeButton, webView );
    }
}
