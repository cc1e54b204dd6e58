package ad.bridge

import com.dalsanix.dorneren.PetApp

/** Gives code outside the app package the running Application. */
object AppHolder {
    @JvmStatic
    fun app(): PetApp = PetApp.instance
}
