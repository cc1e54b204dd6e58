package app.dorneren.core

import com.squareup.moshi.Moshi
import json.MoshiHolder

/** The app's one Moshi, for the API client and the cached ad config. */
object JsonHolder {
    val moshi: Moshi by lazy { (SingletonSupplier.moshiSupplier() as MoshiHolder).moshi }
}
