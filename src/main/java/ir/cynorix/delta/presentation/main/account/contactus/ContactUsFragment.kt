/*
 * Builds the contact screen by wiring click listeners that launch outside apps: a map for a fixed
 * geo URI, the phone dialer, an email chooser, web links, Instagram and LinkedIn. Several value
 * labels forward their tap to a matching title or map view through performClick, so one handler
 * serves both views. The host MainActivity hides its bottom navigation for this destination.
 */
package ir.cynorix.delta.presentation.main.account.contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.dialPhone
import app.ui.common.openInstagram
import app.ui.common.openLink
import app.ui.common.showToast
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentContactusBinding
import ir.cynorix.delta.presentation.main.MainActivity

@AndroidEntryPoint(BaseFragment::class)
class ContactUsFragment : Hilt_ContactUsFragment<FragmentContactusBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactusBinding
        get() = FragmentContactusBinding::inflate

    /**
     * Silences deprecation warnings for calls in this method, such as the int-flag overload of
     * queryIntentActivities.
     */
    @Suppress("DEPRECATION")
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.contactUsFragment)
        binding?.apply {
            ivMapScreen.setOnClickListener {
                try {
                    // ACTION_VIEW with a geo: URI lets an installed map app handle the location,
                    // and the q parameter asks it to mark that same point.
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:35.0000000,51.0000000?q=35.0000000,51.0000000")))
                } catch (e: ActivityNotFoundException) {
                    // No map app can open the location, so the tap is ignored.
                }
            }
            // The address title and text replay the map image's click, so that intent code exists
            // only once.
            itvAddressTitle.setOnClickListener { clickMapImage(this@apply) }
            tvAddress.setOnClickListener { clickMapView(this@apply) }
            itvTelTitle.setOnClickListener { requireContext().dialPhone(getString(R.string.tel)) }
            tvTel.setOnClickListener { clickTelTitle(this@apply) }
            itvEmailTitle.setOnClickListener {
                val context = requireContext()
                // EXTRA_EMAIL expects a String array, even for a single recipient.
                val emails = arrayOf(getString(R.string.email_value))
                val intent = Intent(Intent.ACTION_SENDTO)
                // The bare mailto: data limits SENDTO matches to email apps.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, emails)
                try {
                    // If no mail app exists, the launch throws and a toast is shown instead.
                    ContextCompat.startActivity(context, Intent.createChooser(intent, "Send mail..."), null)
                } catch (e: ActivityNotFoundException) {
                    context.showToast(context.getString(ir.cynorix.common.R.string.action_view_email_not_found))
                }
            }
            tvEmail.setOnClickListener { clickEmailTitle(this@apply) }
            itvWebTitle.setOnClickListener { requireContext().openLink(getString(R.string.website_value)) }
            tvWeb.setOnClickListener { clickWebTitle(this@apply) }
            itvInstagram.setOnClickListener { requireContext().openInstagram(getString(R.string.instagram_id)) }
            itvLinkedin.setOnClickListener {
                // The same id resource also builds the web fallback URL below.
                val linkeden = "linkedin://" + getString(R.string.linkeden_id)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkeden))
                val pm = requireContext().packageManager
                // MATCH_DEFAULT_ONLY lists only activities that accept CATEGORY_DEFAULT, which is
                // what startActivity would resolve.
                val list = pm.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )
                // No app handles the deep link, so open the web page instead
                if (list.isEmpty()) {
                    val url =
                        "https://www.linkedin.com/company/" + getString(R.string.linkeden_id)
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireContext().startActivity(i)
                } else {
                    requireContext().startActivity(intent)
                }
            }
            itvAparat.setOnClickListener { requireContext().openLink(getString(R.string.aparat)) }
        }
    }

    private fun clickMapImage(binding: FragmentContactusBinding) {
        binding.ivMapScreen.performClick()
    }

    private fun clickMapView(binding: FragmentContactusBinding) {
        binding.ivMapScreen.performClick()
    }

    private fun clickTelTitle(binding: FragmentContactusBinding) {
        binding.itvTelTitle.performClick()
    }

    private fun clickEmailTitle(binding: FragmentContactusBinding) {
        binding.itvEmailTitle.performClick()
    }

    /**
     * performClick runs the target's listener at once, so viewHandler must set it before any tap
     * can arrive.
     */
    private fun clickWebTitle(binding: FragmentContactusBinding) {
        binding.itvWebTitle.performClick()
    }
}
