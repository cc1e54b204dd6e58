/*
 * Backs the pet grid with a mixed list of pet rows and feed ad rows. The owner fills items and
 * calls notify, and getItemViewType maps each entry to a layout for onCreateViewHolder to inflate.
 * onBindViewHolder then either shows a pet's name and GIF preview from its folder under baseDir or
 * starts an ad load into the row's container through AdManager.
 */
package com.dalsanix.dorneren.ui.desktop

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.pet.dialog.AdItem
import app.pet.dialog.ListItem
import app.pet.dialog.PetItem
import app.pet.dialog.RemoveItemAction
import app.pet.dialog.RemoveItemOnResult
import com.dalsanix.dorneren.databinding.ItemFeedAdBinding
import com.dalsanix.dorneren.databinding.ItemPetBinding
import app.dorneren.core.AppUtils
import java.io.File
import java.io.FileFilter

class PetAdapter(private val baseDir: File) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed directly by the owning fragment, which must call a notify method after each change.
     */
    val items: ArrayList<ListItem> = ArrayList()

    class PetViewHolder(val binding: ItemPetBinding) : RecyclerView.ViewHolder(binding.root)
    class FeedAdItemViewHolder(val binding: ItemFeedAdBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_PET = 0
        private const val TYPE_AD = 1
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every ListItem is either a PetItem or an AdItem.
        return when (items[position]) {
            is PetItem -> TYPE_PET
            is AdItem -> TYPE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AD -> {
                val binding = ItemFeedAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FeedAdItemViewHolder(binding)
            }

            else -> {
                val binding = ItemPetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PetViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is PetViewHolder) {
            val petItem = item as PetItem
            val name = petItem.name
            // Leading digits are dropped from the folder name for display, e.g. 03Cat shows as
            // Cat, while the full name still locates the folder.
            val petName = name.replaceFirst("^\\d+".toRegex(), "")
            holder.binding.tvPetName.text = petName
            // Cleared first so a recycled holder never keeps another pet's picture when this pet
            // has no preview.
            holder.binding.imgPetPreview.setImageDrawable(null)
            val petDir = File(baseDir, name)

            if (petDir.exists()) {
                val gifFiles = petDir.listFiles(FileFilter { file -> file.name.endsWith(".gif", ignoreCase = true) })
                if (!gifFiles.isNullOrEmpty()) {
                    // Uses whichever GIF the directory listing returns first; BitmapFactory gives
                    // a still image of it, and a null result leaves the preview empty.
                    val preview = BitmapFactory.decodeFile(gifFiles[0].absolutePath)
                    if (preview != null) {
                        holder.binding.imgPetPreview.setImageBitmap(preview)
                    }
                }
            }
        } else if (holder is PetAdapter.FeedAdItemViewHolder) {
            val adItem = item as AdItem
            val config = adItem.config
            val context = holder.itemView.context
            // The row is left unbound when the context is not an Activity, since the ad load takes
            // one.
            val act = context as? Activity ?: return
            // 已为该广告位加载过的容器不再重复加载
            if (config.placementId == holder.binding.adContainer.tag) {
                return
            }

            val container = holder.binding.adContainer
            // Window width divided by density; e.g. 1080 at density 3.0 gives 360, so expressWidth
            // is 360 / 2 - 28 = 152, about one cell of the fragment's two-column grid.
            val containerWidth = AppUtils.getWindowWidth(act) / act.resources.displayMetrics.density
            val expressWidth = containerWidth / 2f - 28f
            AdManager.expressAdLoadAdTask(
                slotId = config.placementId,
                act = act,
                adContainer = container,
                expressWidth = expressWidth,
                onContainerAttached = FeedAdTagSetter(holder.binding.adContainer, config.placementId),
                // A failed show or a dislike removes the ad item.
                onAdFailed = RemoveItemOnResult(this, item),
                onDisliked = RemoveItemAction(this, item)
            )
        }
    }
}
