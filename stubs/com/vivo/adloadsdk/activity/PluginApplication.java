// Stand-in for the vivo ad plugin framework's plugin Application.
package com.vivo.adloadsdk.activity;

import android.app.Application;

public class PluginApplication extends Application {
}
