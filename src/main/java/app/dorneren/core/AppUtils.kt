/*
 * Helpers for activities and app-wide preferences: window size in pixels across API levels, typed
 * SharedPreferences access chosen by the runtime type of the default or value, and transparent
 * light system bars. Preference helpers go through AppHolder.app(), so the application must be
 * available when they run.
 */
package app.dorneren.core

import ad.bridge.AppHolder
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

object AppUtils {
    fun getWindowHeight(activity: Activity): Int {
        // On API 30 and later the current window bounds are read; older releases fall back to the
        // default display's metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.height()
        } else {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            dm.heightPixels
        }
    }

    fun getWindowWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            dm.widthPixels
        }
    }

    @JvmStatic
    fun readPref(key: String, default: Any?, preferenceName: String): Any? {
        val sp = AppHolder.app().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // The type of default picks the getter, e.g. default 0 calls getInt. A null or other type
        // returns default without reading. A stored value of a different type makes the getter
        // throw ClassCastException.
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> default
        }
    }

    @JvmStatic
    fun writePref(key: String, value: Any?, preferenceName: String) {
        val sp = AppHolder.app().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        with(sp.edit()) {
            // Null or unsupported types throw before apply, so nothing is written.
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported type")
            }
            // apply writes to disk asynchronously, but a readPref right after already sees the new
            // value.
            apply()
        }
    }

    fun enableEdgeToEdge(activity: AppCompatActivity) {
        // A light style with transparent scrims in both modes, so dark bar icons draw directly
        // over the content.
        activity.enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
    }
}
