/*
 * Turns a map from percentage keys to string values into an Android PropertyValuesHolder for one
 * animated property. Subclasses decide how each string becomes a Keyframe, which start value is
 * used when there is no 0 key, and which TypeEvaluator applies. buildHolders runs buildKeyframes,
 * then wraps the collected keyframes in a holder.
 */
package animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.vivo.ad.h.k_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class KeyframeBuilder {
    public final Context context;
    public final ArrayList holders;
    public final ArrayList keyframes;
    public final String propertyName;
    public final int propertyType;
    public final com.bytedance.adsdk.ugeno.z.d target;
    /**
     * Keys are Float percentages from 0 to 100, and each value is a string handed to addKeyframe.
     */
    public final Map valueMap;

    public abstract void addKeyframe(float fraction, String value);

    public abstract void addStartKeyframe();

    public abstract TypeEvaluator createEvaluator();

    public KeyframeBuilder(Context context, com.bytedance.adsdk.ugeno.z.d target, String propertyName, Map valueMap) {
        this.context = context;
        this.propertyName = propertyName;
        this.valueMap = valueMap;
        this.holders = new ArrayList();
        this.keyframes = new ArrayList();
        this.propertyType = k_2.a(propertyName);
        this.target = target;
    }

    public ArrayList buildHolders() {
        String name = k_2.c(this.propertyType);
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(name, (Keyframe[]) this.keyframes.toArray(new Keyframe[0]));
        holder.setEvaluator(createEvaluator());
        this.holders.add(holder);
        return this.holders;
    }

    public final void buildKeyframes() {
        Map map = this.valueMap;
        if (map != null && map.size() > 0) {
            // A start keyframe is added only when no 0 key is present, so the animation begins
            // from a value the subclass supplies.
            if (!(map.size() > 0 ? map.containsKey(Float.valueOf(0.0f)) : true)) {
                addStartKeyframe();
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry != null) {
                    // Percent keys become fractions: a key of 50 gives 0.5.
                    addKeyframe(((Float) entry.getKey()).floatValue() / 100.0f, (String) entry.getValue());
                }
            }
            // Only a TreeMap gives a known last key. If that key is below 100, its value is
            // repeated at fraction 1, so keys {25, 60} give keyframes at 0, 0.25, 0.6 and 1, with
            // the last one holding the value from 60.
            if (map.size() > 0 && (map instanceof TreeMap)) {
                Float f = (Float) ((TreeMap) map).lastKey();
                if (f.floatValue() != 100.0f) {
                    addKeyframe(1.0f, (String) map.get(f));
                }
            }
        }
    }
}
