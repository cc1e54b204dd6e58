/*
 * WebView client that returns false for every navigation, so the WebView loads each URL itself
 * instead of handing it to another app.
 */
package app.dorneren.launch;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
