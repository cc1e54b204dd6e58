/*
 * Builds a single keyframe track whose value kind is chosen by the kind field. Kind 0 yields float
 * keyframes with a FloatEvaluator. Any other kind yields int keyframes, interpolated as ARGB
 * colors when the property type is 11 and as plain ints otherwise. Float start values come from
 * the target, chosen through KeyframeTypeMap.
 */
package animation;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Color;

import app.shape.ShapeUtils;
import app.util.TypeUtilsKt;

import enums.EnumOrdinals;

import display.DisplayUtils;

import java.util.Map;

public final class SimpleKeyframeBuilder extends KeyframeBuilder {
    /**
     * 0 selects float handling, and every other value selects int handling.
     */
    public final int kind;

    public SimpleKeyframeBuilder(Context context, com.bytedance.adsdk.ugeno.z.d target, String propertyName, Map valueMap, int kind) {
        super(context, target, propertyName, valueMap);
        this.kind = kind;
    }

    @Override // animation.KeyframeBuilder
    public final void addStartKeyframe() {
        switch (this.kind) {
            case 0:
                Keyframe keyframe;
                float t;
                // KeyframeTypeMap turns the property's ordinal into cases 1 to 9, each reading a
                // different value from the target. An unmapped ordinal starts at 0.
                switch (KeyframeTypeMap.indexMap[EnumOrdinals.ordinal(this.propertyType)]) {
                    case 1:
                        t = this.target.xz();
                        break;
                    case 2:
                        t = this.target.ns();
                        break;
                    case 3:
                        t = this.target.p();
                        break;
                    case 4:
                        t = this.target.i();
                        break;
                    case 5:
                        t = this.target.m();
                        break;
                    case 6:
                        t = this.target.c();
                        break;
                    case 7:
                        t = this.target.b();
                        break;
                    case 8:
                        t = this.target.t();
                        break;
                    case 9:
                        t = this.target.oz();
                        break;
                    default:
                        t = 0.0f;
                        break;
                }
                keyframe = Keyframe.ofFloat(0.0f, t);
                this.keyframes.add(keyframe);
                return;
            default:
                // For int kinds, only color type 11 gets a start keyframe read from the target.
                // Other int properties get no start keyframe here.
                if (this.propertyType == 11) {
                    Keyframe colorKeyframe = Keyframe.ofInt(0.0f, this.target.iu());
                    this.keyframes.add(colorKeyframe);
                    return;
                }
                return;
        }
    }

    @Override // animation.KeyframeBuilder
    public final TypeEvaluator createEvaluator() {
        switch (this.kind) {
            case 0:
                return new FloatEvaluator();
            default:
                // Type 11 values are packed ARGB colors, so ArgbEvaluator interpolates each
                // channel separately rather than treating the color as one integer.
                return this.propertyType == 11 ? new ArgbEvaluator() : new IntEvaluator();
        }
    }

    @Override // animation.KeyframeBuilder
    public final void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        switch (this.kind) {
            case 0:
                // Names starting with translate, and property type 12, hold lengths in dp that are
                // converted to pixels. Other float values are used as parsed. In both cases 0 is
                // the fallback given to the parser.
                if (this.propertyName.startsWith("translate") || this.propertyType == 12) {
                    keyframe = Keyframe.ofFloat(fraction, DisplayUtils.dpToPx(this.context, TypeUtilsKt.parseFloatOrDefault(0.0f, value)));
                } else {
                    keyframe = Keyframe.ofFloat(fraction, TypeUtilsKt.parseFloatOrDefault(0.0f, value));
                }
                this.keyframes.add(keyframe);
                return;
            default:
                if (this.propertyType == 11) {
                    // A color that does not parse falls back to opaque black.
                    keyframe = Keyframe.ofInt(fraction, ShapeUtils.parseColor(value, Color.BLACK));
                } else {
                    // Non-color int values use 0 as the fallback given to the parser.
                    keyframe = Keyframe.ofInt(fraction, TypeUtilsKt.parseIntOrDefault(value, 0));
                }
                this.keyframes.add(keyframe);
                return;
        }
    }
}
