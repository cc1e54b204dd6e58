// Stand-in for the engine's group animation.
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_view.GroupView;

import org.xmlpull.v1.XmlPullParser;

public class GroupAnimation extends Animation {
    public final GroupView group;

    public GroupAnimation(GroupView group) {
        this.group = group;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean parseXml(XmlPullParser parser) {
        return false;
    }

    @Override
    public void applyTime(long time) {
    }
}
