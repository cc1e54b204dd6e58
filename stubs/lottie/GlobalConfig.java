// Stands for this Lottie build's global config ("gc"): a is "se", b and c the "be"/"ee" maps.
package lottie;

import java.util.HashMap;

public class GlobalConfig {
    public int a;
    public HashMap<String, Object> b;
    public HashMap<String, Object> c;
}
