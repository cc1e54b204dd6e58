/*
 * Inflates one kind of layout XML element into the live objects of an AdEngine, with the integer
 * kind choosing which element the handler understands. Each call receives an XmlPullParser
 * positioned on the element's start tag. It reads attributes, builds views, commands, variables or
 * binders from them, and registers the results with the owning engine through rootGroup,
 * interactives, namedElements, videoViews, variables, dependencies or externalCommands. Handlers
 * that own child elements advance the shared parser themselves until the matching end tag, so the
 * caller's parser position moves on past them. Every branch returns null; its only results are the
 * changes made to the engine.
 */
package com.zk.adengine.lk_sdk;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivoad.AdContext;
import com.zk.adengine.lk_animation.AnimationHandler;
import com.zk.adengine.lk_command.ButtonCommand;
import com.zk.adengine.lk_command.CommandParser;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.StringExpression;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;
import com.zk.adengine.lk_unlock.SliderUnlock;
import com.zk.adengine.lk_variable.VarArray;
import com.zk.adengine.lk_variable.Variable;
import com.zk.adengine.lk_view.AdImageView;
import com.zk.adengine.lk_view.BitmapView;
import com.zk.adengine.lk_view.ClickableFrameView;
import com.zk.adengine.lk_view.DraggableView;
import com.zk.adengine.lk_view.GroupView;
import com.zk.adengine.lk_view.ImageNumberView;
import com.zk.adengine.lk_view.MediaElementView;
import com.zk.adengine.lk_view.VideoFrameView;
import com.zk.adengine.lk_view.VideoListener;
import com.zk.adengine.lk_view.ViewTouchListener;

import app.adapter.MultiDispatcher;
import binder.ContentBinder;
import util.StringUtils;
import config.JsConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One handler per element kind; the engine's parser calls evaluate with its XmlPullParser, and the
 * returned value is always null.
 */
public final class XmlTagHandler implements Evaluable {
    /**
     * Selects the branch in evaluate: 0 VarArray, 1 Group, 2 to 5 view elements, 6 Button, 7
     * Slider, 8 VariableBinders, 9 video, 10 ParticleView, 11 and 12 delegated, 13 Var, and any
     * other value ExternalCommands.
     */
    public final int kind;
    /**
     * Engine that receives every object this handler builds; all branches read its variables,
     * rootGroup or registries.
     */
    public final AdEngine owner;

    public XmlTagHandler(AdEngine layout, int kind) {
        this.kind = kind;
        this.owner = layout;
    }

