/*
 * Holds a web view, a completion callback and a result map together as a value object. Equality,
 * hashing and the text form are all built from these three fields.
 */
package webview;

import java.util.Map;

public final class PendingJsCompletion {
    public final com.dalsanix.dorneren.view.dsbridge.Callback completionHandler;
    public final Object result;
    public final com.dalsanix.dorneren.view.dsbridge.DWebView webView;

    public PendingJsCompletion(com.dalsanix.dorneren.view.dsbridge.DWebView webView, com.dalsanix.dorneren.view.dsbridge.Callback completionHandler, Map result) {
        this.webView = webView;
        this.completionHandler = completionHandler;
        this.result = result;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise the other object must be a
        // PendingJsCompletion whose three fields are each equal to these.
        if (this != object) {
            if (object instanceof PendingJsCompletion) {
                PendingJsCompletion pendingJsCompletion = (PendingJsCompletion) object;
                // No field is null-checked, so all three must be non-null for equals and hashCode
                // to work.
                if (!this.webView.equals(pendingJsCompletion.webView) || !this.completionHandler.equals(pendingJsCompletion.completionHandler) || !this.result.equals(pendingJsCompletion.result)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes combine with the multiplier 31: field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 =
        // 1026.
        int webViewHash = this.webView.hashCode() * 31;
        int combined = (this.completionHandler.hashCode() + webViewHash) * 31;
        return this.result.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "PendingJsCompletion(webView=" + this.webView + ", completionHandler=" + this.completionHandler + ", result=" + this.result + ")";
    }
}
