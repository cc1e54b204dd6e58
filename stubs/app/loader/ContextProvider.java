// Bundled animation-loader role: what hands the network cache its Context.
package app.loader;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
