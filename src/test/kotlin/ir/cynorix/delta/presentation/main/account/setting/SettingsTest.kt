package ir.cynorix.delta.presentation.main.account.setting

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial
import ir.cynorix.common.utils.state.ThemeState
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.AccountScreens
import ir.cynorix.delta.presentation.main.account.AccountScreens.appCache
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.row
import ir.cynorix.delta.presentation.main.account.AccountScreens.showPage
import ir.cynorix.delta.testing.waitUntil
import ir.cynorix.delta.utils.core.AppCore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The settings page (second page of MainActivity): theme, font size, the notification switch and
 * one switch per channel of the app settings, all kept in SettingsStore.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings(main: MainActivity): SettingFragment {
        // The channels come with the app settings that the home page loads
        waitUntil { appCache(main).channels != null }
        return showPage(main, 1, R.id.settings_graph) as SettingFragment
    }

    @Test
    fun theThemeSwitchIsAppliedAtOnceAndByAppCoreAtTheNextStart() {
        val main = launchMain()
        val startMode = AppCompatDelegate.getDefaultNightMode()
        val b = openSettings(main).binding!!
        // The label (a TextSwitcher) is not checked: Robolectric's ViewAnimator shadow keeps its
        // own displayed child, which TextSwitcher.setText does not see.
        assertEquals(1, b.rmtTheme.getState())

        b.rmtTheme.performClick()
        assertEquals(ThemeState.DARK, appCache(main).theme)
        // AppCompat then recreates every activity it still holds, those of earlier tests too;
        // recreating those fails on a layout pass that the looper reset dropped (a lost sync
        // barrier), after the night mode is set.
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (main.application as AppCore).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The night mode is static: left as a fresh start sets it, the next test's start changes
        // nothing and so recreates none of the activities left behind.
        AppCompatDelegate.setDefaultNightMode(startMode)
    }

    @Test
    fun theFontSizeSliderIsKeptAndResetGoesBackTo15() {
        val main = launchMain()
        val b = openSettings(main).binding!!
        assertEquals(15f, b.seekBar.value)
        b.cvChangeFontSize.performClick()
        assertEquals(View.VISIBLE, b.seekBar.visibility)

        b.seekBar.value = 21f
        assertEquals(21f, appCache(main).fontSize)
        b.tvReset.performClick()
        assertEquals(15f, appCache(main).fontSize)
        assertEquals(15f, b.seekBar.value)
    }

    @Test
    fun theNotificationSwitchAndTheChannelSwitchesAreKept() {
        val main = launchMain()
        val b = openSettings(main).binding!!
        assertFalse(b.rmtNotification.isChecked)
        assertEquals(View.GONE, b.categoryList.visibility)

        b.rmtNotification.performClick()
        assertTrue(appCache(main).receiveNotification)
        assertEquals(View.VISIBLE, b.categoryList.visibility)

        // One switch per channel, all selected at first
        val channels = appCache(main).channels!!
        assertEquals(channels.size, b.rvNotification.adapter!!.itemCount)
        val first = row(b.rvNotification, 0).findViewById<SwitchMaterial>(R.id.smNotifChannel)
        assertEquals(channels[0].name, first.text.toString())
        assertTrue(first.isChecked)

        first.performClick()
        assertEquals(listOf(channels[1].id), appCache(main).selectedChannels!!.map { it.id })
        first.performClick()
        assertEquals(channels.map { it.id }.toSet(), appCache(main).selectedChannels!!.map { it.id }.toSet())

        b.rmtNotification.performClick()
        assertFalse(appCache(main).receiveNotification)
        assertEquals(View.GONE, b.categoryList.visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AccountScreens.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AccountScreens.stopBackend()
    }
}
