/*
 * Shows the detail screen for one ad. On view setup it requests the ad by the navigation
 * arguments, or redraws an already loaded result after a dark-mode switch. Each result that
 * arrives through the view model's live data goes to initView, which stores it in the shared
 * response field and runs one section builder per part of the screen. Each builder shows or hides
 * its views and fills linear layouts with custom views. The phone section records the mobile and
 * phone numbers that the call and message buttons use later.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import ir.cynorix.common.base.component.BaseFragment
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.dialPhone
import app.ui.common.hide
import app.ui.common.observeAppLiveData
import app.ui.common.openInstagram
import app.ui.common.openLink
import app.ui.common.show
import ir.cynorix.common.base.component.BaseActivity
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.CustomToolbar
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentDetialAdsBinding
import ir.cynorix.delta.domain.model.ads.DetailAdsResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.detail.customView.FacilityCustomView
import ir.cynorix.delta.presentation.main.ads.detail.customView.PossibilityCustomView
import ir.cynorix.delta.presentation.main.ads.detail.customView.PriceCustomView
import ir.cynorix.delta.presentation.main.ads.detail.customView.SocialCustomView
import ir.cynorix.delta.sharedViewModel.AppViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class DetailAdsFragment : Hilt_DetailAdsFragment<FragmentDetialAdsBinding>() {
    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.DETAIL_ADS

    lateinit var viewPagerAdapter: ViewPagerAdapter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetialAdsBinding
        get() = FragmentDetialAdsBinding::inflate
    private val args: DetailAdsFragmentArgs by navArgs()
    private lateinit var response: DetailAdsResponse
    private val appViewModel: AppViewModel by activityViewModels()
    private val detailAdsViewModel: DetailAdsViewModel by viewModels()
    /**
     * Filled by setPhoneNumber from the call-and-message entries and read by setButtonState and
     * the call and message buttons. Both stay null until a result has been drawn.
     */
    private var isMobileValue: String? = null
    private var isPhoneValue: String? = null

    /**
     * Assigning response must come first, because every section builder reads the lateinit field
     * and would throw if it were unset. Sections that add child views append to their layouts
     * without clearing them first.
     */
    private fun initView(it: DetailAdsResponse) {
        response = it

        setHeaderInfo()
        setHoursWork()
        setPossibilities()
        setPrice()
        setFacility()
        setDescription()
        setVideo()
        setSocialPage()
        setPhoneNumber()

        // Runs after setPhoneNumber because it depends on isMobileValue, which that call sets.
        setButtonState()
        setAddress()
        setMap()
    }

    private fun setAddress() {

        response.resultAddress?.value
    }

    /**
     * The message button is shown only when a non-empty mobile number was found. A landline number
     * alone does not make it visible.
     */
    private fun setButtonState() {
        binding?.let { binding ->
            if (isMobileValue.isNullOrEmpty().not()) {
                binding.btnMessage.show()

            } else {
                binding.btnMessage.hide()
            }

        }


    }

    /**
     * Both hour views are hidden either when the hour entry is missing or when its value is null
     * or empty. The key is used as the title text.
     */
    private fun setHoursWork() {
        binding?.let { binding ->
            val workHour = response.resultHour
            if (workHour != null) {
                if (workHour.value.isNullOrEmpty()) {
                    binding.tvHourWorkTitle.hide()
                    binding.tvHourWorkValue.hide()

                } else {
                    binding.tvHourWorkTitle.show()
                    binding.tvHourWorkValue.show()
                    binding.tvHourWorkTitle.text = workHour.key
                    binding.tvHourWorkValue.text = workHour.value
                }

            } else {
                binding.tvHourWorkTitle.hide()
                binding.tvHourWorkValue.hide()
            }


        }

    }

    private fun setDescription() {
        binding?.let { binding ->
            val res = response.resultDescription
            // The description title, value and its separator are shown or hidden together, so a
            // missing text leaves no empty heading or divider.
            if ((res != null) && res.value.isNullOrEmpty().not()) {
                binding.tvDescriptionTitle.show()
                binding.tvDescriptionValue.show()
                binding.vSeparator3.show()
                binding.tvDescriptionTitle.text = res.key
                binding.tvDescriptionValue.text = res.value
            } else {
                binding.tvDescriptionTitle.hide()
                binding.tvDescriptionValue.hide()
                binding.vSeparator3.hide()
            }
        }

    }

    /**
     * Each facility entry becomes one row. Because setFacility runs after setPrice, the visibility
     * it gives llFacility is the one that remains, since setPrice also changes that layout.
     */
    private fun setFacility() {
        binding?.let { binding ->
            val res = response.resultFacilityEstate?.value
            if (res != null) {
                binding.llFacility.show()
                res.forEachIndexed { index, value ->
                    val customView = FacilityCustomView(requireContext())
                    customView.setTitle(value?.key)
                    customView.setValue(value?.value)
                    // The separator is hidden under the last item only
                    if (index != res.size - 1) {
                        customView.binding.view.show()
                    } else {
                        customView.binding.view.hide()
                    }
                    binding.llFacility.addView(customView)
                }


            } else {
                binding.llFacility.visibility = View.GONE
            }
        }

    }

    private fun setHeaderInfo() {
        val imageList = response.resultHeader
        if (imageList != null) {
            // Each image path is prefixed with the same static host. The gallery navigation builds
            // the same list again as an array, so the slider and the gallery get matching URLs.
            viewPagerAdapter = ViewPagerAdapter(imageList.imageList?.map { "https://static.example$it" }?.toMutableList(), object : ViewPagerAdapter.ClickListener {
                override fun onClick() {
                    findNavController().navigate(
                        DetailAdsFragmentDirections.actionDetailAdsFragmentToImageGalleryDirection(imageList.imageList?.map { "https://static.example$it" }?.toTypedArray())
                    )

                }

            }, false)
            binding?.let { binding ->
                binding.clSlider.show()
                binding.tvTitleDetail.show()
                binding.ivLocation.show()
                binding.tvLocation.show()
                binding.viewPager.adapter = viewPagerAdapter
                binding.dotsIndicator.setViewPager(binding.viewPager)
                // With no image list the adapter gets null, and the pager falls back to a
                // placeholder background.
                if (imageList.imageList == null) {
                    binding.viewPager.setBackgroundResource(R.drawable.placeholder)
                }
                // The trimmed header title goes to both the collapsing toolbar and the title text
                // view.
                binding.toolbar.setTitle(imageList.title!!.trim())
                binding.tvTitleDetail.text = imageList.title?.trim()
                binding.tvLocation.text = imageList.locationName


            }

        } else {
            binding?.let { binding ->
                binding.clSlider.hide()
                binding.tvTitleDetail.hide()
                binding.ivLocation.hide()
                binding.tvLocation.hide()
            }
        }

    }

    private fun setMap() {
        response.resultMap

    }

    private fun setPhoneNumber() {


        // Only entries whose trimmed value is non-empty are used. An entry of type "isMobile" sets
        // isMobileValue and any other type sets isPhoneValue, so a later entry of the same kind
        // replaces an earlier one.
        binding?.let { binding ->
            response.resultCallAndMessage?.value?.forEach {
                if (it?.value?.trim().isNullOrEmpty().not()) {
                    val customView = SocialCustomView(requireContext())
                    customView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, requireContext().resources.getDimensionPixelOffset(R.dimen.custom_view_social_ads)).apply {
                        setMargins(0, 0, 0, 16)
                    }
                    customView.setImage(it?.image ?: "")
                    customView.setMainText(it?.key)
                    customView.setSecondText(it?.value)
                    if (it?.type.equals("isMobile")) {
                        isMobileValue = it?.value
                    } else {
                        isPhoneValue = it?.value
                    }

                    // A tap dials the entry's own value and not the stored mobile or phone field.
                    customView.setOnClickListener = {

                        it?.value?.let { value ->
                            requireContext().dialPhone(value)
                        }
                    }

                }

            }


        }

    }

    private fun setPossibilities() {


        binding?.let { binding ->
            val res = response.resultPossibility
            // A missing possibility entry or an empty list hides both the title and the container.
            if (res?.value.isNullOrEmpty()) {
                binding.tvPossibilitiesTitle.hide()
                binding.llPossibilities.hide()

            } else {
                binding.tvPossibilitiesTitle.show()
                binding.llPossibilities.show()
                binding.tvPossibilitiesTitle.text = res?.key

                res?.value?.forEach {

                    val customView = PossibilityCustomView(requireContext())
                    customView.setTitle(it!!)
                    binding.llPossibilities.addView(customView)


                }

            }

        }

    }


    private fun setPrice() {

        binding?.let { binding ->
            val res = response.resultPrice
            // A null or empty price list hides the price icon, the price layout and the facility
            // layout together.
            if (res != null && res.isNotEmpty()) {
                binding.ivPrice.show()
                binding.llPrice.show()
                binding.llFacility.show()
                res.forEach {
                    val customView = PriceCustomView(requireContext())
                    val layoutParam = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Entries keyed "price" are skipped. Every other entry gets weight 1 in a
                    // layout with weightSum 2, so two entries share one row in equal halves.
                    if (!it.key.equals("price")) {
                        binding.llPrice.weightSum = 2f
                        layoutParam.weight = 1f
                        customView.layoutParams = layoutParam
                        binding.llPrice.addView(customView)
                        customView.setTitle(it.key)
                        // The value is parsed as a Long and formatted with US grouping, so
                        // "1500000" is shown as "1,500,000". A null value is shown as an empty
                        // string.
                        val cost = it.value?.toLong()
                        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###.###")
                        customView.setValue(if (cost != null) formatter.format(cost) else "")
                    }


                }

            } else {
                binding.ivPrice.visibility = View.GONE
                binding.llPrice.visibility = View.GONE
                binding.llFacility.visibility = View.GONE
            }
        }


    }

    private fun setSocialPage() {

        // A null or empty social list returns at once. The first loop then sets flag only if at
        // least one entry has a non-empty value, and rows are built only in that case.
        val res = response.resultSocial?.value
        if (res.isNullOrEmpty()) {
            return

        } else {
            var flag = false
            res.forEach {
                if (it?.value.isNullOrEmpty().not()) {
                    flag = true

                }
            }
            if (flag) {

                res.forEach {
                    if (it?.value.isNullOrEmpty().not()) {
                        val customView = SocialCustomView(requireContext())
                        customView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, requireContext().resources.getDimensionPixelOffset(R.dimen.custom_view_social_ads)).apply {
                            setMargins(0, 0, 0, 16)
                        }
                        customView.setImage(it?.image ?: "")
                        customView.setMainText(it?.key?.trim())

                        // The click handler chooses by the entry's type: "isInstagram" opens
                        // Instagram, "isTelegram" opens a telegram.me link, and "isWebsite" opens
                        // the value as a link. Any other type does nothing.
                        customView.setOnClickListener = {
                            if (it?.type.equals("isInstagram")) {
                                requireContext().openInstagram(it?.value!!)
                            } else if (it?.type.equals("isTelegram")) {
                                val context = requireContext()
                                val value = it?.value!!
                                // The fragment's context is unwrapped to its base BaseActivity,
                                // and that activity's application context is used to query the
                                // package manager.
                                val baseActivity = (context as ContextWrapper).baseContext as BaseActivity<*>
                                val ctx = baseActivity.applicationContext!!
                                // Open the page only when the Telegram app is installed
                                val isTelegram = try {
                                    // getPackageInfo throws NameNotFoundException when the package
                                    // is absent, so the try expression yields true only when the
                                    // Telegram package is installed.
                                    ctx.packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)
                                    true
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                }
                                if (!isTelegram) {
                                    Toast.makeText(context, "Telegram not Installed", Toast.LENGTH_SHORT).show()
                                } else {
                                    val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/" + value))
                                    context.startActivity(telegramIntent)
                                }
                            } else if (it?.type.equals("isWebsite")) {
                                requireContext().openLink(it?.value ?: "")
                            }
                        }
                    }

                }

            }


        }

    }

    private fun setVideo() {
        binding?.let { binding ->
            val video = response.resultVideo
            val videoValue = video?.value
            // The section is shown only when both the video entry and its list exist. Each list
            // element gets one row with the entry's shared image and a fixed label.
            if (video != null && videoValue != null) {
                binding.tvVideoTitle.show()
                binding.tvVideoTitle.text = video.key
                binding.llVideo.show()
                videoValue.forEach {
                    val customView = SocialCustomView(requireContext())
                    customView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, requireContext().resources.getDimensionPixelOffset(R.dimen.custom_view_social_ads)).apply {
                        setMargins(0, 0, 0, 16)
                    }
                    customView.setImage(video.image ?: "")
                    customView.setMainText("مشاهده ویدیو")
                    customView.setOnClickListener = {

                        requireContext().openLink(it)

                    }
                    binding.llVideo.addView(customView)
                }


            } else {
                binding.tvVideoTitle.hide()
                binding.llVideo.hide()
            }
        }

    }


    private fun setupToolbar(): CustomToolbar? {
        // The toolbar starts with an empty title. setHeaderInfo later sets the ad title once the
        // response is drawn.
        binding?.toolbar?.setup("") {

        }
        return binding?.toolbar
    }

    /**
     * Observation uses the fragment as lifecycle owner. Null emissions are ignored, so only a
     * loaded response reaches initView.
     */
    override fun initObservers() {

        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        detailAdsViewModel.liveDetailResult.observe(this) { t ->
            t ?: return@observe
            initView(t)
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.detailAdsFragment)
        binding?.let {
            // Passes the layout's sl view to the base loading handler.
            defaultLoading(it.sl)

            // The toolbar is bound to the root scroll view before it is set up.
            it.toolbar.bindScrollView(it.nsvRoot)
            setupToolbar()
            // The mobile number takes priority. If it is empty, the phone number is dialled. If
            // both are null, the tap does nothing.
            it.btnCall.setOnClickListener {
                if (isMobileValue.isNullOrEmpty().not()) {
                    requireContext().dialPhone(isMobileValue!!)
                } else {
                    isPhoneValue?.let { phone -> requireContext().dialPhone(phone) }
                }
            }

            // Opens an SMS intent addressed to the mobile number with an empty body. Without a
            // mobile number the tap does nothing.
            it.btnMessage.setOnClickListener {
                isMobileValue?.let { mobile ->
                    val context = requireContext()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("sms:$mobile")
                    intent.putExtra("sms_body", "")
                    ContextCompat.startActivity(context, intent, null)
                }


            }

        }
        // If the screen was not recreated by a dark-mode switch, or no result is cached, a new
        // request is sent, unless the fragment is being restored from the back stack. Otherwise
        // the cached result is redrawn directly.
        if (!isDarkModeSwitched || detailAdsViewModel.liveDetailResult.value == null) {
            if (!isRestoredFromBackStack) {
                detailAdsViewModel.getDetailResult(args.infoId, args.parentGroupId)

            }

        } else {

            // Redraws the cached result. It is not null here, because the else branch is reached
            // only when a value exists.
            initView(detailAdsViewModel.liveDetailResult.value!!)
        }
    }

}
