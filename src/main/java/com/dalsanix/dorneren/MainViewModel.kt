/*
 * Keeps the desktop tab's pet list and per-pet settings in step with the folders under the app's
 * external files directory. At construction it reads every folder's config.json into petConfigs
 * and publishes the folder names, mixed with feed-ad entries, to both petList and uiState. Later,
 * refreshPetList rereads the folders and saveConfigs writes edited settings back. The picked
 * content for a new pet is read through the ContentResolver.
 */
package com.dalsanix.dorneren

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dorneren.launch.DirectoryFilter
import app.dorneren.launch.MainFlowCoroutine
import app.dorneren.launch.MainUiState
import app.dorneren.launch.PetConfig
import app.dorneren.launch.SortComparator
import app.pet.dialog.AdItem
import app.pet.dialog.ListItem
import app.pet.dialog.PetItem
import com.dalsanix.dorneren.ad.FeedConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/** The desktop tab's state: the pet folders under liu/, their configs and the pet being added. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /** The folder PetDetailActivity and PetTouchListener read the pets from. */
    val baseDir = File(application.getExternalFilesDir(null), "liu")

    /**
     * Keyed by folder name. Only reloadConfigs fills it, and saveConfigs writes one config.json
     * per entry.
     */
    val petConfigs = HashMap<String, PetConfig>()
    var pendingPetName: String? = null
    var pendingPetConfig: PetConfig? = null

    /** The GIF picked for a new pet; the pet is named after it and starts with the default config. */
    var pendingGifUri: Uri? = null
        set(value) {
            field = value
            // A file shown as "cat.walk.gif" gives the name "cat.walk"; setting null clears the
            // name and the config too.
            pendingPetName = value?.let { displayName(it).substringBeforeLast('.') }
            pendingPetConfig = value?.let { PetConfig() }
        }

    /**
     * Setting it does not rebuild the list, so refreshItems has to run afterwards.
     */
    var feedConfig: FeedConfig? = null
    private var petNames: List<String> = emptyList()

    val petList = MutableStateFlow<List<ListItem>>(emptyList())
    val uiState = MutableStateFlow(MainUiState(emptyList()))

    /**
     * Configs and the list load synchronously; the kind 1 flow then runs on viewModelScope, so it
     * ends when the model is cleared.
     */
    init {
        reloadConfigs()
        refreshPetList()
        viewModelScope.launch { MainFlowCoroutine(1, this@MainViewModel).run() }
    }

    /** Lists the pet folders by their leading number. */
    fun refreshPetList() {
        // listFiles gives null while liu/ does not exist, and orEmpty turns that into an empty
        // list.
        petNames = baseDir.listFiles(DirectoryFilter(0))?.sortedWith(SortComparator(0))?.map { it.name }.orEmpty()
        refreshItems()
    }

    /** The pets, with a feed ad at each of FeedConfig.insertPositions when feed ads are on. */
    fun refreshItems() {
        val items = ArrayList<ListItem>(petNames.map { PetItem(it) })
        val feed = feedConfig
        if (feed != null && feed.enabled) {
            // Positions apply in order to the growing list: three pets with positions [1, 3] give
            // pet, ad, pet, ad, pet. A position past the current size is skipped.
            for (position in feed.insertPositions) if (position in 0..items.size) items.add(position, AdItem(feed))
        }
        petList.value = items
        uiState.value = MainUiState(items)
    }

    fun reloadConfigs() {
        // Clearing first drops folders removed from disk. A missing or unreadable file leaves size
        // 1.0, volume 1.0 and soundLoop 0.
        petConfigs.clear()
        baseDir.listFiles(DirectoryFilter(0))?.forEach { dir ->
            val json = readConfig(dir)
            petConfigs[dir.name] = PetConfig().apply {
                size = json.optDouble("size", 1.0).toFloat()
                volume = json.optDouble("volume", 1.0).toFloat()
                soundLoop = json.optInt("soundLoop", 0)
            }
        }
    }

    /** Writes each pet's config.json, keeping the keys only the detail screen sets. */
    fun saveConfigs() {
        for ((name, config) in petConfigs) {
            val dir = File(baseDir, name).apply { mkdirs() }
            // Starting from the current JSON keeps the other keys; an unreadable file is replaced
            // by one holding only these three.
            val json = readConfig(dir)
                .put("size", config.size.toDouble())
                .put("volume", config.volume.toDouble())
                .put("soundLoop", config.soundLoop)
            File(dir, "config.json").writeText(json.toString())
        }
    }

    private fun readConfig(dir: File): JSONObject {
        val file = File(dir, "config.json")
        return try {
            if (file.exists()) JSONObject(file.readText()) else JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun getFileExtension(uri: Uri): String {
        val type = getApplication<Application>().contentResolver.getType(uri)
        // Without a MIME type or a known mapping, the text after the name's last dot is used:
        // "cat.GIF" gives "GIF", and a name with no dot gives "".
        return type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: displayName(uri).substringAfterLast('.', "")
    }

    fun copyUriToFile(uri: Uri, file: File) {
        // A null stream becomes FileNotFoundException. use closes both streams, and the target
        // file is overwritten.
        val input = getApplication<Application>().contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }

    private fun displayName(uri: Uri): String {
        val name = try {
            getApplication<Application>().contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: Exception) {
            null
        }
        // If the query fails or finds no row, this falls back to the URI's last path segment, then
        // to "pet".
        return name ?: uri.lastPathSegment ?: "pet"
    }
}
