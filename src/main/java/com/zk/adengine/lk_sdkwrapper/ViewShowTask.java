/*
 * Runnable posted by AdViewFactory.createSplashView that sets up the splash page with zero z-order
 * and alpha, stores it in the factory's viewMap, and starts it when show is true. Nothing happens
 * if the factory's context is null by the time it runs.
 */
package com.zk.adengine.lk_sdkwrapper;

public final class ViewShowTask implements Runnable {
	public final AdPage view;
	public final boolean show;
	public final AdViewFactory owner;

	public ViewShowTask(AdViewFactory owner, AdPage view, boolean show) {
		this.owner = owner;
		this.view = view;
		this.show = show;
	}

	@Override
	public final void run() {
		AdViewFactory owner = this.owner;
		AdSceneController view = this.view;
		try {
			if (owner.context != null) {
				view.setup(0, 0);
				if (owner.viewMap != null) {
					owner.viewMap.put(view.getViewId(), view);
				}
				if (show) {
					view.start();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
