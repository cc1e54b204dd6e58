/*
 * Base for timed animations: subclasses supply duration, XML parsing and per-time application, and
 * start() begins playback.
 */
package com.zk.adengine.lk_animation;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class Animation {
	public boolean started;

	public boolean running;

	public boolean paused;

	public long elapsed;

	public long startTime;

	public abstract long getDuration();

	public abstract boolean parseXml(XmlPullParser parser);

	public abstract void applyTime(long time);

	public final void start() {
		if (running) {
			return;
		}
		this.running = true;
		// Resuming from pause keeps the old startTime, while a fresh start resets it and applies
		// time 0.
		if (paused) {
			paused = false;
		} else {
			startTime = SystemClock.uptimeMillis();
			applyTime(0);
		}
	}

}
