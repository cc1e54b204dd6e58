// Stand-in for the ad SDK's splash scene view.
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.wrapper.ZkViewSDK;

import java.util.HashMap;
import java.util.Map;

public class AdPage extends AdSceneController {
    public final String basePath;
    public Bitmap backgroundBitmap;

    public AdPage(Activity activity, Context context, int sceneKind, String url, HashMap param, int type,
            Map actWrapper, ZkViewSDK.ActionCallBack callback) {
        super(activity, context, sceneKind, url, param, type, actWrapper, callback);
        this.basePath = url.endsWith("/") ? url : url + "/";
    }
}
