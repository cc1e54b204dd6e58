package ad.bridge

import adstate.AdResultState
import android.os.Looper
import app.ads.SdkStateHolder
import com.dalsanix.dorneren.PetApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdHelperStartTest {
    @Test
    fun sdkStartReportsSuccessThroughAdHelper() {
        val app = RuntimeEnvironment.getApplication() as PetApp
        app.startAdSdk(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdResultState.SUCCESS, SdkStateHolder.state.value)
    }
}
