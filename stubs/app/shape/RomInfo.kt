// Stand-in for the bundled device-info library's ROM value: brand, ROM name and ROM version.
package app.shape

class RomInfo(val brand: String, val name: String, val version: String) {
    override fun toString(): String = "$name $version"

    companion object {
        @JvmStatic
        fun create(brand: String, name: String, version: String): RomInfo = RomInfo(brand, name, version)
    }
}
