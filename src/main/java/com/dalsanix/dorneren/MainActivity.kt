package com.dalsanix.dorneren

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dorneren.launch.BottomTabClickListener
import app.dorneren.launch.PetPagerAdapter
import com.dalsanix.dorneren.databinding.ActivityMainBinding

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
    }

    /** The splash is over (shown, skipped or not due): its overlay goes and the pager shows. */
    fun onSplashFinished() {
        binding.splashAd.root.visibility = View.GONE
    }
}
