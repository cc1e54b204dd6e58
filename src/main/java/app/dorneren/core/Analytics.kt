/*
 * Builds one log record per event and hands it to the producer: event name and a seconds timestamp
 * first, then, when appContext is set, cached device fields plus per-call aaid, session id and
 * network type, and last the caller's map. Both fields must be assigned before logging. With a
 * null context only event, timestamp and caller fields are sent.
 */
package app.dorneren.core

import ad.bridge.AaidProvider
import ad.bridge.AppHolder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.dalsanix.dorneren.R

object Analytics {
    var producer: LogProducerClient? = null
    var appContext: Context? = null

    @JvmStatic
    fun logEvent(event: String, map: Map<String, String>, useDefaultFields: Boolean) {
        val log = Log()

        log.putContent("event", event)
        // Milliseconds are divided down to whole seconds, e.g. 1700000000123 becomes "1700000000".
        log.putContent("timestamp", (System.currentTimeMillis() / 1000).toString())

        val ctx = appContext
        if (ctx != null) {
            val fullMap = mutableMapOf<String, String>()

            // 添加设备信息
            if (DeviceInfo.cachedInfo == null) {
                val appContext = ctx.applicationContext
                val fixed = mapOf(
                    Pair("pkg_name", "com.dalsanix.dorneren"),
                    Pair("app_name", ctx.getString(R.string.app_name)),
                    Pair("android_id", try {
                        // A null or throwing lookup yields an empty string instead of failing the
                        // whole record.
                        Settings.Secure.getString(
                            appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                    } catch (e: Exception) {
                        ""
                    }),
                    Pair("manufacturer", Build.MANUFACTURER),
                    Pair("model", Build.MODEL),
                    Pair("rom", "${DeviceInfo.rom.value.name} ${DeviceInfo.rom.value.version}"),
                    Pair("android_version", Build.VERSION.RELEASE),
                    Pair("app_version", "2.0.2"),
                    Pair("channel", AppHolder.app().channel)
                )
                DeviceInfo.cachedInfo = fixed
            }
            DeviceInfo.cachedInfo?.let { fullMap.putAll(it) }

            // 添加其他必要信息
            fullMap["aaid"] = AaidProvider.getAaid(ctx)
            fullMap["session_id"] = DeviceInfo.sessionId.value
            val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // "none" when there is no active network, "unknown" when the service or its
            // capabilities are unavailable. Wi-Fi is tested before cellular, so a network with
            // both transports reports "wifi".
            fullMap["network"] = manager?.run {
                val network = activeNetwork
                if (network == null) "none" else getNetworkCapabilities(network)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                        else -> "other"
                    }
                } ?: "unknown"
            } ?: "unknown"

            // 一次性添加所有字段
            fullMap.forEach { (key, value) ->
                log.putContent(key, value)
            }
        }

        // Caller fields are added even when appContext is null.
        map.forEach { (key, value) ->
            log.putContent(key, value)
        }

        // The flag becomes 1 or 0 for the producer. With a null producer the built record is
        // silently discarded.
        producer?.addLog(log, if (useDefaultFields) 1 else 0)
    }
}
