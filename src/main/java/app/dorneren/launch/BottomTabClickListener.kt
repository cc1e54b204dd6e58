/*
 * Handles clicks on MainActivity's bottom bar by tab index: index 0 opens AppSettingsActivity,
 * index 1 shows page 0 of the view pager and any other index shows page 1, each case logging an
 * analytics event.
 */
package app.dorneren.launch

import android.content.Intent
import android.view.View
import com.dalsanix.dorneren.AppSettingsActivity
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.R
import app.dorneren.core.Analytics

class BottomTabClickListener(private val activity: MainActivity, private val tabIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tab index and page index differ: tab 1 maps to page 0 and every other nonzero tab to
        // page 1.
        when (tabIndex) {
            0 -> {
                activity.startActivity(Intent(activity, AppSettingsActivity::class.java))
                Analytics.logEvent("home_page_click", mapOf("click_position" to "设置"), false)
            }
            1 -> {
                val tabName = activity.getString(R.string.desktop_pet_tab)
                Analytics.logEvent("bottom_tab_click", mapOf("tab_name" to tabName), false)
                // Passing false switches pages without a scroll animation.
                activity.binding.viewPager.setCurrentItem(0, false)
            }
            else -> {
                val tabName = activity.getString(R.string.pet_growth_tab)
                Analytics.logEvent("bottom_tab_click", mapOf("tab_name" to tabName), false)
                activity.binding.viewPager.setCurrentItem(1, false)
            }
        }
    }
}
