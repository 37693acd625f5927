/*
 * Checks the news screen opened from the drawer: its list of the backend's news items, the detail
 * page a row opens, and the loading dialog on that page. Each test starts a backend, signs in and
 * opens the list; row finds a drawn row by its text, and webView finds the page's WebView by
 * walking the detail fragment's view tree. Robolectric's WebView loads nothing, so the tests read
 * the URL it was given and call onPageFinished themselves.
 */
package com.s2m.yemenpostcustomer.Modules.News;

import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.News.ui.NewsDetailsFragment;
import com.s2m.yemenpostcustomer.Modules.News.ui.NewsFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news, opened from the drawer, lists the stand-in's news; one opens in the web view at its link. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void aNewsItemOpensItsPage() {
        AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();

        // drawerItem1 in the main binding opens the news list.
        click(main.binding.drawerItem1);
        // Both the fragment and its adapter must exist before list(main) can be counted.
        waitUntil(() -> screen(main) instanceof NewsFragment && list(main).getAdapter() != null);

        // The backend serves three news items.
        assertEquals(3, list(main).getAdapter().getItemCount());
        String text = screenText(main);
        assertTrue(text, text.contains("New branch opened in Mukalla"));
        assertTrue(text, text.contains("Buy airtime and internet bundles for any operator straight from your wallet."));

        // Clicking a drawn row whose text holds this title opens that item's details.
        click(row(list(main), "Airtime top-up from your wallet"));
        waitUntil(() -> screen(main) instanceof NewsDetailsFragment);

        WebView page = webView(screen(main).getView());
        // The detail page loads the item's link.
        assertEquals("https://news.example.com/services/airtime", shadowOf(page).getLastLoadedUrl());
        // The action bar takes the item's title.
        assertEquals("Airtime top-up from your wallet", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void theLoadingDialogClosesWhenThePageHasLoaded() {
        AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        click(main.binding.drawerItem1);
        waitUntil(() -> screen(main) instanceof NewsFragment && list(main).getAdapter() != null);
        click(row(list(main), "Airtime top-up from your wallet"));
        waitUntil(() -> screen(main) instanceof NewsDetailsFragment);

        WebView page = webView(screen(main).getView());
        // Calls the page's WebViewClient as if loading had ended, since nothing loads under
        // Robolectric.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The fragment's loading dialog must be closed by that callback.
        assertFalse(((AlertDialog) AppDriver.field(screen(main), "dialogProgress")).isShowing());
    }

    /**
     * Reads the list from whatever screen is current at each call, so it follows the fragment
     * shown.
     */
    private static RecyclerView list(MainActivity main) {
        return (RecyclerView) AppDriver.field(screen(main), "recyclerView");
    }

    /** The list row that shows the text. */
    static View row(RecyclerView list, String text) {
        // Looks only at the list's drawn children, so an item scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no drawn row shows the text.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null when there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
