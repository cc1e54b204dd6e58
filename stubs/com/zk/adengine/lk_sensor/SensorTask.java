// Stand-in for the engine's sensor start task.
package com.zk.adengine.lk_sensor;

public class SensorTask {
    public final SensorHelper helper;
    public final String name;
    public final String[] intervals;
    public final boolean paused;
    public boolean cancelled;

    public SensorTask(SensorHelper helper, String name, String[] intervals, boolean paused) {
        this.helper = helper;
        this.name = name;
        this.intervals = intervals;
        this.paused = paused;
    }

    public void start() {
        helper.task = this;
    }
}
