/*
 * Animates an element's pivot (mode 0, keyframes from Position tags) or passes width and height
 * keyframes from Size tags to its setTranslation (mode 1); the constructor used fixes the mode.
 * parseXml must run first: it appends frames in document order and raises duration to the largest
 * frame time. applyTime then finds the frames around the given time, blends their expression
 * values and pushes the pair to the target. lastFirst and lastSecond hold the last pair sent, so a
 * call that would repeat it does nothing.
 */
package com.zk.adengine.lk_animation;

import util.StringUtils;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AdElement;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PositionSizeAnimation extends Animation {

	/**
	 * 0 for pivot keyframes and 1 for size keyframes; every switch reads it, so any other value
	 * makes getDuration just return duration, applyTime do nothing and parseXml return false.
	 */
	public final int mode;

	public long duration;
	/**
	 * The pair last sent to the target, set to -1 by the target constructor; compared through
	 * Float.equals, which matches bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
	 */
	public float lastFirst, lastSecond;
	public AdElement target;
	/**
	 * Raw list holding PositionFrame or SizeFrame depending on mode; applyTime casts each element
	 * and expects frames in ascending time order.
	 */
	public ArrayList frames;

	@Override
	public final long getDuration() {
		// Both modes return the largest frame time parsed so far, or 0 before any frame is read.
		switch (mode) {
		case 0:
		case 1:
			return duration;
		default:
			break;
		}
		return duration;
	}

	@Override
	public final void applyTime(long time) {
		switch (mode) {
		case 0: {
			AdElement element = target;
			PositionFrame frame;
			Expression x = null, y = null;
			float lastX = 0, lastY = 0;
			long frameTime = 0, lastFrameTime = 0;
			float f0, ta, tb;
			int i;
			int n = frames.size();
			// Each frame already passed becomes the start of the segment, and the loop stops at
			// the first frame at or after time. Before the first frame the start stays at value 0
			// and time 0; with no frames, i equals n and nothing is applied.
			for (i = 0; i < n; i++) {
				frame = (PositionFrame) frames.get(i);
				frameTime = frame.time;
				x = frame.x;
				y = frame.y;
				if (time > frameTime) {
					// 更前
					lastFrameTime = frameTime;
					lastX = x.value;
					lastY = y.value;
					continue;
				} else if (time == frameTime) {
					// 正好在这帧里
					ta = x.value;
					tb = y.value;
					// An exact hit applies the frame's own values, skipping the blend and the
					// division below.
					if (Float.valueOf(ta).equals(lastFirst) && Float.valueOf(tb).equals(lastSecond)) {
						return;
					}
					element.setPivot(x.value, y.value);
					lastFirst = x.value;
					lastSecond = y.value;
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
			ta = StringUtils.lerp(x.value, lastX, f0, lastX);
			tb = StringUtils.lerp(y.value, lastY, f0, lastY);
			// When the computed pair matches the last one sent, the target is not called again.
			if (Float.valueOf(ta).equals(lastFirst) && Float.valueOf(tb).equals(lastSecond)) {
				return;
			}
			element.setPivot(ta, tb);
			lastFirst = ta;
			lastSecond = tb;
		}
			break;
		case 1: {
			AdElement element = target;
			SizeFrame frame;
			Expression w = null, h = null;
			float lastW = 0, lastH = 0;
			long frameTime = 0, lastFrameTime = 0;
			float f0, ta, tb;
			int i;
			int n = frames.size();
			// Same scan and blend as mode 0, applied to the width and height expressions.
			for (i = 0; i < n; i++) {
				frame = (SizeFrame) frames.get(i);
				frameTime = frame.time;
				w = frame.width;
				h = frame.height;
				if (time > frameTime) {
					// 更前
					lastFrameTime = frameTime;
					lastW = w.value;
					lastH = h.value;
					continue;
				} else if (time == frameTime) {
					// 正好在这帧里
					ta = w.value;
					tb = h.value;
					if (Float.valueOf(ta).equals(lastFirst) && Float.valueOf(tb).equals(lastSecond)) {
						return;
					}
					// Both the exact hit and the blended case hand width and height to
					// setTranslation.
					element.setTranslation(w.value, h.value);
					lastFirst = w.value;
					lastSecond = h.value;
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
			ta = StringUtils.lerp(w.value, lastW, f0, lastW);
			tb = StringUtils.lerp(h.value, lastH, f0, lastH);
			if (Float.valueOf(ta).equals(lastFirst) && Float.valueOf(tb).equals(lastSecond)) {
				return;
			}
			element.setTranslation(ta, tb);
			lastFirst = ta;
			lastSecond = tb;
		}

		default:
			break;
		}
	}

	@Override
	public final boolean parseXml(XmlPullParser xmlparser) {
		AdElement target;
		switch (mode) {
		case 0: {
			target = this.target;
			try {
				int eventCode;
				// Reads events until the closing PositionAnimation tag; other tags are skipped,
				// and reaching the document end first returns false.
				while ((eventCode = xmlparser.next()) != XmlPullParser.END_DOCUMENT) {
					switch (eventCode) {
					case XmlPullParser.START_TAG:
						if (xmlparser.getName().equals("Position")) {
							Expression x = new Expression(target.getEngine(), null,
									xmlparser.getAttributeValue(null, "x"), 0f, null, true);
							Expression y = new Expression(target.getEngine(), null,
									xmlparser.getAttributeValue(null, "y"), 0f, null, true);
							// A missing or non-numeric time makes Long.parseLong throw
							// NumberFormatException, caught below; frames added before it stay in
							// the list and the method returns false.
							long time = Long.parseLong(xmlparser.getAttributeValue(null, "time"));
							if (time > duration) {
								duration = time;
							}
							PositionFrame frame = new PositionFrame();
							frame.x = x;
							frame.y = y;
							frame.time = time;
							frames.add(frame);
						}
						break;
					case XmlPullParser.END_TAG:
						if (xmlparser.getName().equals("PositionAnimation")) {
							return true;
						}
						break;

					}
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
			break;
		case 1: {
			target = this.target;
			try {
				int eventCode;
				while ((eventCode = xmlparser.next()) != XmlPullParser.END_DOCUMENT) {
					switch (eventCode) {
					case XmlPullParser.START_TAG:
						// Same loop as mode 0, for Size tags closed by SizeAnimation.
						if (xmlparser.getName().equals("Size")) {
							Expression w = new Expression(target.getEngine(), null,
									xmlparser.getAttributeValue(null, "w"), 0f, null, true);
							Expression h = new Expression(target.getEngine(), null,
									xmlparser.getAttributeValue(null, "h"), 0f, null, true);
							long time = Long.parseLong(xmlparser.getAttributeValue(null, "time"));
							if (time > duration) {
								duration = time;
							}
							SizeFrame frame = new SizeFrame();
							frame.width = w;
							frame.height = h;
							frame.time = time;
							frames.add(frame);
						}
						break;
					case XmlPullParser.END_TAG:
						if (xmlparser.getName().equals("SizeAnimation")) {
							return true;
						}
						break;

					}
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
			break;
		default:
			break;
		}
		return false;
	}

	public PositionSizeAnimation(AdElement target) {
		mode = 0;
		this.target = target;
		frames = new ArrayList<PositionFrame>();
		// Starting both at -1 makes the first comparison in applyTime run against that value
		// rather than 0.
		lastSecond = lastFirst = -1;
	}

	public PositionSizeAnimation() {
		mode = 1;
	}
}
