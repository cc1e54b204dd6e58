// Stand-in for the bundled device-info library's HarmonyOS check (the OS brand Huawei's build
// class reports).
package util

object HarmonyOsUtil {
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx) as? String, ignoreCase = true)
    } catch (e: Exception) {
        false
    }
}
