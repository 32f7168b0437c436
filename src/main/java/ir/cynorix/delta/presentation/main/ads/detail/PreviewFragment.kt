/*
 * Shows a full-screen, swipeable gallery of image URLs passed as navigation arguments, and can
 * download the image currently on screen. viewHandler hides the activity's bottom navigation,
 * binds a ViewPagerAdapter in gallery mode with no click listener, and links the dots indicator to
 * the pager. A page-change listener keeps positionImageSelected in step with the visible page. The
 * download button uses that index to pick the URL it hands to the system DownloadManager.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import ir.cynorix.common.base.component.BaseFragment
import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.ui.common.logDebug
import app.ui.common.hide
import app.ui.common.show
import app.ui.common.showToast
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentPreviewBinding
import ir.cynorix.delta.presentation.main.MainActivity

@AndroidEntryPoint(BaseFragment::class)
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBinding>() {
    lateinit var viewPagerAdapter: ViewPagerAdapter
    private val args by navArgs<PreviewFragmentArgs>()
    /**
     * Index of the page on screen. It starts at 0 to match the pager's first page and is updated
     * by onPageSelected when the user swipes.
     */
    private var positionImageSelected = 0

    override val bindingInflater = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
        FragmentPreviewBinding.inflate(inflater, container, attachToRoot)
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.previewFragment)
        binding?.let {
            // Passes null as the listener and true for gallery mode, so each page fits the whole
            // image instead of cropping it, and taps do nothing. A null imageList gives an adapter
            // with zero pages.
            viewPagerAdapter = ViewPagerAdapter(args.imageList?.toList(), null, true)
            it.viewPager.adapter = viewPagerAdapter
            it.dotsIndicator.setViewPager(it.viewPager)

            if (args.isShowDownloadable)
                it.ivDownload.show()
            else
                it.ivDownload.hide()
            it.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            it.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    this@PreviewFragment.positionImageSelected = position
                }
            })
            it.ivDownload.setOnClickListener {
                val cm = requireContext().applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // With no connected active network the click only shows a toast. With a network
                // but a null or empty list, the click does nothing at all.
                if (activeNetwork != null && activeNetwork.isConnected) {
                    if (!args.imageList.isNullOrEmpty()) {
                        val downloadManager =
                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        positionImageSelected.logDebug("Position")

                        // The index comes from the last onPageSelected call. For example, after
                        // swiping to the third image, positionImageSelected is 2 and the third URL
                        // is the one downloaded.
                        val uri = Uri.parse(
                            args.imageList?.get(
                                positionImageSelected
                            )
                        )
                        val request = DownloadManager.Request(uri).apply {
                            setTitle("Acme Gallery")
                            setDescription("Downloading")
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            // The file name comes from the title, with '/' and '\' replaced by
                            // underscores so the title cannot add directory levels; for example,
                            // "a/b" is saved as "a_b.jpg". With no title the file is named
                            // image.jpg, and it goes into the app's subfolder of the public
                            // Pictures directory.
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_PICTURES,
                                "/AcmeGallery/${args.title?.replace('/', '_')?.replace('\\', '_') ?: "image"}.jpg"
                            )
                        }
                        // enqueue returns at once. The system service does the transfer in the
                        // background and, through the visibility set above, posts a notification
                        // when the download finishes.
                        downloadManager!!.enqueue(request)
                        requireContext().showToast(getString(R.string.downloading))
                    }
                } else {
                    requireContext().showToast(getString(R.string.download_image))
                }
            }
        }
    }

}
