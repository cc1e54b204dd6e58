/*
 * Accepts file names by extension, case-insensitively, and ignores the directory argument. Kind 0
 * takes gif, png, jpg and jpeg. Kind 1 adds webp to those. Any other kind takes a fixed list of
 * audio extensions.
 */
package app.pet.dialog

import java.io.File
import java.io.FilenameFilter
import java.util.Locale

class MediaFileFilter(
    val kind: Int,
) : FilenameFilter {
    override fun accept(file: File, name: String): Boolean = when (kind) {
        // Kind 0 lowercases with Locale.ROOT. The other kinds call Kotlin's lowercase(), which is
        // also locale-independent, so "PIC.JPG" passes both image kinds.
        0 -> name.lowercase(Locale.ROOT).let {
            it.endsWith(".gif") || it.endsWith(".png") || it.endsWith(".jpg") || it.endsWith(".jpeg")
        }
        1 -> {
            name.lowercase().let {
                it.endsWith(".gif") || it.endsWith(".png") || it.endsWith(".webp") || it.endsWith(".jpg") || it.endsWith(".jpeg")
            }
        }
        else -> {
            // Only the ending is tested, so "clip.mp4" counts as audio and "tune.MIDI" passes
            // after lowercasing. A bare ".mp3" with no base name is accepted too.
            val normalized = name.lowercase()
            normalized.endsWith(".mp3") || normalized.endsWith(".wav") ||
                normalized.endsWith(".ogg") || normalized.endsWith(".oga") ||
                normalized.endsWith(".m4a") || normalized.endsWith(".aac") ||
                normalized.endsWith(".flac") || normalized.endsWith(".mid") ||
                normalized.endsWith(".midi") || normalized.endsWith(".xmf") ||
                normalized.endsWith(".rtttl") || normalized.endsWith(".rtx") ||
                normalized.endsWith(".ota") || normalized.endsWith(".imy") ||
                normalized.endsWith(".3gp") || normalized.endsWith(".3gpp") ||
                normalized.endsWith(".3gpp2") || normalized.endsWith(".amr") ||
                normalized.endsWith(".awb") || normalized.endsWith(".mp4") ||
                normalized.endsWith(".m4b") || normalized.endsWith(".m4p") ||
                normalized.endsWith(".mpga") || normalized.endsWith(".weba") ||
                normalized.endsWith(".opus")
        }
    }
}
