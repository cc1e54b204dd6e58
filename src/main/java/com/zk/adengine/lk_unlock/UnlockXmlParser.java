/*
 * Parses one child element of an unlock definition, chosen by a fixed kind code, and stores the
 * result in the owning UnlockConfig. Each evaluate call casts its argument to an XmlPullParser
 * sitting on that element. Kinds 0 to 2 build the normal, pressed and reached state parsers, kind
 * 3 builds a path from Position tags, and kind 4 builds a command. Any other kind builds an Intent
 * from attributes. A failed parse sets the matching owner field to null.
 */
package com.zk.adengine.lk_unlock;

import android.content.Intent;
import android.net.Uri;

import com.zk.adengine.lk_command.CommandParser;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class UnlockXmlParser implements Evaluable {

	/**
	 * Values 0 to 4 have their own branch in evaluate, and any other value falls to the Intent
	 * branch.
	 */
	public final int kind;

	public final UnlockConfig owner;

	public UnlockXmlParser(UnlockConfig lockScreenConfig, int kind) {
		this.kind = kind;
		owner = lockScreenConfig;
	}

	@Override
	public final Object evaluate(Object arg) {
		switch (kind) {
		case 0:
			XmlPullParser p = (XmlPullParser) arg;
			// The field is replaced before parsing, so a failed parse leaves null rather than an
			// earlier state object.
			owner.normalState = new ElementParser(owner.engine);
			if (!owner.normalState.parse(p,
					"NormalState")) {
				owner.normalState = null;
			}
			break; // Normal state
		case 1:
			p = (XmlPullParser) arg;
			owner.pressedState = new ElementParser(owner.engine);
			if (!owner.pressedState.parse(p,
					"PressedState")) {
				owner.pressedState = null;
			}
			break; // Pressed state
		case 2:
			p = (XmlPullParser) arg;
			owner.reachedState = new ElementParser(owner.engine);
			if (!owner.reachedState.parse(p,
					"ReachedState")) {
				owner.reachedState = null;
			}
			break; // Reached state
		case 3:
			p = (XmlPullParser) arg;
			PathBuilder builder = new PathBuilder();
			builder.engine = owner.engine;
			ArrayList<PathPoint> points = new ArrayList<PathPoint>();
			builder.points = points;
			// The path is attached before parsing and filled in place, so every exit except the
			// closing Path tag must reset it to null.
			owner.path = builder;
			try {
				 builder.x = new Expression(owner.engine,
						null, p.getAttributeValue(null, "x"), 0, null,
						true);
				 builder.y = new Expression(owner.engine,
						null, p.getAttributeValue(null, "y"), 0, null,
						true);
				// Events are read until the closing Path tag, and each Position start tag adds one
				// point in document order.
				int eventType = p.next();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						String tag = p.getName();
						if (tag.equals("Position")) {
							Expression x = new Expression(builder.engine,
									null, p
											.getAttributeValue(null, "x"), 0,
									null, true);
							Expression y = new Expression(builder.engine,
									null, p
											.getAttributeValue(null, "y"), 0,
									null, true);
							PathPoint point = new PathPoint();
							point.x = x;
							point.y = y;
							points.add(point);
						}
						break;
					case XmlPullParser.END_TAG:
						tag = p.getName();
						if (tag.equals("Path")) {
							// A path with no Position is dropped, as a broken one is.
							if (points.isEmpty()) {
								owner.path = null;
								return null;
							}
							// Only the first and last points decide the direction; the points in
							// between are ignored.
							PathPoint pointFirst = points.get(0);
							PathPoint pointLast = points.get(points.size() - 1);
							float dx = Math
									.abs(pointFirst.x.value - pointLast.x.value);
							float dy = Math
									.abs(pointFirst.y.value - pointLast.y.value);
							// For example, a first point (0,0) and a last point (30,200) give dx
							// 30 and dy 200, so the path is vertical. Equal spans leave vertical
							// untouched.
							if (dx < dy)
								builder.vertical = true;//Determine the overall direction of the motion.
							return null;
						}
						break;
					}
					eventType = p.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// This is reached on a parser error or at END_DOCUMENT without a closing Path tag, and
			// the partial path is discarded.
			owner.path = null;
			break; // Path
		case 4:
			p = (XmlPullParser) arg;
			owner.command = new CommandParser(
					owner.engine);
			if (!owner.command.parse(p)) {
				owner.command = null;
			}
			break; // Command
		default:
			p = (XmlPullParser) arg;
			// A plain Intent is kept if neither name nor selectIntent is given, or if a URI fails
			// to parse.
			owner.intent = new Intent();
			String intentName = p.getAttributeValue(null, "name");
			try {
				if (intentName != null) {
					owner.intent = (Intent) Intent.parseUri(
							intentName, 0).clone();
				} else {
					intentName = p.getAttributeValue(null, "selectIntent");
					if (intentName != null) {
						// Use the intent before "#Intent" if an activity handles it, else the one from "#Intent" on
						int indexIntentStr = intentName
								.lastIndexOf("#Intent");
						Intent baseIntent = Intent.parseUri(
								intentName.substring(0,
										indexIntentStr - 1), 0);
						boolean baseIntentValid = !owner.engine.context
								.getPackageManager().queryIntentActivities(
										baseIntent, 0).isEmpty();
						Intent selectIntent;
						if (baseIntentValid) {
							selectIntent = baseIntent;
						} else {
							selectIntent = Intent.parseUri(
									intentName.substring(indexIntentStr), 0);
						}
						owner.intent = (Intent) selectIntent.clone();
					}
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			// The flags and the attributes below are applied on top of whichever intent was chosen
			// above.
			owner.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			String intentAction = p.getAttributeValue(null,
					"action");
			if (intentAction != null) {
				owner.intent.setAction(intentAction);
			}
			String intentData = p.getAttributeValue(null,
					"uri");
			if (intentData != null) {
				owner.intent.setData(Uri.parse(intentData));
			}
			String intentType = p.getAttributeValue(null,
					"type");
			if (intentType != null) {
				owner.intent.setType(intentType);
			}
			String intentCategory = p.getAttributeValue(null,
					"category");
			if (intentCategory != null) {
				owner.intent.addCategory(intentCategory);
			}
			String intentClassPackage = p.getAttributeValue(null,
					"package");
			String intentClassClass = p.getAttributeValue(null,
					"class");
			// The component is set only when both package and class are present. One of them alone
			// is ignored.
			if (intentClassPackage != null && intentClassClass != null) {
				owner.intent.setClassName(intentClassPackage,
						intentClassClass);
			}
			break; // Intent
		}
		return null;
	}

}
