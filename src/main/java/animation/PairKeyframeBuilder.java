package animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.EnumOrdinals;
import com.vivo.ad.h.k_2;

import display.DisplayUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Animates a two-axis property. X and Y values are kept in parallel lists and emitted as two
 * holders, named with X and Y suffixes.
 */
public final class PairKeyframeBuilder extends KeyframeBuilder {
    public ArrayList yKeyframes;

    @Override // animation.KeyframeBuilder
    public final ArrayList buildHolders() {
        String c = k_2.c(this.propertyType);
        buildKeyframes();
        PropertyValuesHolder ofKeyframe = PropertyValuesHolder.ofKeyframe(c.concat("X"), (Keyframe[]) this.keyframes.toArray(new Keyframe[0]));
        this.holders.add(ofKeyframe);
        PropertyValuesHolder ofKeyframe2 = PropertyValuesHolder.ofKeyframe(c.concat("Y"), (Keyframe[]) this.yKeyframes.toArray(new Keyframe[0]));
        this.holders.add(ofKeyframe2);
        // Both holders share one FloatEvaluator, and createEvaluator is not consulted here.
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        ofKeyframe.setEvaluator(floatEvaluator);
        ofKeyframe2.setEvaluator(floatEvaluator);
        return this.holders;
    }

    @Override // animation.KeyframeBuilder
    public final void addStartKeyframe() {
        Keyframe keyframe = null;
        Keyframe keyframe2;
        // Unmapped types add nothing, so neither list gets a fraction-0 entry.
        switch (PairTypeMap.indexMap[EnumOrdinals.ordinal(this.propertyType)]) {
            case 1:
                keyframe = Keyframe.ofFloat(0.0f, this.target.xz());
                keyframe2 = Keyframe.ofFloat(0.0f, this.target.ns());
                break;
            case 2:
                keyframe = Keyframe.ofFloat(0.0f, this.target.p());
                keyframe2 = Keyframe.ofFloat(0.0f, this.target.i());
                break;
            default:
                keyframe2 = null;
                break;
        }
        if (keyframe != null) {
            this.keyframes.add(keyframe);
        }
        if (keyframe2 != null) {
            this.yKeyframes.add(keyframe2);
        }
    }

    @Override // animation.KeyframeBuilder
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override // animation.KeyframeBuilder
    public final void addKeyframe(float f, String str) {
        Context context = this.context;
        // The value must be a JSON array of exactly two entries, such as "[10, 20]". Anything else
        // is skipped, so the X and Y lists keep equal lengths. optDouble turns a non-numeric entry
        // into NaN.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray array = new JSONArray(str);
                if (array.length() == 2) {
                    float optDouble = (float) array.optDouble(0);
                    float optDouble2 = (float) array.optDouble(1);
                    // For type 1 both values are in dp and are converted to pixels.
                    if (this.propertyType == 1) {
                        optDouble = DisplayUtils.dpToPx(context, optDouble);
                        optDouble2 = DisplayUtils.dpToPx(context, optDouble2);
                    }
                    Keyframe ofFloat = Keyframe.ofFloat(f, optDouble);
                    this.keyframes.add(ofFloat);
                    Keyframe ofFloat2 = Keyframe.ofFloat(f, optDouble2);
                    this.yKeyframes.add(ofFloat2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public PairKeyframeBuilder(Context context, com.bytedance.adsdk.ugeno.z.d target, String str, Map map) {
        super(context, target, str, map);
        this.yKeyframes = new ArrayList();
    }
}
