package com.dalsanix.dorneren

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dorneren.launch.SettingsClickListener
import com.dalsanix.dorneren.databinding.ActivityAppSettingsBinding

/** The settings screen: back and the contact dialog. */
class AppSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAppSettingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowContact.setOnClickListener(SettingsClickListener(this, 1))
    }
}
