package com.zk.adengine.lk_view;

import android.text.TextUtils;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;
import com.zk.adengine.lk_unlock.SliderUnlock;
import com.zk.adengine.lk_command.ButtonCommand;
import com.zk.adengine.lk_animation.AlphaAnimation;
import com.zk.adengine.lk_animation.GroupAnimation;
import com.zk.adengine.lk_animation.PositionSizeAnimation;

/**
 * Per-child callback for a GroupView. Kind selects the element: 0 group animation, 1 image, 2
 * frame, 3 bitmap, 4 image number, 5 slider, 6 button, 7 nested group, 8 position/size animation,
 * and any other value an alpha animation. It always returns null.
 */
public final class ChildElementParser implements Evaluable {
    public final int kind;
    public final GroupView group;

    public ChildElementParser(GroupView groupView, int kind) {
        this.kind = kind;
        this.group = groupView;
    }

    @Override 
    public final Object evaluate(Object param) {
        XmlPullParser parser = (XmlPullParser) param;
        switch (kind) {
            case 0: {
                GroupView groupView = this.group;
                GroupAnimation groupAnimation = new GroupAnimation(groupView);
                // Only successfully parsed animations are registered, both engine-wide and on this
                // group, so both lists hold the same instance.
                if (groupAnimation.parseXml(parser)) {
                    ((ArrayList) groupView.engine.animationManager.animations).add(groupAnimation);
                    groupView.animations.add(groupAnimation);
                }
                return null;
            }
            case 1: {
                GroupView groupViewA = this.group;
                AdEngine adEngineA = groupViewA.engine;
                AdImageView adImageView = new AdImageView(adEngineA);
                if (adImageView.parseFromXml(parser)) {
                    // An image becomes a separate child unless the group's merge expression is
                    // exactly 1 and the image has no xfermode. In that case it goes to
                    // mergedImages and is never registered by name.
                    if (groupViewA.mergeExpression.value != 1.0f || !TextUtils.isEmpty(adImageView.getXfermode())) {
                        adImageView.setTag(null);
                        adImageView.setParentGroup(groupViewA);
                        // Only named elements are registered for lookup by name. An unnamed
                        // element is still attached to its group.
                        if (adImageView.getName() != null) {
                            adEngineA.namedElements.put(adImageView.getName(), adImageView);
                        }
                    } else {
                        groupViewA.mergedImages.add(adImageView);
                    }
                }
                return null;
            }
            case 2: {
                GroupView groupViewB = this.group;
                AdEngine adEngineB = groupViewB.engine;
                ClickableFrameView clickableFrameView = new ClickableFrameView(adEngineB);
                if (clickableFrameView.parseFromXml(parser)) {
                    clickableFrameView.setTag(null);
                    clickableFrameView.setParentGroup(groupViewB);
                    if (clickableFrameView.getName() != null) {
                        adEngineB.namedElements.put(clickableFrameView.getName(), clickableFrameView);
                    }
                }
                return null;
            }
            case 3: {
                GroupView groupViewC = this.group;
                AdEngine adEngineC = groupViewC.engine;
                BitmapView bitmapView = new BitmapView(adEngineC);
                if (bitmapView.parseFromXml(parser)) {
                    bitmapView.setTag(null);
                    bitmapView.setParentGroup(groupViewC);
                    if (bitmapView.getName() != null) {
                        adEngineC.namedElements.put(bitmapView.getName(), bitmapView);
                    }
                }
                return null;
            }
            case 4: {
                GroupView groupViewD = this.group;
                AdEngine adEngineD = groupViewD.engine;
                ImageNumberView imageNumberView = new ImageNumberView(adEngineD);
                if (imageNumberView.inflate(parser)) {
                    imageNumberView.setTag(null);
                    imageNumberView.setParentGroup(groupViewD);
                    if (imageNumberView.getName() != null) {
                        adEngineD.namedElements.put(imageNumberView.getName(), imageNumberView);
                    }
                }
                return null;
            }
            case 5: {
                GroupView groupViewE = this.group;
                AdEngine adEngineE = groupViewE.engine;
                SliderUnlock sliderUnlock = new SliderUnlock(adEngineE);
                if (sliderUnlock.parseElement(parser, "Slider")) {
                    // Sliders are registered as interactive elements engine-wide and are also kept
                    // in this group's slider list.
                    adEngineE.interactives.add(sliderUnlock);
                    String name = sliderUnlock.name;
                    if (name != null) {
                        adEngineE.namedElements.put(name, sliderUnlock);
                    }
                    groupViewE.sliders.add(sliderUnlock);
                }
                return null;
            }
            case 6: {
                GroupView groupViewF = this.group;
                AdEngine adEngineF = groupViewF.engine;
                ButtonCommand buttonCommand = new ButtonCommand(adEngineF);
                // The group is assigned before parsing, so the button already has it while its
                // element is read.
                buttonCommand.group = groupViewF;
                if (buttonCommand.parseElement(parser, "Button")) {
                    adEngineF.interactives.add(buttonCommand);
                    String str = buttonCommand.name;
                    if (str != null) {
                        adEngineF.namedElements.put(str, buttonCommand);
                    }
                }
                return null;
            }
            case 7: {
                GroupView groupViewG = this.group;
                AdEngine adEngineG = groupViewG.engine;
                GroupView groupView = new GroupView(adEngineG);
                if (groupView.parseElement(parser, "Group")) {
                    // The parent link and child list are set only after a successful parse. A
                    // nested group that fails to parse is dropped entirely.
                    groupView.parentGroup = groupViewG;
                    groupViewG.childGroups.add(groupView);
                    String str2 = groupView.name;
                    if (str2 != null) {
                        adEngineG.namedElements.put(str2, groupView);
                    }
                }
                return null;
            }
            case 8: {
                GroupView groupViewH = this.group;
                PositionSizeAnimation positionSizeAnimation = new PositionSizeAnimation(groupViewH);
                if (positionSizeAnimation.parseXml(parser)) {
                    ((ArrayList) groupViewH.engine.animationManager.animations).add(positionSizeAnimation);
                    groupViewH.animations.add(positionSizeAnimation);
                }
                return null;
            }
            default: {
                GroupView groupViewI = this.group;
                AlphaAnimation alphaAnimation = new AlphaAnimation(groupViewI);
                if (alphaAnimation.parseXml(parser)) {
                    ((ArrayList) groupViewI.engine.animationManager.animations).add(alphaAnimation);
                    groupViewI.animations.add(alphaAnimation);
                }
                return null;
            }
        }
    }
}
