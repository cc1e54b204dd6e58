package com.zk.adengine.lk_sdkwrapper;

import ad.bridge.AdHelper;
import com.dalsanix.dorneren.view.dsbridge.JsCallback;

public final class DsCallTask implements Runnable {
	public final JsCallback callback;
	public final ViewParams params;
	public final CloseButtonView view;
	public final AdHelper engine;
	
	public DsCallTask(AdHelper engine, CloseButtonView view, ViewParams params, JsCallback callback) {
		this.engine = engine;
		this.view = view;
		this.params = params;
		this.callback = callback;
	}

	@Override
	public final void run() {
		CloseButtonView view = this.view;
		ViewParams params = this.params;
		JsCallback callback = this.callback;
		
		try {
			AdHelper.animateRevealShow(view, params.value, params.scale, callback);
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
