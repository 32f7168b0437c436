/*
 * RMSwitch listener that forwards every toggle to the static
 * SettingFragment.onNotificationToggled, together with the fragment and view binding captured at
 * construction.
 */
package app.settings;

import ir.cynorix.common.widget.rmswitch.RMSwitch;
import ir.cynorix.delta.databinding.FragmentSettingBinding;
import ir.cynorix.delta.presentation.main.account.setting.SettingFragment;

public final class SettingSwitchListener implements RMSwitch.OnCheckedChangeListener
{
	public final SettingFragment fragment;

	public final FragmentSettingBinding binding;

	/**
	 * Argument order is binding first, then fragment, the reverse of how the fields are declared.
	 */
	public SettingSwitchListener(final FragmentSettingBinding binding, final SettingFragment fragment)
	{
		this.fragment = fragment;

		this.binding = binding;
	}

	@Override
	public final void onSwitchChanged(final RMSwitch rmSwitch, final boolean isChecked)
	{
		SettingFragment.onNotificationToggled(fragment, binding, rmSwitch, isChecked);
	}
}
