/*
 * Abstract handler that passes every event name and its params to the superclass's u first. It
 * then forwards the five video events (play, pause, finish, resume, progress) to f.
 */
package app.video;

import android.content.Context;

import com.bytedance.adsdk.ugeno.z.f_2;

public abstract class VideoEventHandler extends f_2 {

    public VideoEventHandler(Context context) {
        super(context);
    }

    @Override
    public void u(String eventName, String params) {
        super.u(eventName, params);
        // Any other event name stops after the superclass call, and a null eventName throws from
        // the string switch.
        switch (eventName) {
            case "onVideoPlay":
            case "onVideoPause":
            case "onVideoFinish":
            case "onVideoResume":
            case "onVideoProgress":
                f(eventName, params);
                break;
        }
    }
}
