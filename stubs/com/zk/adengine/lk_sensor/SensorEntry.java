// Stand-in for the engine's sensor registration entry.
package com.zk.adengine.lk_sensor;

import android.hardware.Sensor;

public class SensorEntry {
    public Sensor sensor;
    public boolean registered;

    public void prepare() {
    }
}
