// Stands for Lottie's LottieComposition: the parsed animation and its assets.
package lottie;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LottieComposition {
    public final HashSet<String> warnings = new HashSet<>();
    public HashMap<String, ArrayList<lottie.Layer>> c;
    public HashMap<String, LottieImageAsset> d;
    public HashMap<String, lottie.Font> e;
    public ArrayList<lottie.Marker> f;
    public SparseArray<lottie.FontCharacter> g;
    public LongSparseArray<lottie.Layer> h;
    public List<lottie.Layer> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public LottieTimer o;
    public String p;
    public GlobalConfig q;
    public GlobalEvent r;

    /** Adds a warning. */
    public void b(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }
}
