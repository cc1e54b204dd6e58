/*
 * Runnable that runs AdHelper's reveal animation on the given close button view, using the value
 * and scale from ViewParams and passing the callback along; any throwable is printed rather than
 * thrown further.
 */
package com.zk.adengine.lk_sdkwrapper;

import ad.bridge.AdHelper;
import com.dalsanix.dorneren.view.dsbridge.JsCallback;

public final class DsCallTask implements Runnable {
	public final JsCallback callback;
	public final ViewParams params;
	public final CloseButtonView view;
	public final AdHelper helper;
	
	public DsCallTask(AdHelper helper, CloseButtonView view, ViewParams params, JsCallback callback) {
		this.helper = helper;
		this.view = view;
		this.params = params;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			AdHelper.animateRevealShow(view, params.value, params.scale, callback);
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
