// Stand-in for the engine's unlocker configuration.
package com.zk.adengine.lk_unlock;

import android.content.Intent;

import com.zk.adengine.lk_command.CommandParser;
import com.zk.adengine.lk_sdk.AdEngine;

public class UnlockConfig {
    public AdEngine engine;
    public ElementParser normalState, pressedState, reachedState;
    public PathBuilder path;
    public CommandParser command;
    public Intent intent;
}
