/*
 * Builds and wires a core rendering engine and a bitmap loader for one ad view, then offers view
 * creation, sound playback, sensor control, resume and release on top of them. The constructor
 * fills every collection, handler and tag handler the core object needs and hands the core to an
 * AdContext, which later builds the view in getOrCreateView. Sounds go through a SoundPool created
 * on first use and keyed by file path. Sensors go through a SensorHelper, also created on first
 * use, whose entries are registered and unregistered as a group. release tears down the AdContext,
 * the loader, the sound pool and the sensors in that order.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.adapter.MultiDispatcher;
import com.vivoad.AdContext;
import com.zk.adengine.bitmap.BitmapLoader;
import com.zk.adengine.bitmap.FileByteCache;
import com.zk.adengine.lk_animation.AnimationHandler;
import com.zk.adengine.lk_animation.AnimationManager;
import com.zk.adengine.lk_expression.UnlockerViewHandler;
import com.zk.adengine.lk_interfaces.InputListener;
import com.zk.adengine.lk_sdk.XmlTagHandler;
import com.zk.adengine.lk_sensor.SensorEntry;
import com.zk.adengine.lk_sensor.SensorHelper;
import com.zk.adengine.lk_sensor.SensorTask;
import com.zk.adengine.lk_view.AdView;
import config.JsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdEngine {
	
	public final Context context;
	
	public final AdContext adContext;
	
	public BitmapLoader bitmapManager;
	
	public AdView view;
	
	/**
	 * Maps a sound path to the sample id SoundPool.load returned; created by the first loadSound
	 * call.
	 */
	public HashMap soundIds;
	/**
	 * Stream id from the last play call; 0 means playSound has no earlier stream to stop.
	 */
	public int playingStreamId;
	public SoundPool soundPool;
	public InputListener callback;
	/**
	 * When true, playSound returns before stopping or starting any stream.
	 */
	public boolean muted = false;
	
	/**
	 * Read by startSensors and registerSensors; resume sets it to true, and registerSensors
	 * registers nothing unless it is true.
	 */
	public boolean paused;
	
	/**
	 * Filled only when the constructor gets 0 for w or h and has a context; the shorter display
	 * side always goes in the width.
	 */
	public int screenWidth;
	public int screenHeight;
	
	public SensorHelper sensorHelper;
	
	/**
	 * w and h become the loader's target bitmap size; a 0 in either one means the real display
	 * size is used instead.
	 */
	public AdEngine(Context context, int w, int h) {
		
		this.context = context;
		
		AdContext adContext = new AdContext(3, false);
		com.zk.adengine.lk_sdk.AdEngine core = new com.zk.adengine.lk_sdk.AdEngine();
		core.frameInterval = 16L;
		core.touchLocked = false;
		core.refreshPending = false;
		core.refreshDelayMs = 2000;
		core.refreshCount = 0;
		core.context = context;
		core.sdkWrapper = this;
		// Starts from DisplayMetrics, which can leave out system bars, and then lets getRealSize
		// overwrite the values when the call succeeds.
		Display coreDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics coreMetrics = new DisplayMetrics();
		coreDisplay.getMetrics(coreMetrics);
		int realWidth = coreMetrics.widthPixels;
		int realHeight = coreMetrics.heightPixels;
		try {
			// real size includes the system decorations
			Point realSize = new Point();
			// Called through reflection; if it fails, the stack trace is printed and the metrics
			// size is kept.
			Display.class.getMethod("getRealSize", Point.class).invoke(coreDisplay, realSize);
			realWidth = realSize.x;
			realHeight = realSize.y;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// width is always the shorter side
		if (realWidth > realHeight) {
			int tmp = realWidth;
			realWidth = realHeight;
			realHeight = tmp;
		}
		// These are static fields, so every core instance shares them and the most recently built
		// engine sets them for all.
		com.zk.adengine.lk_sdk.AdEngine.screenWidth = realWidth;
		com.zk.adengine.lk_sdk.AdEngine.screenHeight = realHeight;
		// Example: 1080 by 1920 gives 0.5625, so shortScreen is set; 1080 by 2340 gives about
		// 0.46, so it stays unset.
		if ((float) realWidth / realHeight >= 0.562F) {
			core.shortScreen = true;
		}
		JsConfig jsConfig = new JsConfig(4, false);
		jsConfig.values = new HashMap<>();
		jsConfig.core = core;
		core.variables = jsConfig;
		AnimationManager animationManager = new AnimationManager(0, false);
		animationManager.host = core;
		animationManager.animations = new ArrayList<>();
		// The handler sits on the main looper, so animation messages are handled on the UI thread.
		animationManager.handler = new AnimationHandler(animationManager, Looper.getMainLooper(), 0);
		core.animationManager = animationManager;
		core.viewMap = new HashMap<>();
		core.variableMap = new HashMap<>();
		core.listeners = new CopyOnWriteArrayList<>();
		core.elements = new ArrayList<>();
		core.elementMap = new HashMap<>();
		core.pendingActions = new ArrayList<>();
		core.renderList = new ArrayList<>();
		core.resourceMap = new HashMap<>();
		// The core's looper, thread and handler all refer to the main thread.
		Looper mainLooper = Looper.getMainLooper();
		core.looper = mainLooper;
		core.mainThread = mainLooper.getThread();
		core.handler = new Handler(mainLooper);
		core.commands = new ArrayList<>();
		// All touch coordinates start at -1 before any touch is recorded.
		core.touchUpY = -1;
		core.touchUpX = -1;
		core.touchMoveY = -1;
		core.touchMoveX = -1;
		core.touchDownY = -1;
		core.touchDownX = -1;
		// Keyed by XML tag name; the integer picks the handler kind, and "UnlockerView" uses
		// UnlockerViewHandler instead.
		core.tagHandlers = new HashMap<>();
		core.tagHandlers.put("Lockscreen", new XmlTagHandler(core, 11));
		core.tagHandlers.put("Root", new XmlTagHandler(core, 12));
		core.tagHandlers.put("Var", new XmlTagHandler(core, 13));
		core.tagHandlers.put("ExternalCommands", new XmlTagHandler(core, 14));
		core.tagHandlers.put("VarArray", new XmlTagHandler(core, 0));
		core.tagHandlers.put("Group", new XmlTagHandler(core, 1));
		core.tagHandlers.put("Image", new XmlTagHandler(core, 2));
		core.tagHandlers.put("Frame", new XmlTagHandler(core, 3));
		core.tagHandlers.put("ImageNumber", new XmlTagHandler(core, 4));
		core.tagHandlers.put("Text", new XmlTagHandler(core, 5));
		core.tagHandlers.put("Button", new XmlTagHandler(core, 6));
		core.tagHandlers.put("Slider", new XmlTagHandler(core, 7));
		core.tagHandlers.put("VariableBinders", new XmlTagHandler(core, 8));
		core.tagHandlers.put("UnlockerView", new UnlockerViewHandler(core));
		core.tagHandlers.put("Video", new XmlTagHandler(core, 9));
		core.tagHandlers.put("ParticleView", new XmlTagHandler(core, 10));
		// The fully wired core is attached here, and getOrCreateView depends on it through
		// adContext.createView.
		adContext.core = core;
		this.adContext = adContext;
		
		BitmapLoader loader = new BitmapLoader();
		loader.bitmapCache = new HashMap<>();
		loader.byteCache = new FileByteCache(0);
		MultiDispatcher dispatcher = new MultiDispatcher(2, false);
		dispatcher.delegate = new HashMap<>();
		loader.dispatcher = dispatcher;
		loader.mainHandler = new Handler(Looper.getMainLooper());
		loader.pendingTasks = new ArrayList<>();
		loader.taskMap = new HashMap<>();
		// These stay at -1 until the synchronized block near the end of the constructor sets the
		// real target size.
		loader.targetWidth = -1;
		loader.targetHeight = -1;
		loader.maxThreads = 4;
		loader.paused = false;
		loader.enabled = true;
		// The worker thread starts at once; priority -1 is one step more favorable than Android's
		// default of 0.
		loader.workerThread = new HandlerThread("BitmapManager", -1);
		loader.workerThread.start();
		loader.listeners = new HashMap<>();
		loader.loadingKeys = new HashSet<>();
		this.bitmapManager = loader;
		
		if(w == 0 || h == 0) {
			if(this.context != null) {
				WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
				Display display = windowManager.getDefaultDisplay();
				
				DisplayMetrics dm = new DisplayMetrics();
				display.getMetrics(dm);
				
				Point size = new Point();
		
				int width = dm.widthPixels;
				int height = dm.heightPixels;  
				
				try {
					Display.class.getMethod("getRealSize", Point.class).invoke(display, size);
					width = size.x;
					height = size.y;
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Swapped so width holds the shorter side, the same rule the core sizes follow
				// above.
				int tmp;
				if (width > height) {
					tmp = width;
					width = height;
					height = tmp;
				}
				
				this.screenHeight = height;
				this.screenWidth = width;
			}
			// If context was null, screenWidth and screenHeight are still 0, so w and h stay 0.
			w = this.screenWidth;
			h = this.screenHeight;
		}
		// This locks the loader, the same lock release takes before it disposes the loader.
		synchronized (this.bitmapManager) {
			// A 480 by 853 size is stored as 480 by 854; any other size is stored unchanged.
			if (w == 480 && h == 853) {
				h = 854;
			}
			this.bitmapManager.targetWidth = w;
			this.bitmapManager.targetHeight = h;
		}
		
		
		BitmapLoader bitmapManager = this.bitmapManager;
		synchronized (bitmapManager) {
		}
		// release clears this back-reference again.
		bitmapManager.engine = this;
	}
	
	/**
	 * The callback is replaced on every call, but the view is built only once, so baseUrl is
	 * ignored after the first call.
	 */
	public final synchronized View getOrCreateView(String baseUrl, InputListener callback) {
		this.callback = callback;
		if (view == null) {
			view = adContext.createView(baseUrl, callback);
		}
		return view;
	}
	
	/**
	 * Creates the map and the pool on first use: up to 10 streams, music stream, quality 0. The
	 * load priority is 1, and any error is swallowed silently.
	 */
	public final void loadSound(String vname) {
		try {
			if (soundIds == null) {
				soundIds = new HashMap();
			}
			if (soundPool == null) {
				soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			}
			Integer soundId = soundPool.load(vname, 1);
			soundIds.put(vname, soundId);
		} catch (Throwable t) {}
	}

	/**
	 * loop maps to SoundPool's loop count, where -1 repeats forever and 0 plays once. needStopOld
	 * stops only the last recorded stream. A path with no stored id is loaded first, then played
	 * at rate 1.
	 */
	public final void playSound(String vname, float volume, boolean loop,
			boolean needStopOld) {
		try {
			if (muted) {
				return;
			}
			if (needStopOld && playingStreamId != 0) {
				soundPool.stop(playingStreamId);
				playingStreamId = 0;
			}
			int l = 0;
			if (loop) {
				l = -1;
			}
			Integer soundId = soundIds == null ? null : (Integer) soundIds.get(vname);
			if (soundId == null) {
				loadSound(vname);
				soundId = (Integer) soundIds.get(vname);
			}
			playingStreamId = soundPool.play(soundId, volume, volume, 0, l, 1f);
		} catch (Throwable t) {}
	}
	
	/**
	 * Any earlier sensor work is cancelled first, and the new SensorTask gets a snapshot of paused
	 * taken before it starts. Errors in the inner block are printed; errors outside it are
	 * swallowed.
	 */
	public final void startSensors(String vname, String[] intervals) {
		try {
			if(sensorHelper == null) {
				SensorHelper created = new SensorHelper();
				created.entries = new HashMap<>();
				created.adContext = adContext;
				created.context = context;
				created.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
				sensorHelper = created;
			}
			SensorHelper helper = sensorHelper;
			boolean paused = this.paused;
			try {
				helper.cancel();
				if (helper.sensorManager == null) {
					helper.sensorManager = (SensorManager) helper.context.getSystemService(Context.SENSOR_SERVICE);
				}
				if (helper.sensorManager != null) {
					new SensorTask(helper, vname, intervals, paused).start();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		} catch (Throwable t) {}
	}

	/**
	 * The AdContext is released first, then the loader is disposed under its own lock so the
	 * constructor's synchronized writes cannot interleave.
	 */
	public final void release() {		
		try {
			adContext.release();
			BitmapLoader bitmapManager = this.bitmapManager;
			if(bitmapManager != null) {
				synchronized (bitmapManager) {
					bitmapManager.bitmapDispose();
					bitmapManager.listeners = null;
					bitmapManager.engine = null;
				}
				this.bitmapManager = null;
			}
			
			if (soundPool != null) {
				soundPool.release();
				soundPool = null;
			}
			if(soundIds != null) {
				soundIds.clear();
				soundIds = null;
			}
			// This must run before the entries are dropped below, because it walks the entries to
			// find registered sensors.
			unregisterSensors();
			
			SensorHelper helper = sensorHelper;
			if(helper != null) {
				try {
					HashMap entries = helper.entries;
					// The map is cleared and nulled only when it is non-empty; an empty map is
					// kept.
					if (entries != null && entries.size() > 0) {
						helper.entries.clear();
						helper.entries = null;
					}
				} catch (Throwable t) {}
			}
			
			// With view null, a later getOrCreateView call would ask adContext to create a view
			// again.
			view = null;
		} catch (Throwable t) {
		}
	}
	
	/**
	 * paused is set before registerSensors runs, which needs it to be true. A pending core task
	 * runs first. Animations start only when the core was not already running and is not
	 * suspended.
	 */
	public final void resume() {
		try {
			paused = true;
			com.zk.adengine.lk_sdk.AdEngine core = (com.zk.adengine.lk_sdk.AdEngine) adContext.core;
			if (core.pendingTask != null) {
				core.runPendingTask();
			}
			if (!core.running) {
				core.running = true;
				if (!core.suspended) {
					core.startAnimations();
				}
			}
			registerSensors();
		} catch (Throwable t) {
		}
	}
	
	/**
	 * Registers each entry that has a sensor and is not yet registered. The registered flag is set
	 * first so a second call skips it, and prepare runs before the listener is added at
	 * SENSOR_DELAY_UI rate.
	 */
	public final void registerSensors() {
		if(paused) {
			SensorHelper helper = sensorHelper;
			if (helper != null) {
				try {
					HashMap entries = helper.entries;
					if (entries != null && entries.size() > 0) {
						for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
							SensorEntry sensorEntry = (SensorEntry) entry.getValue();
							if (helper.sensorManager != null && sensorEntry != null && sensorEntry.sensor != null
									&& !sensorEntry.registered) {
								sensorEntry.registered = true;
								sensorEntry.prepare();
								helper.sensorManager.registerListener(helper, sensorEntry.sensor, SensorManager.SENSOR_DELAY_UI);
							}
						}
					}
				} catch (Throwable t) {}
			}
		}
	}
	
	/**
	 * Runs whatever paused holds and unregisters only entries flagged as registered. It resets the
	 * flag so registerSensors can register them again later.
	 */
	public final void unregisterSensors() {
		SensorHelper helper = sensorHelper;
		if(helper != null) {
			try {
				HashMap entries = helper.entries;
				if (entries != null && entries.size() > 0) {
					for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
						SensorEntry sensorEntry = (SensorEntry) entry.getValue();
						SensorManager sensorManager = helper.sensorManager;
						if (sensorManager != null && sensorEntry != null) {
							Sensor sensor = sensorEntry.sensor;
							if (sensor != null && sensorEntry.registered) {
								sensorEntry.registered = false;
								sensorManager.unregisterListener(helper, sensor);
							}
						}
					}
				}
			} catch (Throwable t) {}
		}
	}

}
