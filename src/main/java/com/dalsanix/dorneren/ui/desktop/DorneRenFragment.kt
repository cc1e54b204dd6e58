/*
 * Shows the pet list in a two-column grid and drives a multi-step flow for adding a new pet. The
 * view model's petList flow refills PetAdapter's items. A touch listener on the RecyclerView turns
 * short taps into debounced clicks that reach petClick. Adding a pet runs through
 * startActivityForResult: request 2 picks a GIF, and request 3 picks an MP3 and copies both files
 * into a folder under baseDir. The view model's pending fields carry state between those steps,
 * while request 1 only reloads configs and the list.
 */
package com.dalsanix.dorneren.ui.desktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsanix.dorneren.MainViewModel
import app.pet.dialog.DesktopLambda
import app.pet.dialog.PetItem
import com.dalsanix.dorneren.databinding.FragmentDorneRenBinding
import debounce.ClickDebounce
import java.io.File
import kotlinx.coroutines.launch
import kotlin.math.pow

class DorneRenFragment : Fragment() {
    private val viewModel: MainViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every !! on it relies on being called
     * inside that window.
     */
    private var binding: FragmentDorneRenBinding? = null

    lateinit var adapter: PetAdapter

    /**
     * Exposes the private view model to other callers under the JVM name requireViewModel.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): MainViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        binding = FragmentDorneRenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The adapter is detached before the binding is dropped, so the RecyclerView no longer refers
     * to it once the view is gone.
     */
    override fun onDestroyView() {
        binding!!.petListView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each insets pass sets the top padding to the status bar height, keeps the other padding,
        // and returns the insets unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // 设置顶部 padding = 状态栏高度
            v.setPadding(
                v.paddingLeft,
                topInset,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }

        adapter = PetAdapter(viewModel.baseDir)
        binding!!.petListView.adapter = adapter

        binding!!.petListView.layoutManager = GridLayoutManager(requireContext(),2)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed; every emission replaces the whole list and redraws all rows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.petList.collect { models ->
                    adapter.items.clear()
                    adapter.items.addAll(models)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // 识别短距离快速点击
        binding!!.petListView.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            // Position of the last ACTION_DOWN, which ACTION_UP measures against.
            private var downX = 0f
            private var downY = 0f
            // Compared with raw MotionEvent coordinates, so this is 10 pixels and is not scaled by
            // density.
            private val touchSlop = 10f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        downY = e.y
                    }
                    MotionEvent.ACTION_UP -> {
                        val dx = e.x - downX
                        val dy = e.y - downY
                        // E.g. down at (100,100) and up at (103,104) gives 5, which counts as a
                        // tap; up at (106,108) gives exactly 10, which is not below the slop and
                        // is ignored.
                        val dist = kotlin.math.sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0)).toFloat()
                        if (dist < touchSlop) {
                            // 短距离点击，走防抖点击
                            val childView = rv.findChildViewUnder(e.x, e.y)
                            childView?.let {
                                val id = it.id
                                val now = System.currentTimeMillis()
                                // ClickDebounce holds one shared id and time. E.g. the same view
                                // tapped at 1000 and 1250 ms is 250 ms apart, under 300, so the
                                // second tap is dropped; a different view id passes at once.
                                val last = ClickDebounce.lastClickTime
                                // 同一视图 300ms 内的重复点击被忽略
                                if (ClickDebounce.lastClickId != id || last <= 0L || now - last >= 300L) {
                                    ClickDebounce.lastClickTime = now
                                    ClickDebounce.lastClickId = id
                                    petClick(rv, it)
                                }
                            }
                        }
                    }
                }
                return false // 一定要 false，否则 RecyclerView 的点击事件会被拦截
            }
        })

        binding!!.btnAddPet.setOnClickListener { addPet() }
    }

    /**
     * Skips a holder that has no adapter position at the moment, as during a pending layout
     * change, and acts only when the row is a PetItem.
     */
    private fun petClick(rv: RecyclerView, it: View) {
        val vh = rv.getChildViewHolder(it)
        val currentPosition = vh.adapterPosition
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        val item = adapter.items[currentPosition]
        if (item is PetItem) {
            DesktopLambda(rv, it, this, 0).invoke()
        }
    }

    /**
     * Starts step one of adding a pet; the dialog cannot be dismissed, so its only way on is the
     * GIF picker, whose result returns under request code 2.
     */
    private fun addPet() {
        AlertDialog.Builder(requireContext())
            .setTitle("创建新桌宠")
            .setMessage("第一步：请选择桌宠的 GIF 形象图")
            .setCancelable(false)
            .setPositiveButton("选择图片") { _, _ ->
                val pick = Intent(Intent.ACTION_PICK).apply {
                    setType("image/gif")
                }
                startActivityForResult(pick, 2)
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is handled before the result check, so configs and the list reload
        // whatever the result code is.
        if (requestCode == 1) {
            viewModel.reloadConfigs()
            viewModel.refreshPetList()
            return
        }

        if (resultCode != Activity.RESULT_OK || data == null) return

        // Step two keeps the GIF uri in the view model so it lasts until the audio result arrives,
        // then asks for an MP3 under request code 3.
        if (requestCode == 2) {
            viewModel.pendingGifUri = data.data
            if (viewModel.pendingGifUri != null) {
                AlertDialog.Builder(requireContext())
                    .setTitle("第一步完成")
                    .setMessage("已选择 GIF 形象，现在请选择配套的 MP3 音频文件。")
                    .setCancelable(false)
                    .setPositiveButton("选择音频") { _, _ ->
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "audio/mpeg"
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }.also { startActivityForResult(it, 3) }
                    }.show()
            }
        } else if (requestCode == 3) {
            val audioUri = data.data
            // All three pending pieces must be present; if any is missing nothing is copied and
            // the toast reports failure.
            var success = viewModel.pendingGifUri != null && audioUri != null && viewModel.pendingPetName != null
            if (success) {
                val customDir = viewModel.pendingPetName
                val targetDir = File(viewModel.baseDir, customDir!!)
                if (!targetDir.exists()) targetDir.mkdirs()

                // Both files are saved as pet.<extension>. The pending fields are cleared only
                // after every step succeeds, so an exception leaves them set and shows 保存失败.
                try {
                    val gifExtension = viewModel.getFileExtension(viewModel.pendingGifUri!!)
                    val audioExtension = viewModel.getFileExtension(audioUri!!)
                    viewModel.copyUriToFile(viewModel.pendingGifUri!!, File(targetDir, "pet.$gifExtension"))
                    viewModel.copyUriToFile(audioUri, File(targetDir, "pet.$audioExtension"))
                    // A prepared config, if any, is stored under the folder name before the
                    // configs are saved.
                    viewModel.pendingPetConfig?.let { viewModel.petConfigs[customDir] = it }
                    viewModel.saveConfigs()
                    viewModel.refreshPetList()
                    viewModel.pendingPetName = null
                    viewModel.pendingPetConfig = null
                    viewModel.pendingGifUri = null
                } catch (e: Exception) {
                    e.printStackTrace()
                    success = false
                }
            }
            Toast.makeText(requireContext(), if (success) "添加成功" else "保存失败", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
