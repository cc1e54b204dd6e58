// Bundled animation-file player role (Lottie's task): its result and the listeners told of success or failure.
package lottie;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTask {
    public volatile LottieResult result;
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
}
