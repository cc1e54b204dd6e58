/*
 * Runnable that adds the FloatingAdView held by a MultiDispatcher to that view's parentGroup with
 * the given size and translation. It does so only while the view has no parent, so running it
 * again does nothing. parentGroup is cast to ViewGroup, and errors are printed.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.MultiDispatcher;

public final class FloatingViewAttacher implements Runnable {
	public final int height;
	public final int width;
    public final MultiDispatcher viewHolder;
	public final int translationX;
	public final int translationY;

	public FloatingViewAttacher(MultiDispatcher viewHolder, int width, int height, int translationX, int translationY) {
		this.viewHolder = viewHolder;
		this.width = width;
		this.height = height;
		this.translationX = translationX;
		this.translationY = translationY;
	}

	@Override
	public final void run() {
		try {
			if (((FloatingAdView) viewHolder.delegate).getParent() == null) {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
				
				FloatingAdView floatView = (FloatingAdView)viewHolder.delegate;
				((ViewGroup)floatView.parentGroup).addView(floatView, params);
				((FloatingAdView)viewHolder.delegate).setTranslationX(translationX);
				((FloatingAdView)viewHolder.delegate).setTranslationY(translationY);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
