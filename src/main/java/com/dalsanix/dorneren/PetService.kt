package com.dalsanix.dorneren

import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import app.dorneren.launch.PetSoundTag
import app.dorneren.launch.PetTouchListener
import app.pet.dialog.MediaFileFilter
import org.json.JSONObject
import pl.droidsonroids.gif.GifDrawable
import java.io.File

/** Shows each added pet in its own overlay window; PetTouchListener drags it and plays its sound. */
class PetService : Service() {
    @JvmField val handler = Handler(Looper.getMainLooper())
    lateinit var windowManager: WindowManager
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var lastClickTime = 0L
    @JvmField val petViews = ArrayList<ImageView>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val name = intent?.getStringExtra("add_pet")
        if (name != null) addPet(name, intent.getStringExtra("selected_gif"), intent.getStringExtra("selected_audio"))
        return START_NOT_STICKY
    }

    private fun addPet(name: String, gif: String?, audio: String?) {
        val dir = File(File(getExternalFilesDir(null), "liu"), name)
        // Read as the detail screen reads it: a missing, empty or broken file keeps every default
        // (one play); a soundLoop missing from a readable file is 0.
        val config = try { JSONObject(File(dir, "config.json").readText()) } catch (e: Exception) { JSONObject().put("soundLoop", 1) }
        val size = config.optDouble("size", 1.0).toFloat()
        // The chosen action, else the folder's first image.
        val image = gif?.let { File(dir, it) }?.takeIf { it.exists() }
            ?: dir.listFiles(MediaFileFilter(0))?.minByOrNull { it.name }
        val view = ImageView(this)
        if (image != null) {
            if (image.name.endsWith(".gif", ignoreCase = true)) {
                view.setImageDrawable(GifDrawable(image.absolutePath).apply {
                    setSpeed(config.optDouble("playbackSpeed", 1.0).toFloat())
                })
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile(image.absolutePath))
            }
        }
        view.tag = PetSoundTag().apply {
            directory = name
            fileName = audio
            volume = config.optDouble("volume", 1.0).toFloat()
            soundType = config.optInt("soundLoop", 0)
        }
        // The pet's pixel size is its image's size times the saved size factor.
        val drawable = view.drawable
        val params = WindowManager.LayoutParams(
            ((drawable?.intrinsicWidth ?: DEFAULT_SIZE) * size).toInt(),
            ((drawable?.intrinsicHeight ?: DEFAULT_SIZE) * size).toInt(),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        view.setOnTouchListener(PetTouchListener(this, params, view))
        windowManager.addView(view, params)
        petViews.add(view)
    }

    override fun onDestroy() {
        petViews.forEach { windowManager.removeView(it) }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_SIZE = 200

        /** The folder's first audio file by name, or null when it has none. */
        @JvmStatic
        fun findSoundFile(dir: File): File? = dir.listFiles(MediaFileFilter(2))?.minByOrNull { it.name }
    }
}
