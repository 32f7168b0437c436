/*
 * Builds the settings screen, which lets the user pick a theme, turn notifications on or off and
 * set a font size, and saves each choice straight to the activity-scoped view model's appCache.
 * viewHandler first loads the stored font size into the preview text and slider, then wires the
 * theme switch, the notification switch and the font size controls in turn. Each control's initial
 * state is set from the cache before its listener is added. Because of this order, restoring a
 * saved value on screen does not write it back again. Theme changes are also pushed to
 * AppCompatDelegate so the whole app's night mode follows them.
 */
package ir.cynorix.delta.presentation.main.account.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.common.ext.debounce
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.utils.state.ThemeState
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentSettingBinding
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.sharedViewModel.AppViewModel
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding =
        FragmentSettingBinding::inflate

    /**
     * Scoped to the hosting activity, so the appCache read and written here is the same instance
     * other fragments of that activity see.
     */
    val appViewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var channelAdapter: ChannelNotificationAdapter

    override fun initObservers() {
        super.initObservers()
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.settingFragment)
       binding?.apply {
           // A stored size of 0f means no size has been saved yet. The preview then uses the
           // style's size and the slider shows the 15f default.
           if (appViewModel.appCache.fontSize == 0f) {
               TextViewCompat.setTextAppearance(tvTextTest, R.style.txt_h1_medium)
               // This runs before setFontSize adds the change listener, so the initial slider
               // value is not saved back to the cache. Stored sizes must fall within the slider's
               // range, because the Material Slider rejects values outside it.
               seekBar.value = 15f
           } else {
               tvTextTest.textSize = appViewModel.appCache.fontSize
               seekBar.value = appViewModel.appCache.fontSize
           }

           setDarkModeSwitch()
           setNotificationSwitch()
           setFontSize()
       }
    }

    private fun setDarkModeSwitch() {
        // Maps the stored theme to a switch position: DARK gives 2, AUTO_SYSTEM gives 1, and LIGHT
        // or any other value gives 0. The same index picks the label from theme_array, so that
        // array needs at least three entries in this order.
        val state = when (appViewModel.appCache.theme) {
            ThemeState.DARK -> {
                2

            }
            ThemeState.AUTO_SYSTEM -> {
                1
            }

            else -> {
                0
            }
        }
        binding?.apply {

            rmtTheme.setState(state)
            ts.setText(resources.getStringArray(R.array.theme_array)[state])
            // Added only after setState, so restoring the saved position does not rewrite the
            // cache. Each position change stores the matching ThemeState before night mode is
            // applied.
            rmtTheme.addSwitchObserver { _, i ->
                when(i){
                    2 -> {
                        ts.setText(resources.getStringArray(R.array.theme_array)[2])
                        appViewModel.appCache.theme = ThemeState.DARK
                    }
                    1 -> {
                        ts.setText(resources.getStringArray(R.array.theme_array)[1])
                        appViewModel.appCache.theme = ThemeState.AUTO_SYSTEM
                    }
                    0 -> {
                        ts.setText(resources.getStringArray(R.array.theme_array)[0])
                        appViewModel.appCache.theme = ThemeState.LIGHT
                    }
                }
                // apply the night mode shortly after the switch changes
                debounce(300L, lifecycleScope) { _: Any -> applyNightMode() }.invoke(Any())
            }

        }
    }

    /**
     * Reads the theme back from the cache, so it must run after the observer has stored the new
     * choice. AUTO_SYSTEM, like any value other than LIGHT or DARK, maps to following the system
     * setting.
     */
    private fun applyNightMode() {
        val mode = when (appViewModel.appCache.theme) {
            ThemeState.LIGHT -> {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            ThemeState.DARK -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }
            else -> {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    private fun setFontSize() {
        binding?.apply {
            // A local flag captured by the click lambda, so it keeps its value across clicks but
            // starts again at false each time setFontSize runs.
            var isExpanded = false
            cvChangeFontSize.setOnClickListener {
                if (!isExpanded) {
                    tvTextTest.show()
                    seekBar.show()
                    tvReset.show()
                    // scroll down to the font size card once the revealed views are laid out
                    binding?.rvScrollView?.post {
                        binding?.rvScrollView?.smoothScrollTo(0, binding?.cvChangeFontSize?.bottom ?: 0)
                    }
                } else {
                    tvTextTest.hide()
                    seekBar.hide()
                    tvReset.hide()
                }
                isExpanded = !isExpanded
            }
            // Every slider movement resizes the preview and saves the size at once, with no
            // separate confirm step.
            binding?.seekBar?.addOnChangeListener { _, value, _ ->
                binding?.tvTextTest?.textSize = value
                appViewModel.appCache.fontSize = value
            }
            binding?.seekBar?.addOnSliderTouchListener(FontSizeSliderListener())

            // Resets the preview, the cache and the slider to 15f. Setting seekBar.value also
            // fires the change listener above, which stores 15f a second time.
            tvReset.setOnClickListener {
                appViewModel.appCache.fontSize = 15f
                tvTextTest.textSize = 15f
                seekBar.value = 15f
            }
        }
    }

    private fun setNotificationSwitch() {
        binding?.apply {
            rmtNotification.isEnabled = true
            // Starts unchecked before the cached preference decides the real state below.
            rmtNotification.isChecked = false
            rmtNotification.setForceAspectRatio(false)

            val channels = appViewModel.appCache.channels
            // When no channels are cached, the list gets no adapter and stays empty.
            channels?.let {
                rvNotification.apply {
                    setHasFixedSize(true)
                    adapter = channelAdapter
                    channelAdapter.submitList(it)
                }
            }

            if (appViewModel.appCache.receiveNotification)
            {
                rmtNotification.setSwitchToggleCheckedDrawable(
                    ContextCompat.getDrawable(requireContext(),R.drawable.ic_happy_face)
                )
                tsNotification.setText("بلی")
                rmtNotification.isChecked = true
                categoryList.show()
            }
            else
            {
                rmtNotification.setSwitchToggleNotCheckedDrawable(
                    ContextCompat.getDrawable(requireContext(),R.drawable.ic_sad_face)
                )
                tsNotification.setText("خیر")
                rmtNotification.isChecked = false
                categoryList.visibility = View.GONE
            }

            // Registered after the initial state is applied, so restoring the saved choice does
            // not fire it. Each toggle saves the flag and updates the label, the drawable and the
            // category list's visibility together.
            rmtNotification.addSwitchObserver { _, isChecked ->
                if (isChecked) {
                    appViewModel.appCache.receiveNotification = true
                    tsNotification.setText("بلی")
                    rmtNotification.isChecked = true
                    rmtNotification.setSwitchToggleCheckedDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_happy_face)
                    )
                    categoryList.show()
                } else {
                    appViewModel.appCache.receiveNotification = false
                    tsNotification.setText("خیر")
                    rmtNotification.isChecked = false
                    rmtNotification.setSwitchToggleNotCheckedDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_sad_face)
                    )
                    categoryList.hide()
                }
            }

        }
    }

    /**
     * Identifies this screen to BaseFragment as the setting page.
     */
    override fun fragmentEnum() = AppFragmentEnum.SETTING

}

/**
 * Touch listener that setFontSize attaches to the slider. The slider calls it when a drag starts
 * and when it ends.
 */
private class FontSizeSliderListener : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {

    }

    override fun onStopTrackingTouch(slider: Slider) {

    }
}
