/*
 * Turns one child element of a group's XML into a live object and attaches it to that group and
 * its engine, with the element type fixed at construction by kind. evaluate takes the
 * XmlPullParser, builds the matching view, interactive or animation, and lets it parse itself. It
 * registers the result only if parsing returns true, so failed elements are dropped. Animations
 * land in both the engine's animation manager and the group's own list, views are parented to the
 * group, and named elements are also recorded in the engine's name table.
 */
package com.zk.adengine.lk_view;

import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;
import com.zk.adengine.lk_unlock.SliderUnlock;
import com.zk.adengine.lk_command.ButtonCommand;
import com.zk.adengine.lk_animation.AlphaAnimation;
import com.zk.adengine.lk_animation.GroupAnimation;
import com.zk.adengine.lk_animation.PositionSizeAnimation;

public final class ChildElementParser implements Evaluable {
    /**
     * Chooses the branch in evaluate: 0 group animation, 1 image, 2 frame, 3 bitmap, 4 image
     * number, 5 slider, 6 button, 7 nested group, 8 position-size animation; any other value,
     * negative ones included, yields an alpha animation.
     */
    public final int kind;
    public final GroupView group;

    public ChildElementParser(GroupView groupView, int kind) {
        this.kind = kind;
        this.group = groupView;
    }

    @Override 
    public final Object evaluate(Object param) {
        // The argument must be an XmlPullParser or this cast throws ClassCastException; every
        // branch returns null, so callers see only the side effects on group and its engine.
        XmlPullParser parser = (XmlPullParser) param;
        switch (kind) {
            case 0: {
                GroupAnimation groupAnimation = new GroupAnimation(group);
                if (groupAnimation.parseXml(parser)) {
                    group.engine.animationManager.animations.add(groupAnimation);
                    group.animations.add(groupAnimation);
                }
                return null;
            }
            case 1: {
                AdEngine engine = group.engine;
                AdImageView adImageView = new AdImageView(engine);
                if (adImageView.parseFromXml(parser)) {
                    // An image stays a separate child only when merging is off or it has a blend
                    // mode. For example, a merge value of 1.0 with an empty xfermode sends it to
                    // mergedImages, where it gets no parent group and no name entry, while a merge
                    // value of 0.0 attaches it normally.
                    if (group.mergeExpression.value != 1.0f || !TextUtils.isEmpty(adImageView.getXfermode())) {
                        adImageView.setTag(null);
                        adImageView.setParentGroup(group);
                        if (adImageView.getName() != null) {
                            engine.namedElements.put(adImageView.getName(), adImageView);
                        }
                    } else {
                        group.mergedImages.add(adImageView);
                    }
                }
                return null;
            }
            case 2: {
                AdEngine engine = group.engine;
                ClickableFrameView clickableFrameView = new ClickableFrameView(engine);
                if (clickableFrameView.parseFromXml(parser)) {
                    clickableFrameView.setTag(null);
                    clickableFrameView.setParentGroup(group);
                    if (clickableFrameView.getName() != null) {
                        engine.namedElements.put(clickableFrameView.getName(), clickableFrameView);
                    }
                }
                return null;
            }
            case 3: {
                AdEngine engine = group.engine;
                BitmapView bitmapView = new BitmapView(engine);
                if (bitmapView.parseFromXml(parser)) {
                    bitmapView.setTag(null);
                    bitmapView.setParentGroup(group);
                    if (bitmapView.getName() != null) {
                        engine.namedElements.put(bitmapView.getName(), bitmapView);
                    }
                }
                return null;
            }
            case 4: {
                AdEngine engine = group.engine;
                ImageNumberView imageNumberView = new ImageNumberView(engine);
                if (imageNumberView.inflate(parser)) {
                    imageNumberView.setTag(null);
                    imageNumberView.setParentGroup(group);
                    if (imageNumberView.getName() != null) {
                        engine.namedElements.put(imageNumberView.getName(), imageNumberView);
                    }
                }
                return null;
            }
            case 5: {
                AdEngine engine = group.engine;
                SliderUnlock sliderUnlock = new SliderUnlock(engine);
                if (sliderUnlock.parseElement(parser, "Slider")) {
                    // Sliders are registered twice: with the engine so they take part in its
                    // interactives, and with the group's own slider list.
                    engine.interactives.add(sliderUnlock);
                    String name = sliderUnlock.name;
                    if (name != null) {
                        engine.namedElements.put(name, sliderUnlock);
                    }
                    group.sliders.add(sliderUnlock);
                }
                return null;
            }
            case 6: {
                AdEngine engine = group.engine;
                ButtonCommand buttonCommand = new ButtonCommand(engine);
                // Set before parseElement so the button already refers to its group while parsing.
                buttonCommand.group = group;
                if (buttonCommand.parseElement(parser, "Button")) {
                    // Unlike sliders, buttons are not added to any list on the group.
                    engine.interactives.add(buttonCommand);
                    String name = buttonCommand.name;
                    if (name != null) {
                        engine.namedElements.put(name, buttonCommand);
                    }
                }
                return null;
            }
            case 7: {
                AdEngine engine = group.engine;
                GroupView groupView = new GroupView(engine);
                if (groupView.parseElement(parser, "Group")) {
                    // The parent link and the childGroups entry are made only after a successful
                    // parse, so a failed nested group is never reachable from group.
                    groupView.parentGroup = group;
                    group.childGroups.add(groupView);
                    String name = groupView.name;
                    if (name != null) {
                        engine.namedElements.put(name, groupView);
                    }
                }
                return null;
            }
            case 8: {
                PositionSizeAnimation positionSizeAnimation = new PositionSizeAnimation(group);
                if (positionSizeAnimation.parseXml(parser)) {
                    group.engine.animationManager.animations.add(positionSizeAnimation);
                    group.animations.add(positionSizeAnimation);
                }
                return null;
            }
            default: {
                AlphaAnimation alphaAnimation = new AlphaAnimation(group);
                if (alphaAnimation.parseXml(parser)) {
                    group.engine.animationManager.animations.add(alphaAnimation);
                    group.animations.add(alphaAnimation);
                }
                return null;
            }
        }
    }
}
