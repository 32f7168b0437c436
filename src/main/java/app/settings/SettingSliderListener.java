/*
 * Slider listener that forwards every value change to the static
 * SettingFragment.onFontSizeChanged, along with the fragment it was built with.
 */
package app.settings;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import ir.cynorix.delta.presentation.main.account.setting.SettingFragment;

public final class SettingSliderListener implements BaseOnChangeListener
{
	public final SettingFragment fragment;

	public SettingSliderListener(final SettingFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(final Object slider, final float value, final boolean fromUser)
	{
		// The slider arrives as Object and is cast to Slider; fromUser is passed on unchanged.
		SettingFragment.onFontSizeChanged(fragment, (Slider) slider, value, fromUser);
	}
}
