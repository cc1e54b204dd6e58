/*
 * Drives an engine variable through keyframes read from AniFrame tags. parseXml appends frames in
 * document order and keeps duration at the largest frame time; applyTime finds the segment holding
 * the given time, blends its two values and writes the result to the variable as text. lastValue
 * remembers the value last written so repeats cause no write, and times past the last frame leave
 * the variable unchanged.
 */
package com.zk.adengine.lk_animation;

import util.StringUtils;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_variable.Variable;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VariableAnimation extends Animation {

	public Variable variable;
	public AdEngine host;
	public long duration;
	public ArrayList<VariableFrame> frames;
	/**
	 * Starts at 0, so a first computed value of 0 is not written.
	 */
	public float lastValue;

	@Override
	public final long getDuration() {
		return duration;
	}

	@Override
	public final void applyTime(long time) {
		Variable variable = this.variable;
		VariableFrame frame;
		Expression value = null;
		float lastValue = 0;
		long frameTime = 0, lastFrameTime = 0;
		float f0, target;
		int i;
		int n = frames.size();
		// Before the first frame the segment starts at value 0 and time 0; frames must be in
		// ascending time.
		for (i = 0; i < n; i++) {
			frame = frames.get(i);
			frameTime = frame.time;
			value = frame.value;
			if (time > frameTime) {
				// 更前
				lastFrameTime = frameTime;
				lastValue = value.value;
				continue;
			} else if (time == frameTime) {
				// 正好在这帧里
				if (Float.valueOf(value.value).equals(this.lastValue)) {
					return;
				}
				// The float becomes text by concatenation, so 0.25f is written as "0.25".
				variable.set(value.value + "");
				this.lastValue = value.value;
				return;
			}
			// 找到了所在帧
			break;
		}
		// time lies after the last frame
		if (i >= n) {
			return;
		}
		// 计算系数
		f0 = (float) (time - lastFrameTime) / (frameTime - lastFrameTime);
		// 计算目标值
		target = StringUtils.lerp(value.value, lastValue, f0, lastValue);
		// Example: frames at 200 and 600 with time 300 give f0 = (300 - 200) / (600 - 200) = 0.25
		// for the blend above.
		if (Float.valueOf(target).equals(this.lastValue)) {
			return;
		}
		variable.set(target + "");
		this.lastValue = target;
	}

	@Override
	public final boolean parseXml(XmlPullParser xmlparser) {
		try {
			int eventCode;
			while ((eventCode = xmlparser.next()) != XmlPullParser.END_DOCUMENT) {
				switch (eventCode) {
				case XmlPullParser.START_TAG:
					if (xmlparser.getName().equals("AniFrame")) {
						// A missing time attribute makes Long.parseLong throw
						// NumberFormatException, which is caught and returns false.
						Expression value = new Expression(host, null, xmlparser.getAttributeValue(null, "value"), 0f,
								null, false);
						long time = Long.parseLong(xmlparser.getAttributeValue(null, "time"));
						if (time > duration) {
							duration = time;
						}
						VariableFrame frame = new VariableFrame();
						frame.value = value;
						frame.time = time;
						frames.add(frame);
					}
					break;
				case XmlPullParser.END_TAG:
					if (xmlparser.getName().equals("VariableAnimation")) {
						return true;
					}
					break;

				}
			}
			return false;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return false;
	}

}
