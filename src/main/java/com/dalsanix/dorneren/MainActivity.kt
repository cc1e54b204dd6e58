package com.dalsanix.dorneren

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dorneren.core.AppUtils
import app.dorneren.launch.BottomTabClickListener
import app.dorneren.launch.MainFlowCoroutine
import app.dorneren.launch.PetPagerAdapter
import com.dalsanix.dorneren.databinding.ActivityMainBinding
import kotlinx.coroutines.launch

/** The launcher screen: the two-page pager, the bottom bar and the splash overlay. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    /** Set once the splash has been shown or skipped for this activity (MainFlowCoroutine kind 0). */
    var splashHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = PetPagerAdapter(this)
        binding.btnSettings.setOnClickListener(BottomTabClickListener(this, 0))
        binding.tabDesktop.setOnClickListener(BottomTabClickListener(this, 1))
        binding.tabGrowth.setOnClickListener(BottomTabClickListener(this, 2))
        if (getSharedPreferences("privacy", MODE_PRIVATE).contains("agree")) {
            startSplashFlow()
        } else {
            askPrivacy()
        }
    }

    /** First start: a plain dialog asks for the privacy consent, stored for the splash and the SDK. */
    private fun askPrivacy() {
        AlertDialog.Builder(this)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ -> onPrivacyAnswered(true) }
            .setNegativeButton(R.string.privacy_refuse) { _, _ -> onPrivacyAnswered(false) }
            .show()
    }

    private fun onPrivacyAnswered(agree: Boolean) {
        AppUtils.writePref("agree", agree, "privacy")
        (application as PetApp).startAdSdk(agree)
        startSplashFlow()
    }

    /** Shows the splash ad when the SDK, the config and the cooldown allow (MainFlowCoroutine kind 0). */
    private fun startSplashFlow() {
        lifecycleScope.launch { MainFlowCoroutine(0, this@MainActivity).run() }
    }

    /** The splash is over (shown, skipped or not due): its overlay goes and the pager shows. */
    fun onSplashFinished() {
        binding.splashAd.root.visibility = View.GONE
    }
}
