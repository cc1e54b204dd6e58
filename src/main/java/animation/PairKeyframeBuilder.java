/*
 * Builds two parallel keyframe tracks, X and Y, from values written as two-element JSON arrays. It
 * turns them into two float PropertyValuesHolders whose names end in X or Y. The inherited
 * keyframes list holds X and yKeyframes holds Y. Each add path appends to both at the same
 * fraction, or to neither, so the tracks stay aligned.
 */
package animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import enums.EnumOrdinals;
import com.vivo.ad.h.k_2;

import display.DisplayUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class PairKeyframeBuilder extends KeyframeBuilder {
    /**
     * Y track, filled in step with the inherited keyframes list, which carries X.
     */
    public ArrayList yKeyframes;

    @Override // animation.KeyframeBuilder
    public final ArrayList buildHolders() {
        String name = k_2.c(this.propertyType);
        buildKeyframes();
        // The base name gets an X and a Y suffix, giving one holder per axis. Both holders share a
        // single FloatEvaluator, so createEvaluator is not used on this path.
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofKeyframe(name.concat("X"), (Keyframe[]) this.keyframes.toArray(new Keyframe[0]));
        this.holders.add(xHolder);
        PropertyValuesHolder yHolder = PropertyValuesHolder.ofKeyframe(name.concat("Y"), (Keyframe[]) this.yKeyframes.toArray(new Keyframe[0]));
        this.holders.add(yHolder);
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        xHolder.setEvaluator(floatEvaluator);
        yHolder.setEvaluator(floatEvaluator);
        return this.holders;
    }

    @Override // animation.KeyframeBuilder
    public final void addStartKeyframe() {
        Keyframe xKeyframe = null;
        Keyframe yKeyframe;
        // Only the ordinals that PairTypeMap maps, 0 and 6, pick a case. Any other property type
        // adds no start keyframe to either track.
        switch (PairTypeMap.indexMap[EnumOrdinals.ordinal(this.propertyType)]) {
            case 1:
                xKeyframe = Keyframe.ofFloat(0.0f, this.target.xz());
                yKeyframe = Keyframe.ofFloat(0.0f, this.target.ns());
                break;
            case 2:
                xKeyframe = Keyframe.ofFloat(0.0f, this.target.p());
                yKeyframe = Keyframe.ofFloat(0.0f, this.target.i());
                break;
            default:
                yKeyframe = null;
                break;
        }
        if (xKeyframe != null) {
            this.keyframes.add(xKeyframe);
        }
        if (yKeyframe != null) {
            this.yKeyframes.add(yKeyframe);
        }
    }

    @Override // animation.KeyframeBuilder
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override // animation.KeyframeBuilder
    public final void addKeyframe(float fraction, String value) {
        Context context = this.context;
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray array = new JSONArray(value);
                // Any array without exactly two elements is skipped, which keeps the X and Y
                // tracks the same length. For "[10, 20]" at 0.5, X gets 10 and Y gets 20 at 0.5.
                // org.json's optDouble yields NaN for an element that is not a number.
                if (array.length() == 2) {
                    float x = (float) array.optDouble(0);
                    float y = (float) array.optDouble(1);
                    // Only property type 1 is converted from dp to pixels.
                    if (this.propertyType == 1) {
                        x = DisplayUtils.dpToPx(context, x);
                        y = DisplayUtils.dpToPx(context, y);
                    }
                    Keyframe xKeyframe = Keyframe.ofFloat(fraction, x);
                    this.keyframes.add(xKeyframe);
                    Keyframe yKeyframe = Keyframe.ofFloat(fraction, y);
                    this.yKeyframes.add(yKeyframe);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public PairKeyframeBuilder(Context context, com.bytedance.adsdk.ugeno.z.d target, String propertyName, Map valueMap) {
        super(context, target, propertyName, valueMap);
        this.yKeyframes = new ArrayList();
    }
}
