// Stand-in for the engine's ContentProviderBinder.
package binder;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class ContentBinder {
    public final int kind;
    public AdEngine engine;

    public ContentBinder(int kind, boolean unused) {
        this.kind = kind;
    }

    public boolean inflate(XmlPullParser parser, String tag) {
        return true;
    }
}
