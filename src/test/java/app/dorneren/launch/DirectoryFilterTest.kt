package app.dorneren.launch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DirectoryFilterTest {
    @Test
    fun listsPetFoldersOnly() {
        val context = RuntimeEnvironment.getApplication()
        val base = File(context.getExternalFilesDir(null), "liu").apply { mkdirs() }
        File(base, "1cat").mkdirs()
        File(base, "note.txt").writeText("x")
        val names = base.listFiles(DirectoryFilter(0))!!.map { it.name }
        assertEquals(listOf("1cat"), names)
    }
}
