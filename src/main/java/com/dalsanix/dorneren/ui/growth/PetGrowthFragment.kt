/*
 * Shows the pet-care page in a DWebView that is built lazily once the view binding exists, with
 * WebApi exposed to page scripts as "app". onResume enables back handling, sends the page
 * onWebForeground after a pause and replays queued bridge replies, while onPause disables back
 * handling and sets that flag. onDestroyView tears the WebView down and clears the queue.
 * updatePageState loads the configured URL, or shows the error state when that URL is blank.
 */
package com.dalsanix.dorneren.ui.growth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dalsanix.dorneren.databinding.FragmentPetGrowthBinding
import com.dalsanix.dorneren.view.dsbridge.DWebView
import webview.PendingJsCompletion
import webview.PetGrowthWebViewClient

class PetGrowthFragment : Fragment() {
    @JvmField internal var _binding: FragmentPetGrowthBinding? = null
    private val binding get() = _binding!!

    @JvmField internal var webView: DWebView? = null
    private var backCallback: BackNavigationCallback? = null
    // Bridge results held back until the fragment is resumed again
    internal val pendingCalls = mutableListOf<PendingJsCompletion>()
    @JvmField internal var loadFailed = false
    private var needForegroundEvent = false

    private fun ensureWebView() {
        // The early return keeps repeated calls from onViewCreated and onResume to a single
        // WebView, and it also skips creation after onDestroyView has nulled the binding.
        if (webView != null || _binding == null) return
        val wv = DWebView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = PetGrowthWebViewClient(this@PetGrowthFragment)
            addJavascriptObject(WebApi(this, this@PetGrowthFragment), "app")
        }
        // Index 0 puts the WebView beneath any children already in the container, so they draw
        // over it.
        binding.webViewContainer.addView(wv, 0)
        // The new WebView is passed explicitly because the webView field is only set on the next
        // line.
        updatePageState(this, wv)
        webView = wv
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPetGrowthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.setOnClickListener {
            val wv = webView ?: return@setOnClickListener
            binding.loadErrorState.visibility = View.GONE
            wv.visibility = View.VISIBLE
            wv.loadUrl(PET_CARE_URL)
        }
        backCallback = BackNavigationCallback(this)
        // Tying the callback to viewLifecycleOwner makes the dispatcher drop it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)
        ensureWebView()
    }

    override fun onResume() {
        super.onResume()
        backCallback?.isEnabled = true
        // The flag is read and cleared before ensureWebView runs, so onWebForeground is sent at
        // most once per pause. On the first resume after creation the flag is still false, so
        // nothing is sent.
        val needEvent = needForegroundEvent
        needForegroundEvent = false
        ensureWebView()
        if (needEvent) {
            webView?.callHandler("onWebForeground", arrayOf<Any>())
        }
        if (pendingCalls.isNotEmpty()) {
            val wv = webView
            // The queue is snapshotted and cleared before replaying, so a handler that queues a
            // new call cannot disturb this loop.
            val pending = pendingCalls.toList()
            pendingCalls.clear()
            // Results meant for an earlier WebView are dropped
            for (call in pending) {
                if (wv === call.webView) {
                    call.completionHandler.complete(call.result)
                }
            }
        }
    }

    override fun onPause() {
        backCallback?.isEnabled = false
        needForegroundEvent = true
        super.onPause()
    }

    override fun onDestroyView() {
        if (pendingCalls.isNotEmpty()) {
            pendingCalls.clear()
        }
        webView?.apply {
            stopLoading()
            // A plain client replaces the page client, which holds this fragment, before destroy.
            webViewClient = WebViewClient()
            // This must run before _binding is cleared, because binding throws once it is null.
            binding.webViewContainer.removeView(this)
            destroy()
        }
        webView = null
        backCallback = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        // A setting (system property dorneren.pet_care_url); runs point it at a local page.
        private val PET_CARE_URL = System.getProperty("dorneren.pet_care_url") ?: "https://static.example/pet-care/index.html"

        internal fun updatePageState(fragment: PetGrowthFragment, wv: DWebView? = fragment.webView) {
            // A blank URL counts as a failed load: loadFailed is set, the WebView is hidden and
            // the error state is shown instead.
            if (PET_CARE_URL.isBlank()) {
                fragment.loadFailed = true
                wv?.visibility = View.GONE
                fragment._binding?.loadErrorState?.visibility = View.VISIBLE
                return
            }
            fragment.loadFailed = false
            fragment._binding?.loadErrorState?.visibility = View.GONE
            wv?.visibility = View.VISIBLE
            wv?.loadUrl(PET_CARE_URL)
        }
    }
}
