/*
 * Single-method callback that performs an action on a SettingFragment.
 */
package app.settings;

import ir.cynorix.delta.presentation.main.account.setting.SettingFragment;

public interface SettingFragmentAction
{
    void apply(SettingFragment settingFragment);
}
