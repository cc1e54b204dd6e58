/*
 * Parses an AlphaAnimation element's Alpha keyframes, each an alpha expression with a time. On
 * each applyTime it sets the host's extra alpha to a keyframe's value or to a blend of the
 * surrounding pair. The duration reported to the animation loop is the largest keyframe time.
 */
package com.zk.adengine.lk_animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.StringUtils;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AdElement;

/**
 * Drives the host's extra alpha from keyframes, blending neighbouring keyframes through
 * StringUtils.lerp.
 */
public final class AlphaAnimation extends Animation {

	public final AdElement host;

	public final ArrayList<AlphaFrame> keyframes;

	public long duration;

	public float lastV;

	public AlphaAnimation(AdElement host) {
		this.host = host;
		keyframes = new ArrayList<AlphaFrame>();
		// Starting at -1 means the first computed alpha is applied unless it is itself -1.
		lastV = -1.0F;
	}

	@Override
	public boolean parseXml(XmlPullParser parser) {
		try {
			while (true) {
				int eventType = parser.next();
				if (eventType == XmlPullParser.END_DOCUMENT) {
					// Reaching the document end before the closing AlphaAnimation tag counts as a
					// failed parse.
					return false;
				} else if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Alpha")) {
						Expression expression = new Expression(host.getEngine(), null,
								parser.getAttributeValue(null, "a"), 0.0F, null, false);
						long time;
						// A missing or non-numeric time throws NumberFormatException, and
						// parseXml returns false.
						time = Long.parseLong(parser.getAttributeValue(null, "time"));
						if (time > duration) {
							duration = time;
						}
						AlphaFrame keyframe = new AlphaFrame();
						keyframe.expression = expression;
						keyframe.time = time;
						keyframes.add(keyframe);
					}
				} else if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("AlphaAnimation")) {
					break;
				}
			}
			return true;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public long getDuration() {
		return duration;
	}

	@Override
	public void applyTime(long time) {
		long time0 = 0;
		float alpha0 = 0.0F;
		// Keyframes are walked in parse order, which must be ascending time; a time past the last
		// keyframe matches none and leaves alpha unchanged.
		for (AlphaFrame keyframe : keyframes) {
			long time1 = keyframe.time;
			Expression expression = keyframe.expression;
			if (time > time1) {
				time0 = time1;
				alpha0 = expression.value;
				continue;
			} else if (time == time1) {
				// Comparing with lastV skips host updates when the value has not changed since the
				// last applied one.
				if (Float.valueOf(expression.value).equals(lastV)) {
					return;
				}
				host.setExtraAlpha(expression.value);
				lastV = expression.value;
				return;
			} else {
				// Fraction of the way from the previous keyframe to this one: with frames at 200
				// and 600 and time 300, t is 100/400 = 0.25. Before the first frame, the previous
				// point is time 0 with alpha 0.
				float t = (float) (time - time0) / (time1 - time0);
				float value = StringUtils.lerp(expression.value, alpha0, t, alpha0);
				if (Float.valueOf(value).equals(lastV)) {
					return;
				}
				host.setExtraAlpha(value);
				lastV = value;
				return;
			}
		}
	}

}
