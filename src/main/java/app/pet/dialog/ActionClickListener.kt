/*
 * Launches one of two system screens for a result when a dialog button is pressed, and the which
 * argument is ignored, so every button acts the same. Kind 0 opens the document picker for audio
 * from a DorneRenFragment with request code 3. Any other kind opens this app's overlay-permission
 * settings from a PetDetailActivity with request code 100.
 */
package app.pet.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity

class ActionClickListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnClickListener {
    /**
     * Dialog button handler. Kind 0 expects target to be a DorneRenFragment and any other kind a
     * PetDetailActivity, otherwise the cast throws.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = when (kind) {
        0 -> {
            val fragment = target as DorneRenFragment
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "audio/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The picked audio comes back to the fragment's result handler under request code 3,
            // so that handler must check the same number.
            fragment.startActivityForResult(intent, 3)
        }
        else -> {
            val activity = target as PetDetailActivity
            activity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                ),
                100
            )
        }
    }
}
