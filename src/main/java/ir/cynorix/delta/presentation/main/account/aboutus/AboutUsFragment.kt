/*
 * Shows the about-us screen. At view setup it asks the host MainActivity to hide its bottom
 * navigation for this destination, then fills the text view from a string resource.
 */
package ir.cynorix.delta.presentation.main.account.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentAboutusBinding
import ir.cynorix.delta.presentation.main.MainActivity

@AndroidEntryPoint(BaseFragment::class)
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutusBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutusBinding
        get() = FragmentAboutusBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.aboutUsFragment)
        binding?.apply {
            tvAbout.setText(getString(R.string.about_us_text), true)
        }
    }
}
