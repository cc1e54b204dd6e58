// Stand-in for the engine's sensor helper: the listener of its SensorEntry sensors.
package com.zk.adengine.lk_sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.Sensor;

import com.vivoad.AdContext;

import java.util.HashMap;

public class SensorHelper implements SensorEventListener {
    public HashMap entries;
    public AdContext adContext;
    public Context context;
    public SensorManager sensorManager;
    public SensorTask task;

    public void cancel() {
        if (task != null) {
            task.cancelled = true;
            task = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
