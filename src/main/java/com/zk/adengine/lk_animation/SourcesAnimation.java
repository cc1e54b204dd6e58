package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_view.AdImageView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Switches the view's image by time, with no blending between frames.
 */
public final class SourcesAnimation extends Animation {

	public AdImageView view;
	public long duration;
	public ArrayList<SourceFrame> frames;
	public String currentSource;

	@Override
	public final void applyTime(long time) {
		SourceFrame frame;
		int i, j, n = frames.size();
		// The loop stops at the first frame at or after time. That frame is shown once its time is
		// reached; before it the last passed frame stays. With frames at 0 and 500, time 200 shows
		// the 0 frame and time 500 the 500 frame.
		for (j = i = 0; i < n; i++) {
			frame = frames.get(i);
			if (time > frame.time) {
				j = i;
			} else {
				break;
			}
		}
		// no frame at the time: keep the last passed one
		if (i >= n || time < frames.get(i).time) {
			i = j;
		}
		// At least one frame is needed, or get throws IndexOutOfBoundsException.
		frame = frames.get(i);
		// currentSource must be non-null before the first call. setSource runs only on a change.
		if (!currentSource.equals(frame.source)) {
			currentSource = frame.source;
			view.setSource(currentSource);
		}
	}

	@Override
	public final boolean parseXml(XmlPullParser xmlpaser) {
		try {
			int eventCode;
			while ((eventCode = xmlpaser.next()) != XmlPullParser.END_DOCUMENT) {
				switch (eventCode) {
				case XmlPullParser.START_TAG:
					if (xmlpaser.getName().equals("Source")) {
						String src = xmlpaser.getAttributeValue(null, "src");
						long time = Long.parseLong(xmlpaser.getAttributeValue(null, "time"));
						if (time > duration) {
							duration = time;
						}
						SourceFrame frame = new SourceFrame();
						frame.source = src;
						frame.time = time;
						frames.add(frame);
					}
					break;
				case XmlPullParser.END_TAG:
					if (xmlpaser.getName().equals("SourcesAnimation")) {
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

	@Override
	public final long getDuration() {
		return duration;
	}

}
