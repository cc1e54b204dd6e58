/*
 * Writes the system clock's milliseconds past the hour (0 to 3599999) as the engine variable
 * "time" on each applyTime, ignoring the passed time.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public final class TimeAnimation extends Animation {

	public AdEngine host;

	@Override
	public final long getDuration() {
		return host.duration;
	}

	@Override
	public final void applyTime(long time) {
		host.variables.setVariable("time", System.currentTimeMillis() % 3600000 + "");
	}

	@Override
	public final boolean parseXml(XmlPullParser xmlparser) {
		return false;
	}

}
