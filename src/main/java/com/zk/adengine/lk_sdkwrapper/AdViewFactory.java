/*
 * Creates two kinds of ad views, scene controllers and splash pages, and records each in viewMap
 * under its view id. Both methods return null when context is unset. A scene view is set up at
 * once and started right away when autoHide is true. A splash page may get a background image,
 * reports its total display time to the callback, and is set up and registered later on the main
 * thread by ViewShowTask.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wrapper.ZkViewSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

public final class AdViewFactory {
	
	public Context context;
	
	public HashMap viewMap;
	
	public AdViewFactory() {
		
	}
	
	/**
	 * When autoHide is false, the view is set up and registered but not started, so starting it is
	 * left to the caller.
	 */
	public final AdSceneController createView(Activity activity, String url, int zorder, int alpha, 
			boolean autoHide, HashMap param, ZkViewSDK.ActionCallBack callback, int type, Map actWrapper) {
		AdSceneController view = null;
		if (context != null) {
			view = new AdSceneController(activity, context, 1, url, param, type, actWrapper, callback);
			view.setup(zorder, alpha);
			if(viewMap != null) {
				viewMap.put(view.getViewId(), view);
			}
			if(autoHide) {
				view.start();
			}
		}
		return view;
	}
	
	public final AdPage createSplashView(Activity activity, String url, boolean autoHide, HashMap param,
			ZkViewSDK.ActionCallBack callback, int type, Map actWrapper) {
		AdPage view = null;
		if (context != null) {
			view = new AdPage(activity, context, 2, url, param, type, actWrapper, callback);
			// The bj.jpg background is added unless a no_first_draw file exists under basePath;
			// errors while decoding or adding it are ignored.
			File flag = new File(StringUtils.concat(new StringBuilder(), view.basePath, "no_first_draw"));
			if(!flag.exists()) {
				try {
					ImageView child = new ImageView(view.context);
					view.backgroundBitmap = BitmapFactory.decodeFile(view.basePath + "bj.jpg");
					child.setImageBitmap(view.backgroundBitmap);
					child.setScaleType(ImageView.ScaleType.CENTER_CROP);
					view.addView(child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				} catch (Throwable th) {}
			}
			
			if(view.actionCallBack != null) {
				HashMap map = new HashMap();
				// Example: KEY_SKIP_TIME of 5 gives 5000 ms. Without an Integer there, the time is
				// 6000 ms if an isVideo file exists and 4000 ms otherwise.
				int time = 4000;
				HashMap params = view.params;
				Object skipTime;
				if (params != null && (skipTime = params.get(ZkViewSDK.KEY.KEY_SKIP_TIME)) instanceof Integer) {
					time = ((Integer)skipTime).intValue() * 1000;
				} else {
					File videoFile = new File(StringUtils.concat(new StringBuilder(), view.basePath, "isVideo"));
					if(videoFile.exists()) {
						time = 6000;
					}
				}
				map.put("total_time", time);
				view.actionCallBack.preLoadInfo(view.callbackInfo, map);
			}
			
			// Setup is posted, so the method returns the page before it is set up, registered or
			// started.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new ViewShowTask(this, view, autoHide));
		}
		return view;
	}
}
