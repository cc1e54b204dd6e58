/*
 * Inflates the settings layout through its view binding and wires three rows: back and contact go
 * to SettingsClickListener with kinds 0 and 1, and the overlay row opens the system
 * overlay-permission screen through IntentClickListener.
 */
package com.dalsanix.dorneren

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.dorneren.launch.IntentClickListener
import app.dorneren.launch.SettingsClickListener
import com.dalsanix.dorneren.databinding.ActivityAppSettingsBinding

/** The settings screen: back, the contact dialog and the overlay-permission row. */
class AppSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAppSettingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowContact.setOnClickListener(SettingsClickListener(this, 1))
        // The package URI scopes the overlay-permission settings page to this app instead of
        // listing all apps.
        val overlay = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        binding.rowOverlay.setOnClickListener(IntentClickListener(this, overlay, 0))
    }
}
