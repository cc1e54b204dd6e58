/*
 * FrameLayout that hosts an AdEngine view loaded from the floating subfolder of a base URL. The
 * constructor builds that URL, starts the view hidden at wrap-content size and attaches the engine
 * view at once. Its viewHolder dispatcher is passed to the engine as the input listener, and
 * FloatingViewAttacher later uses it to add this view to parentGroup. onMeasure and onLayout pass
 * the incoming specs to the content and place it at the top-left corner.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.MultiDispatcher;

public final class FloatingAdView extends FrameLayout {
	
	public final View parentGroup;
	public final Context context;
	public String url;
	
	public AdEngine engine;
	
	public View contentView = null;
	
	public final MultiDispatcher viewHolder = new MultiDispatcher(3, this);
	
	public FloatingAdView(Context context, ViewGroup parentGroup, String baseUrl) {
		super(context);
		this.url = null;
		this.context = context;
		this.parentGroup = parentGroup;
		try {
			// Either form gives one slash: both "base" and "base/" become "base/floating/". A null
			// baseUrl throws here, and the catch prints it.
			if(!baseUrl.endsWith("/")) {
				url = baseUrl + "/floating/";
			} else {
				url = baseUrl + "floating/";
			}
			
			setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			setVisibility(View.GONE);
			
			attachView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The engine is built once with 0 by 0, so its bitmap size comes from the display. The content
	 * is added only while it has no parent, so repeated calls do not add it twice.
	 */
	public final void attachView() {
		synchronized (this) {
			try {
				if(engine == null) {
					engine = new AdEngine(context, 0, 0);
				}
				
				contentView = engine.getOrCreateView(url, viewHolder);
				
				if(contentView != null && contentView.getParent() == null) {
					addView(contentView);
					invalidate();
				}
				
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return;
		}
	}
	
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if(contentView != null) {
			contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
		}
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		try {
			if(contentView != null) {
				contentView.measure(widthMeasureSpec, heightMeasureSpec);
				// A content view that is not a ViewGroup throws ClassCastException here;
				// contentView has already been measured, and the catch prints the error.
				ViewGroup vg = (ViewGroup)contentView;
				for(int i = 0; i < vg.getChildCount(); i++) {
					vg.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	
}
