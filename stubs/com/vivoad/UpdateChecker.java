// Stand-in for the vivo ad SDK plugin's update check callback target.
package com.vivoad;

import android.app.Application;

public class UpdateChecker {
    public Application application;
}
