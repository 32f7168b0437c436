/*
 * Shows a bottom sheet dialog whose view is inflated through the binding inflater returned to the
 * base class. viewHandler sets click listeners on the two font icons, and initObservers registers
 * no observers.
 */
package ir.cynorix.delta.presentation.main.home.detial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogSettingFontBinding

class SettingFontFragment: BaseBottomSheetDialogFragment<DialogSettingFontBinding>() {
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogSettingFontBinding {
        // The base class calls this reference with the inflater, the parent and the attach flag to
        // build the binding.
        return DialogSettingFontBinding::inflate
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            ivFontUp.setOnClickListener {  }
            ivFontDown.setOnClickListener {  }
        }
    }

    override fun initObservers() {
    }
}
