/*
 * Switches a pet growth fragment between its WebView and its load-error view by watching page load
 * callbacks. The fragment's loadFailed flag is the shared state. onPageStarted clears it; a
 * main-frame error, a main-frame HTTP error or any SSL error sets it and shows the error view.
 * onPageFinished shows the WebView only while the flag is still clear.
 */
package webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsanix.dorneren.databinding.FragmentPetGrowthBinding;
import com.dalsanix.dorneren.ui.growth.PetGrowthFragment;

/**
 * 主框架加载失败时：切换「错误提示」与「WebView」两块界面的可见性。
 */
public final class PetGrowthWebViewClient extends WebViewClient {

    /**
     * Owner whose loadFailed flag, binding and WebView these callbacks read and change.
     */
    public final PetGrowthFragment fragment;

    public PetGrowthWebViewClient(PetGrowthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // loadFailed is set when a load failed. In that case this finish must not hide the error
        // view again.
        if (!fragment.loadFailed) {
            FragmentPetGrowthBinding b = fragment._binding;
            if (b != null && b.loadErrorState != null) {
                b.loadErrorState.setVisibility(View.GONE);
            }
            if (fragment.webView != null) {
                fragment.webView.setVisibility(View.VISIBLE);
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each new load starts with a cleared flag, so a retry after an error can reveal the
        // WebView once it finishes.
        fragment.loadFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors from subresources are ignored; only a failing main frame switches to the error
        // view.
        if (request != null && request.isForMainFrame()) {
            showPetGrowthErrorShell();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request != null && request.isForMainFrame()) {
            showPetGrowthErrorShell();
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            // Cancelling the handler stops the load rather than proceeding past the certificate
            // error. The error view is shown whatever frame raised it.
            handler.cancel();
        }
        showPetGrowthErrorShell();
    }

    private void showPetGrowthErrorShell() {
        // The flag is set first so that the onPageFinished that follows keeps the error view in
        // place.
        fragment.loadFailed = true;
        if (fragment.webView != null) {
            fragment.webView.setVisibility(View.GONE);
        }
        FragmentPetGrowthBinding b = fragment._binding;
        // When the binding or loadErrorState is null, only the WebView is hidden.
        if (b == null || b.loadErrorState == null) {
            return;
        }
        b.loadErrorState.setVisibility(View.VISIBLE);
    }

}
