// Bundled monitoring-library role: the app context and the provider of the app's report parameters.
package app.util.compat;

import android.content.Context;

import java.util.Map;

public final class AppInfoHolder {
    public static Context appContext;
    public static ParamsProvider paramsProvider;

    /** Gives the parameters sent with each report, such as "aid". */
    public interface ParamsProvider {
        Map<String, Object> params();
    }
}
