// Stand-in for the engine's Image layout element.
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class AdImageView extends AdElement {
    public Bitmap bitmap;
    public String imageSource;
    public GlobalLayoutListener layoutListener;
    public final BitmapFactory.Options options = new BitmapFactory.Options();

    public AdImageView(AdEngine engine) {
        super(engine);
    }

    public boolean parseFromXml(XmlPullParser parser) {
        parseAttributes(parser);
        imageSource = parser.getAttributeValue(null, "src");
        return parseChildren(parser, "Image");
    }

    public void setSource(String source) {
        imageSource = source;
        invalidate();
    }
}
