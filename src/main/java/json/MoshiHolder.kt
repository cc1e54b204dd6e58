package json

import com.squareup.moshi.Moshi

/** Holds a Moshi built for the given options; the generated adapters are found by Moshi itself. */
class MoshiHolder(val config: MoshiConfig) {
    val moshi: Moshi = Moshi.Builder().build()
}