    /**
     * The input must be the XmlPullParser currently on the start tag; each branch casts it, so any
     * other argument type throws a ClassCastException.
     */
    @Override
    public final Object evaluate(Object input) {
        switch (this.kind) {
            case 0:
                XmlPullParser xmlParser = (XmlPullParser) input;
                AdEngine layout = this.owner;
                JsConfig jsConfig = layout.variables;
                // The VarArray shares its variables, values and valueExpressions lists with the
                // locals below, so adding to a local fills the array object directly.
                VarArray varArray = new VarArray();
                varArray.engine = layout;
                ArrayList arrayVars = new ArrayList<>();
                varArray.variables = arrayVars;
                // Raw index attribute strings, kept in step with arrayVars so position i pairs the
                // i-th Var with its index text.
                ArrayList indexValues = new ArrayList<>();
                ArrayList itemValues = new ArrayList<>();
                varArray.values = itemValues;
                ArrayList itemExpressions = new ArrayList<>();
                varArray.valueExpressions = itemExpressions;
                varArray.indexExpressions = new ArrayList<>();
                // The array's type is copied onto every Var child below, overriding any type that
                // variable already had.
                varArray.type = xmlParser.getAttributeValue(null, "type");
                try {
                    // Reads child events until the closing VarArray tag; if the document ends
                    // first, the index expressions are never built and the branch falls through to
                    // return null.
                    for (int next = xmlParser.next(); next != XmlPullParser.END_DOCUMENT; next = xmlParser.next()) {
                        if (next != XmlPullParser.START_TAG) {
                            if (next == XmlPullParser.END_TAG && xmlParser.getName().equals("VarArray")) {
                                // Index expressions are created only at the closing tag, after all
                                // Items are known; each gets the name "<var>.index" and a default
                                // of 0, so a Var named pos yields "pos.index".
                                for (int index = 0; index < arrayVars.size(); index++) {
                                    Variable arrayVar = (Variable) arrayVars.get(index);
                                    varArray.indexExpressions.add(new Expression(varArray.engine,
                                            arrayVar.name + ".index", (String) indexValues.get(index), 0.0F, varArray, false));
                                }
                                return null;
                            }
                        } else if (xmlParser.getName().equals("Var")) {
                            String varNameAttr = xmlParser.getAttributeValue(null, "name");
                            // A Var already defined elsewhere is reused rather than duplicated, so
                            // the array writes into the same Variable other expressions read.
                            Variable arrayVar = jsConfig.findVariable(varNameAttr);
                            if (arrayVar == null) {
                                arrayVar = new Variable(layout, varNameAttr);
                                jsConfig.addVariable(arrayVar);
                            }
                            arrayVar.type = varArray.type;
                            arrayVars.add(arrayVar);
                            indexValues.add(xmlParser.getAttributeValue(null, "index"));
                        } else if (xmlParser.getName().equals("Item")) {
                            String itemValue = xmlParser.getAttributeValue(null, "value");
                            // An '@' marks a value that refers to variables; it is evaluated once
                            // now for the initial value, and the expression is kept so the item
                            // can be recomputed later.
                            if (itemValue.contains("@")) {
                                StringExpression itemExpression = new StringExpression(layout, itemValue, varArray);
                                itemValues.add(itemExpression.evaluate());
                                itemExpressions.add(itemExpression);
                            } else {
                                itemValues.add(itemValue);
                                // A null placeholder keeps itemExpressions the same length and
                                // order as itemValues for literal items.
                                itemExpressions.add(null);
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors are only printed; whatever Vars and Items were added before the
                    // failure remain registered, without index expressions.
                    e.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                return null;
            case 1:
                XmlPullParser xmlParser1 = (XmlPullParser) input;
                AdEngine layout1 = this.owner;
                // A Group is added to the root group only when parseElement reports success; a
                // named group is also registered so commands can look it up by name.
                GroupView groupView = new GroupView(layout1);
                if (groupView.parseElement(xmlParser1, "Group")) {
                    layout1.rootGroup.addElement(groupView);
                    String groupName = groupView.name;
                    if (groupName != null) {
                        layout1.namedElements.put(groupName, groupView);
                    }
                }
                return null;
            case 2:
                XmlPullParser xmlParser2 = (XmlPullParser) input;
                AdEngine layout2 = this.owner;
                // Cases 2 to 5 follow the same pattern: parse attributes into a new view, and only
                // on success add it to the root group and, when named, to namedElements.
                AdImageView imageView = new AdImageView(layout2);
                if (imageView.parseFromXml(xmlParser2)) {
                    layout2.rootGroup.addElement(imageView);
                    if (imageView.getName() != null) {
                        layout2.namedElements.put(imageView.getName(), imageView);
                    }
                }
                return null;
            case 3:
                XmlPullParser xmlParser3 = (XmlPullParser) input;
                AdEngine layout3 = this.owner;
                ClickableFrameView frameView = new ClickableFrameView(layout3);
                if (frameView.parseFromXml(xmlParser3)) {
                    layout3.rootGroup.addElement(frameView);
                    if (frameView.getName() != null) {
                        layout3.namedElements.put(frameView.getName(), frameView);
                    }
                }
                return null;
            case 4:
                XmlPullParser xmlParser4 = (XmlPullParser) input;
                AdEngine layout4 = this.owner;
                ImageNumberView numberView = new ImageNumberView(layout4);
                if (numberView.inflate(xmlParser4)) {
                    layout4.rootGroup.addElement(numberView);
                    if (numberView.getName() != null) {
                        layout4.namedElements.put(numberView.getName(), numberView);
                    }
                }
                return null;
            case 5:
                XmlPullParser xmlParser5 = (XmlPullParser) input;
                AdEngine layout5 = this.owner;
                BitmapView adView = new BitmapView(layout5);
                if (adView.parseFromXml(xmlParser5)) {
                    layout5.rootGroup.addElement(adView);
                    if (adView.getName() != null) {
                        layout5.namedElements.put(adView.getName(), adView);
                    }
                }
                return null;
            case 6:
                XmlPullParser xmlParser6 = (XmlPullParser) input;
                AdEngine layout6 = this.owner;
                // Buttons go into interactives instead of rootGroup, so they take part in touch
                // handling without being drawn as root children.
                ButtonCommand buttonCommand = new ButtonCommand(layout6);
                if (buttonCommand.parseElement(xmlParser6, "Button")) {
                    layout6.interactives.add(buttonCommand);
                    String buttonName = buttonCommand.name;
                    if (buttonName != null) {
                        layout6.namedElements.put(buttonName, buttonCommand);
                    }
                }
                return null;
            case 7:
                XmlPullParser xmlParser7 = (XmlPullParser) input;
                AdEngine layout7 = this.owner;
                // A Slider is registered like a Button, as an interactive plus an optional named
                // entry.
                SliderUnlock sliderUnlock = new SliderUnlock(layout7);
                if (sliderUnlock.parseElement(xmlParser7, "Slider")) {
                    layout7.interactives.add(sliderUnlock);
                    String sliderName = sliderUnlock.name;
                    if (sliderName != null) {
                        layout7.namedElements.put(sliderName, sliderUnlock);
                    }
                }
                return null;
            case 8:
                XmlPullParser xmlParser8 = (XmlPullParser) input;
                AdEngine engine = this.owner;
                try {
                    // Scans children of VariableBinders until its end tag or the end of the
                    // document; start tags with other names and all other event types are skipped.
                    while (true) {
                        int next = xmlParser8.next();
                        if (next == XmlPullParser.END_DOCUMENT) {
                            return null;
                        }
                        if (next != XmlPullParser.START_TAG) {
                            if (next == XmlPullParser.END_TAG && xmlParser8.getName().equals("VariableBinders")) {
                                return null;
                            }
                            continue;
                        }
                        if (xmlParser8.getName().equals("ContentProviderBinder")) {
                            // This method keeps no reference to the binder; it only gives it the
                            // engine and lets it consume its own element from the parser.
                            ContentBinder providerBinder = new ContentBinder(3, false);
                            providerBinder.engine = engine;
                            providerBinder.inflate(xmlParser8, "ContentProviderBinder");
                        } else if (xmlParser8.getName().equals("SensorBinder")) {
                            JsConfig sensorBinder = new JsConfig(3, false);
                            sensorBinder.data = engine;
                            // The sensor binder gets a four-slot String array before parsing its
                            // element.
                            sensorBinder.extra = new String[4];
                            sensorBinder.parseSensorBinder(xmlParser8);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 9:
                XmlPullParser xmlParser9 = (XmlPullParser) input;
                AdEngine layout9 = this.owner;
                // The video element is built as a VideoFrameView wrapping a MediaElementView; the
                // frame is what joins the layout, and the media view is its child.
                VideoFrameView videoFrameView = new VideoFrameView(layout9.context);
                videoFrameView.bridge = layout9;
                AdContext adContext = new AdContext(4, videoFrameView);
                MediaElementView mediaEl = new MediaElementView(layout9.context);
                // Starting state for the media view: muted, not prepared, not reporting, sceneType
                // -1 and no audio focus; the attributes below may change these.
                mediaEl.soundVolume = 0.0F;
                mediaEl.prepared = false;
                mediaEl.reportEnabled = false;
                mediaEl.sceneType = -1;
                mediaEl.completed = false;
                mediaEl.audioFocus = false;
                // The handler runs on the main looper, so its messages reach the media view on the
                // UI thread.
                mediaEl.handler = new AnimationHandler(mediaEl, Looper.getMainLooper(), 5);
                mediaEl.videoListener = new VideoListener(mediaEl);
                mediaEl.bridge = layout9;
                mediaEl.setSurfaceTextureListener(mediaEl);
                AudioManager audioManager = (AudioManager) layout9.context.getSystemService(Context.AUDIO_SERVICE);
                mediaEl.audioManager = audioManager;
                // getSystemService may return null; musicActive is then left unset.
                if (audioManager != null) {
                    mediaEl.musicActive = audioManager.isMusicActive();
                }
                mediaEl.adContext = adContext;
                videoFrameView.mediaView = mediaEl;
                // Adding the media view before reading attributes matters: the defaultBitmap and
                // translation steps below reach the frame through mediaElView.getParent().
                videoFrameView.addView(mediaEl);
                MediaElementView mediaElView = videoFrameView.mediaView;
                AdEngine bridge = mediaElView.bridge;
                mediaElView.name = xmlParser9.getAttributeValue(null, "name");
                mediaElView.xExpression = new Expression(mediaElView.bridge, "x", xmlParser9.getAttributeValue(null, "x"), 0.0F, mediaElView, true);
                mediaElView.yExpression = new Expression(mediaElView.bridge, "y", xmlParser9.getAttributeValue(null, "y"), 0.0F, mediaElView, true);
                // The short attribute w takes precedence; width is read only when w is absent.
                String widthInitValue = xmlParser9.getAttributeValue(null, "w");
                if (widthInitValue == null) {
                    widthInitValue = xmlParser9.getAttributeValue(null, "width");
                }
                float initWidthVal = AdEngine.screenWidth;
                float initHeightVal = AdEngine.screenHeight;
                // The default width is the shorter screen side, the default height the longer one
                if (initWidthVal > initHeightVal) {
                    float temp = initWidthVal;
                    initWidthVal = initHeightVal;
                    initHeightVal = temp;
                }
                // With aspectLocked the height default becomes 16:9 of the width; a width of 1080
                // gives 16 * 1080 / 9 = 1920.
                if (bridge.aspectLocked) {
                    initHeightVal = 16.0F * initWidthVal / 9.0F;
                }
                // The screen-derived values are only defaults; a w, width, h or height attribute
                // replaces them when present.
                mediaElView.widthExpression = new Expression(mediaElView.bridge, "width", widthInitValue, initWidthVal, null, true);
                String heightInitValue = xmlParser9.getAttributeValue(null, "h");
                if (heightInitValue == null) {
                    heightInitValue = xmlParser9.getAttributeValue(null, "height");
                }
                mediaElView.heightExpression = new Expression(mediaElView.bridge, "height", heightInitValue, initHeightVal, null, true);
                // Playback starts automatically unless play is given and is not "true"; any other
                // text, such as "yes", parses to false.
                String playStr = xmlParser9.getAttributeValue(null, "play");
                if (playStr != null) {
                    mediaElView.autoPlay = Boolean.parseBoolean(playStr);
                } else {
                    mediaElView.autoPlay = true;
                }
                String loopStr = xmlParser9.getAttributeValue(null, "looping");
                if (loopStr != null) {
                    mediaElView.looping = Boolean.parseBoolean(loopStr);
                }
                // Any count attribute, whatever its value, turns looping off, and since it is read
                // after looping it overrides looping="true".
                String countStr = xmlParser9.getAttributeValue(null, "count");
                if (countStr != null) {
                    mediaElView.looping = false;
                }
                String soundStr = xmlParser9.getAttributeValue(null, "sound");
                float soundVal = 0.0f;
                // A sound value that is not a number, such as "loud", falls back to 0, the same as
                // leaving it out; "0.5" gives 0.5.
                if (soundStr != null) {
                    try {
                        soundVal = Float.parseFloat(soundStr);
                    } catch (Exception ex) {
                        soundVal = 0.0f;
                    }
                }
                mediaElView.soundVolume = soundVal;
                // Publishes the volume as a string variable "<name>.sound", so a view named clip
                // with sound 0.5 sets clip.sound to "0.5"; an unnamed view uses "null.sound".
                bridge.variables.setVariable(StringUtils.concat(new StringBuilder(), mediaElView.name, ".sound"), "" + mediaElView.soundVolume);
                String livingStr = xmlParser9.getAttributeValue(null, "living");
                if (livingStr != null) {
                    mediaElView.living = Boolean.parseBoolean(livingStr);
                }
                String srcStr = xmlParser9.getAttributeValue(null, "src");
                mediaElView.source = srcStr == null ? "" : srcStr;
                // Local media is resolved against the engine's basePath; a living source is kept
                // exactly as written, so an absent src then stays null rather than "".
                if (!mediaElView.living) {
                    mediaElView.source = StringUtils.concat(new StringBuilder(), bridge.basePath, mediaElView.source);
                } else {
                    mediaElView.source = srcStr;
                }
                String scaleTypeStr = xmlParser9.getAttributeValue(null, "scaleType");
                // Without a scaleType attribute the view uses "fill".
                mediaElView.scaleType = scaleTypeStr == null ? "fill" : scaleTypeStr;
                String visibilityStr = xmlParser9.getAttributeValue(null, "visibility");
                // Visibility defaults to 1 when the attribute is absent.
                mediaElView.visibilityExpr = new Expression(mediaElView.bridge, "visibility", visibilityStr, 1.0f, null, false);
                String defaultBitmapStr = xmlParser9.getAttributeValue(null, "defaultBitmap");
                if (defaultBitmapStr != null) {
                    // The default image path is stored on the parent frame, resolved against
                    // basePath like a local source.
                    VideoFrameView frame = (VideoFrameView) mediaElView.getParent();
                    AdEngine adEngineBridge = frame.bridge;
                    frame.imagePath = StringUtils.concat(new StringBuilder(), adEngineBridge.basePath, defaultBitmapStr);
                }
                String audioFocusStr = xmlParser9.getAttributeValue(null, "audioFocus");
                if (audioFocusStr != null) {
                    mediaElView.audioFocus = Boolean.parseBoolean(audioFocusStr);
                }
                mediaElView.scene = xmlParser9.getAttributeValue(null, "scene");
                String reportStr = xmlParser9.getAttributeValue(null, "report");
                // Reporting is turned on only when a scene name is present and report is exactly
                // "1"; every other combination turns it off.
                if (!TextUtils.isEmpty(mediaElView.scene) && "1".equals(reportStr)) {
                    mediaElView.reportEnabled = true;
                } else {
                    mediaElView.reportEnabled = false;
                }
                try {
                    // A non-numeric scenetype throws out of this block, leaving sceneType at -1
                    // and skipping the extend expression as well.
                    String sceneTypeStr = xmlParser9.getAttributeValue(null, "scenetype");
                    if (sceneTypeStr != null) {
                        mediaElView.sceneType = Integer.parseInt(sceneTypeStr);
                    }
                    String extendStr = xmlParser9.getAttributeValue(null, "extend");
                    if (extendStr != null) {
                        new StringExpression(bridge, extendStr, new MultiDispatcher(2, mediaElView));
                    }
                } catch (Throwable t) {
                    // ignored
                }
                // The x and y expressions move the frame, not the media view, so any default
                // bitmap shown by the frame moves with the video.
                ViewGroup viewParent = (ViewGroup) mediaElView.getParent();
                viewParent.setTranslationX(mediaElView.xExpression.value);
                viewParent.setTranslationY(mediaElView.yExpression.value);
                // The frame joins the root group as a child view, and a name registers it in both
                // videoViews and namedElements.
                layout9.rootGroup.addChildView(videoFrameView);
                if (videoFrameView.getName() != null) {
                    layout9.videoViews.put(videoFrameView.getName(), videoFrameView);
                    layout9.namedElements.put(videoFrameView.getName(), videoFrameView);
                }
                return null;
            case 10:
                XmlPullParser xmlParser10 = (XmlPullParser) input;
                AdEngine layout10 = this.owner;
                // The ParticleView element becomes a DraggableView with an empty synchronized
                // particle list and a path point list.
                DraggableView draggableView = new DraggableView(layout10.context);
                draggableView.started = false;
                draggableView.stopped = false;
                draggableView.engine = layout10;
                draggableView.screenWidth = AdEngine.screenWidth;
                draggableView.particles = Collections.synchronizedList(new ArrayList());
                draggableView.pathPoints = new ArrayList();
                // The painter holds a Random and a filled, anti-aliased Paint with a SOLID blur
                // mask of radius 5.
                JsConfig jsConfigObj = new JsConfig(5, false);
                jsConfigObj.data = new Random();
                Paint paintObj = new Paint();
                jsConfigObj.extra = paintObj;
                paintObj.setAntiAlias(true);
                ((Paint) jsConfigObj.extra).setDither(true);
                ((Paint) jsConfigObj.extra).setStyle(Paint.Style.FILL);
                ((Paint) jsConfigObj.extra).setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.SOLID));
                draggableView.particlePainter = jsConfigObj;
                // Touches reach the particle view through a listener on the root group, because
                // the view itself is added to interactives only.
                layout10.rootGroup.touchListeners.add(new ViewTouchListener(1, draggableView));
                // A software layer: older hardware-accelerated canvases do not
                // draw the BlurMaskFilter set on the particle paint.
                draggableView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                String wAttr = xmlParser10.getAttributeValue(null, "w");
                String hAttr = xmlParser10.getAttributeValue(null, "h");
                String countAttr = xmlParser10.getAttributeValue(null, "count");
                String moveRadiusAttr = xmlParser10.getAttributeValue(null, "move_radius");
                String speekSecAttr = xmlParser10.getAttributeValue(null, "speek_sec");
                String reduceSizeAttr = xmlParser10.getAttributeValue(null, "reduce_size");
                String setPathAttr = xmlParser10.getAttributeValue(null, "set_path");
                String srcAttr = xmlParser10.getAttributeValue(null, "src");
                // Attribute defaults: w and h 60, count 6, speek_sec 2.5, move_radius 16,
                // reduce_size 3, and set_path 0, which leaves path data unread.
                draggableView.widthExpression = new Expression(layout10, "w", wAttr, 60.0f, draggableView, true);
                draggableView.heightExpression = new Expression(layout10, "h", hAttr, 60.0f, draggableView, true);
                draggableView.countExpression = new Expression(layout10, "count", countAttr, 6.0f, draggableView, false);
                draggableView.speedExpression = new Expression(layout10, "speek_sec", speekSecAttr, 2.5f, draggableView, true);
                draggableView.moveRadiusExpression = new Expression(layout10, "move_radius", moveRadiusAttr, 16.0f, draggableView, true);
                draggableView.reduceSizeExpression = new Expression(layout10, "reduce_size", reduceSizeAttr, 3.0f, draggableView, true);
                draggableView.setPathExpression = new Expression(layout10, "set_path", setPathAttr, 0.0f, draggableView, false);
                if (!TextUtils.isEmpty(srcAttr)) {
                    String imagePath = srcAttr;
                    // A src starting with '@' is a variable name, so "@skin" loads the image path
                    // held in the skin variable.
                    if (srcAttr.charAt(0) == '@') {
                        imagePath = layout10.variables.getString(srcAttr.substring(1));
                    }
                    draggableView.bitmap = layout10.loadBitmap(draggableView, imagePath, 3);
                }
                // Only a set_path value of exactly 1 reads PathData children; the scan stops at
                // the first PathData that parsePathData accepts or at the ParticleView end tag.
                if (draggableView.setPathExpression.value == 1.0f) {
                    try {
                        int nextType;
                        do {
                            nextType = xmlParser10.next();
                            if (nextType == XmlPullParser.START_TAG) {
                                if (xmlParser10.getName().equals("PathData")) {
                                    if (draggableView.parsePathData(xmlParser10)) {
                                        break;
                                    }
                                }
                            } else if (nextType == XmlPullParser.END_TAG && xmlParser10.getName().equals("ParticleView")) {
                                break;
                            }
                        } while (nextType != XmlPullParser.END_DOCUMENT);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                layout10.interactives.add(draggableView);
                return null;
            case 11:
                XmlPullParser xmlParser11 = (XmlPullParser) input;
                // Kinds 11 and 12 share one path: the engine's own inflateElement reads the
                // element.
                AdEngine.inflateElement(this.owner, xmlParser11);
                return null;
            case 12:
                XmlPullParser xmlParser12 = (XmlPullParser) input;
                AdEngine.inflateElement(this.owner, xmlParser12);
                return null;
            case 13:
                XmlPullParser xmlParser13 = (XmlPullParser) input;
                String varName = xmlParser13.getAttributeValue(null, "name");
                AdEngine engine13 = this.owner;
                JsConfig jsCfg = engine13.variables;
                // A Var tag reuses an existing variable of that name, so several tags can refine
                // one variable.
                Variable variable = jsCfg.findVariable(varName);
                if (variable == null) {
                    variable = new Variable(engine13, varName);
                    jsCfg.addVariable(variable);
                }
                Variable varObj = variable;
                AdEngine innerEngine13 = varObj.engine;
                String typeStr = xmlParser13.getAttributeValue(null, "type");
                varObj.type = typeStr;
                String thresholdStr = xmlParser13.getAttributeValue(null, "threshold");
                // The threshold list is created only when threshold parses; a non-numeric
                // threshold leaves the threshold fields untouched, and a bad thresholdtype keeps
                // the threshold already set.
                if (thresholdStr != null) {
                    try {
                        float parsedThreshold = Float.parseFloat(thresholdStr);
                        varObj.threshold = parsedThreshold;
                        varObj.thresholdList = new ArrayList<>();
                        String thresholdTypeStr = xmlParser13.getAttributeValue(null, "thresholdtype");
                        if (thresholdTypeStr != null) {
                            varObj.thresholdType = Float.parseFloat(thresholdTypeStr);
                        }
                    } catch (Throwable t) {
                        // ignored
                    }
                }
                String expressionStr = xmlParser13.getAttributeValue(null, "expression");
                if (expressionStr != null) {
                    // A missing type counts as a number. Any other type goes through StringExpression
                    // and skips dependency tracking entirely.
                    if (varObj.type != null && !varObj.type.equals("number")) {
                        new StringExpression(innerEngine13, expressionStr, varObj);
                    } else {
                        // Number expressions are recorded in engine.dependencies, which maps each
                        // bound variable to the set of variables its value ultimately comes from,
                        // with variables that have expressions replaced by their own sets.
                        Expression expr = new Expression(varObj.engine, varObj.name, expressionStr, 0.0f, null, false);
                        String expressionVar = varObj.name;
                        if (expressionVar != null) {
                            HashMap<String, HashSet<String>> mapDeps = innerEngine13.dependencies;
                            // An expression that reads no variables has no set; it reads nothing.
                            HashSet<String> exprVars = expr.variables != null ? expr.variables : new HashSet<>();
                            // A variable whose expression reads itself is never bound.
                            if (!exprVars.contains(expressionVar)) {
                                HashSet<String> removeSet = new HashSet();
                                Iterator<String> exprVarsIter = exprVars.iterator();
                                // Merges the dependency sets and binds the variable, unless this would create a cycle
                                dependencyLoop:
                                while (true) {
                                    // After every read variable is checked, those with entries are
                                    // replaced by their stored sets; for example, a = b + 1 with b
                                    // mapped to {c} makes a depend on {c}.
                                    if (!exprVarsIter.hasNext()) {
                                        for (String varKey : removeSet) {
                                            HashSet<String> subSet = mapDeps.get(varKey);
                                            exprVars.remove(varKey);
                                            exprVars.addAll(subSet);
                                        }
                                        removeSet.clear();
                                        for (Map.Entry<String, HashSet<String>> entry : mapDeps.entrySet()) {
                                            // Entries that already depend on this variable are its
                                            // dependents; if one of them is also in this
                                            // variable's set, binding would form a cycle, so
                                            // nothing is stored or bound.
                                            if (entry.getValue().contains(expressionVar)) {
                                                if (exprVars.contains(entry.getKey())) {
                                                    break dependencyLoop;
                                                }
                                                removeSet.add(entry.getKey());
                                            }
                                        }
                                        // Dependents swap this variable for its sources;
                                        // continuing the example, d mapped to {a, e} becomes {e,
                                        // c}.
                                        for (String varKey2 : removeSet) {
                                            HashSet<String> subSet2 = mapDeps.get(varKey2);
                                            subSet2.remove(expressionVar);
                                            subSet2.addAll(exprVars);
                                        }
                                        // The set is stored and the expression bound only after
                                        // all cycle checks pass.
                                        mapDeps.put(expressionVar, exprVars);
                                        expr.bind(varObj);
                                        break;
                                    } else {
                                        String varKey3 = exprVarsIter.next();
                                        // Reading a variable whose set already contains this one
                                        // is a cycle; breaking here leaves the variable unbound,
                                        // just as the labelled break does.
                                        if (mapDeps.containsKey(varKey3)) {
                                            if (mapDeps.get(varKey3).contains(expressionVar)) {
                                                break;
                                            }
                                            removeSet.add(varKey3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                xmlParser13.getAttributeValue(null, "persist");
                if (expressionStr != null && expressionStr.indexOf("rand") == -1
                        && expressionStr.indexOf("screen_width") == -1) {
                    expressionStr.indexOf("screen_height");
                }
                try {
                    int nextType;
                    // Each nested start tag is handed to the variable; the branch returns at the
                    // end tag named Var, or at the end of the document.
                    do {
                        nextType = xmlParser13.next();
                        if (nextType == XmlPullParser.START_TAG) {
                            varObj.parseChild(xmlParser13);
                        }
                        if (nextType == XmlPullParser.END_TAG) {
                            String tag = xmlParser13.getName();
                            if (tag.equals("Var")) {
                                return null;
                            }
                        }
                    } while (nextType != XmlPullParser.END_DOCUMENT);
                    return null;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            default:
                XmlPullParser xmlParser14 = (XmlPullParser) input;
                // The command list is installed on the engine before parsing, so it is set while
                // Trigger elements are being read.
                JsConfig externCmds = new JsConfig(2, false);
                AdEngine layout14 = this.owner;
                externCmds.data = layout14;
                externCmds.extra = new ArrayList<>();
                layout14.externalCommands = externCmds;
                try {
                    int nextType;
                    do {
                        nextType = xmlParser14.next();
                        if (nextType == XmlPullParser.START_TAG) {
                            String cmdTag = xmlParser14.getName();
                            if (cmdTag.equals("Trigger")) {
                                // Each Trigger becomes a CommandParser, and only one whose parse
                                // returns true is added to the list.
                                CommandParser commandParser = new CommandParser((AdEngine) externCmds.data);
                                if (commandParser.parse(xmlParser14)) {
                                    ((ArrayList) externCmds.extra).add(commandParser);
                                }
                            }
                        }
                        // Reaching the ExternalCommands end tag returns with the list kept on the
                        // engine.
                        if (nextType == XmlPullParser.END_TAG && xmlParser14.getName().equals("ExternalCommands")) {
                            return null;
                        }
                    } while (nextType != XmlPullParser.END_DOCUMENT);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Reached only when the document ends without that end tag or parsing throws; the
                // engine's externalCommands is then cleared, dropping any triggers collected.
                layout14.externalCommands = null;
                return null;
        }
    }
}
