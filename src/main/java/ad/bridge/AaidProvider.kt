package ad.bridge

import android.content.Context
import app.dorneren.core.SingletonSupplier

/** The app's anonymous id (AAID): made once on first use and kept in the app's prefs. */
object AaidProvider {
    private const val PREFS = "device"
    private const val KEY = "aaid"

    @JvmStatic
    fun getAaid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        synchronized(this) {
            return prefs.getString(KEY, null) ?: (SingletonSupplier.uuidSupplier() as String).also {
                prefs.edit().putString(KEY, it).apply()
            }
        }
    }
}
