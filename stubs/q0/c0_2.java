// Stands for Lottie's LottieComposition: the parsed animation and its assets.
package q0;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class c0_2 {
    public final HashSet<String> warnings = new HashSet<>();
    public HashMap<String, ArrayList<c1.a_2>> c;
    public HashMap<String, p_2> d;
    public HashMap<String, z0.f_2> e;
    public ArrayList<z0.d> f;
    public SparseArray<z0.c> g;
    public LongSparseArray<c1.a_2> h;
    public List<c1.a_2> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public b0_2 o;
    public String p;
    public a0_2 q;
    public z_2 r;

    /** Adds a warning. */
    public void b(String warning) {
        u0.b.a(warning);
        warnings.add(warning);
    }
}
