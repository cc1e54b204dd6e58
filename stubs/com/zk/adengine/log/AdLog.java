// Stand-in for the engine's track-report log record.
package com.zk.adengine.log;

public class AdLog {
    public String actionMessage, resId, resSource, adId, userId, resType, scene, action, ext, serverUrl;
    public long actionTime;
}
