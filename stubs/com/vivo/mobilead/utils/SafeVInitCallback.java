// Stand-in for the vivo ad SDK's start callback wrapper: hands each result to the wrapped callback
// and keeps its exceptions from the SDK.
package com.vivo.mobilead.utils;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

public class SafeVInitCallback implements VInitCallback {
    private final VInitCallback delegate;

    public SafeVInitCallback(VInitCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void suceess() {
        if (delegate == null) return;
        try {
            delegate.suceess();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void failed(VivoAdError error) {
        if (delegate == null) return;
        try {
            delegate.failed(error);
        } catch (Throwable ignored) {
        }
    }
}
