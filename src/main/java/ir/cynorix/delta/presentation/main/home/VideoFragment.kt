/*
 * Plays a post's video in ExoPlayer and wraps it with share, bookmark, download, full-screen and
 * exit controls. viewHandler reads the post fields from the arguments, sets the bookmark icon,
 * saves the post through the post view model and wires the listeners. It then calls setUp, which
 * builds the player before preparing a progressive source from videoUri. Lifecycle callbacks pause
 * the player on onPause, resume it on onResume and release it on onDestroyView. playbackPosition
 * carries the playhead across the dark-mode save and restore hooks, and player state callbacks
 * show or hide the loading spinner.
 */
package ir.cynorix.delta.presentation.main.home

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.shareBlogPost
import app.ui.common.observeAppLiveData
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentVideoPlayerBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import app.ui.common.sendEvent
import app.ui.common.showToast

/**
 * Extends the Hilt-generated base so the view-model delegates below can be provided; the fragment
 * also acts as the player's listener, registered in buildMediaSource.
 */
@AndroidEntryPoint(BaseFragment::class)
class VideoFragment : Hilt_VideoFragment<FragmentVideoPlayerBinding>(), Player.Listener {

    /**
     * Stays 0 when the arguments lack "id", because Bundle.getLong returns 0 for a missing key; it
     * is passed to updatePost and shareBlogPost.
     */
    private var id: Long = 0
    private var link: String? = null
    private var titleString: String? = null
    /**
     * When null, setUp prepares no media, and the download button does nothing when it is null or
     * empty.
     */
    private var videoUri: String? = null
    /**
     * Used as the seek target in buildMediaSource, so a fresh open starts at 0; only
     * getInstanceWhenDarkModeSwitched changes it.
     */
    private var playbackPosition: Long = 0
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Activity-scoped, so this fragment shares one instance with other fragments of the same
     * activity.
     */
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    private var postResponse: Post? = null
    val appViewModel: AppViewModel by activityViewModels()
    var fullscreen: AppCompatImageView? = null

    var mHandler: Handler? = null
    var mRunnable: Runnable? = null
    var player: SimpleExoPlayer? = null


    /**
     * The steps run in this order: back handling, arguments, listeners and then setUp, so the
     * player view and the fullscreen button are in place before the player is attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.videoFragment)
        // Handle back press scenario
        handleBackPress()

        // Extract arguments
        arguments?.let {
            titleString = it.getString("titleString")
            id = it.getLong("id")
            link = it.getString("link")
            videoUri = it.getString("videoUri")
            // The arguments must carry a Serializable Post under "postResponse"; otherwise the
            // cast to the non-null Post throws.
            postResponse = it.getSerializable("postResponse") as Post


            binding?.imgBookMark?.apply {
                // Only the initial icon is chosen here; later changes come from the insert and
                // delete observers in initObservers.
                if (favoriteViewModel.isFavoritePost(postResponse!!)) {
                    setImageResource(R.drawable.ic_bookmark_fill)
                } else {
                    setImageResource(R.drawable.ic_bookmark_border)
                }
            }
            // Runs on every view creation, passing the post together with the id read from the
            // arguments.
            saveToDatabase(postResponse!!)

        }

        // Set up UI elements
        binding?.apply {
            // Looked up inside the player view's controller layout and may be null, which is why
            // every use goes through a safe call.
            fullscreen = videoFullScreenPlayer.findViewById(R.id.exo_fullscreen_button)
            title.text = titleString
            imageShare.setOnClickListener {

                // The titleString!! here and the link!! below throw if the arguments lacked
                // "titleString" or "link".
                val hashMap = hashMapOf(
                    "at_share_title" to titleString!!,
                )
                sendEvent(
                    t_2("ljdbi", hashMap)
                )

                requireContext().shareBlogPost(
                    id,
                    link!!,
                    titleString!!,
                    "",
                    appViewModel.appCache.appLinkDownload
                )
            }

            // Set up exit button
            imageViewExit.setOnClickListener {
                // Leaving from landscape first clicks the fullscreen button, so its handler
                // restores portrait and clears the window flags before the pop.
                if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                    fullscreen?.performClick()
                }
                findNavController().popBackStack()
            }

            imgBookMark.setOnClickListener {
                // The icon is not changed here; it updates when liveInsertPostDb or
                // liveDeletePostDb emits.
                favoriteViewModel.toggleFavorite(postResponse!!)
            }

            ivDownload.setOnClickListener {
                val connectivityManager = requireContext().applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Without a connected active network only the download_video toast is shown; with
                // a network but an empty videoUri nothing happens.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    if (videoUri != null && videoUri!!.isNotEmpty()) {
                        val downloadManager =
                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        val downloadUri: Uri = Uri.parse(videoUri)
                        val request = DownloadManager.Request(downloadUri)
                        request.setTitle("Example Media")
                        request.setDescription("Downloading")
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        // Slashes in the title become underscores so it cannot add subfolders: the
                        // title "a/b" saves to Movies/ExampleMedia/a_b.mp4, and a null title gives
                        // video.mp4.
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_MOVIES, "/ExampleMedia/" + (titleString ?: "video").replace('/', '_') + ".mp4"
                        )
                        downloadManager!!.enqueue(request)
                        requireContext().showToast(getString(R.string.downloading))
                    }

                } else {
                    requireContext().showToast(getString(R.string.download_video))
                }
            }
            // Toggles on the requested orientation: landscape switches to portrait and clears four
            // window flags, while anything else switches to landscape and sets full-screen and
            // keep-screen-on.
            fullscreen?.setOnClickListener {
                if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                } else {
                    requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    )
                }
            }


            // Returning true consumes each event. Because startY is reset on every event that does
            // not trigger, only a jump between two consecutive events counts: y=200 then y=320
            // gives 120 > 100 and pops, while steady 20-pixel steps never do.
            videoFullScreenPlayer.setOnTouchListener(object : View.OnTouchListener {
                var startY: Float? = null

                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    var isSwipeDown = false
                    var currentY = event.y

                    try {
                        // startY is overwritten on every touch event that does not trigger, so
                        // this compares consecutive events: a rise in y (a move down the screen)
                        // of more than 100 pixels counts as the swipe.
                        if (startY != null && currentY - startY!! > 100) {
                            isSwipeDown = true
                        }
                    } catch (ignored: Exception) {
                    }

                    if (isSwipeDown) {
                        // With inclusive false, the stack pops back to postDetailFragment and
                        // keeps it as the visible destination.
                        findNavController().popBackStack(R.id.postDetailFragment, false)
                        return false
                    } else startY = event.y
                    return true
                }
            })
        }

        // Set up the player scenario
        setUp()
    }

    private fun saveToDatabase(post: Post) {
        postViewModel.updatePost(post, id)
    }

    // --------------------------- Set up scenarios
    private fun setUp() {
        // The player must exist first, because buildMediaSource reaches it only through safe calls
        // and would otherwise prepare nothing.
        initializePlayer()
        videoUri?.let {
            val uri = Uri.parse(it)
            buildMediaSource(uri)
        }
    }

    // --------------------------- Control scenarios

    private fun pausePlayer() {
        // Only playWhenReady is cleared, so the player keeps its buffer and position for
        // resumePlayer.
        player?.playWhenReady = false
        player?.playbackState
    }

    private fun resumePlayer() {
        player?.playWhenReady = true
        player?.playbackState
    }

    private fun handleBackPress() {
        // Native Back button
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Routes the system back button through the exit button, so back gets the same
                    // landscape restore and pop.
                    binding?.imageViewExit?.performClick()
                }
            }
        )
    }

    // --------------------------- Util scenarios
    private fun buildMediaSource(uri: Uri) {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        val factory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.app_name)),
            bandwidthMeter
        )

        val mediaSource = factory.let {
            ProgressiveMediaSource.Factory(it).createMediaSource(MediaItem.fromUri(uri))
        }

        // The player is prepared with resetPosition true and resetState false, then seeks to
        // playbackPosition in the current window, so a restored position replaces the reset.
        player?.prepare(mediaSource, true, false)
        player?.let { it.seekTo(it.currentWindowIndex, playbackPosition) }
        player?.playWhenReady = true
        // Each call adds this fragment as a listener again.
        player?.addListener(this@VideoFragment)
    }

    private fun initializePlayer() {
        // The null check makes repeated calls reuse the existing player; releasePlayer sets it
        // back to null.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(requireContext())

            // Durations are in milliseconds: a minimum buffer of 32768, a maximum of 65536, and
            // 1024 both to start playback and to resume after a rebuffer.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(32 * 1024, 64 * 1024, 1024, 1024)
                .build()

            player = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()

            binding?.videoFullScreenPlayer?.player = player
        }
    }

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentVideoPlayerBinding
        get() = FragmentVideoPlayerBinding::inflate


    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the player to null lets initializePlayer build a fresh one when the view is
        // created again.
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
        if (mRunnable != null) {
            mHandler?.removeCallbacks(mRunnable!!)
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun saveInstanceWhenDarkModeSwitched(outState: Bundle) {
        super.saveInstanceWhenDarkModeSwitched(outState)
        // Nothing is saved when no player exists, and restoring then yields 0.
        player?.let { outState.putLong("playbackPosition", it.currentPosition) }
    }

    override fun getInstanceWhenDarkModeSwitched(savedInstanceState: Bundle) {
        super.getInstanceWhenDarkModeSwitched(savedInstanceState)
        // getLong returns 0 when "playbackPosition" was never saved.
        playbackPosition = savedInstanceState.getLong("playbackPosition")
    }

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // Inserting a favorite fills the bookmark icon and deleting one empties it, whatever post
        // the event carries.
        favoriteViewModel.liveInsertPostDb.observe(this) { post ->
            binding?.imgBookMark?.setImageResource(R.drawable.ic_bookmark_fill)
        }

        favoriteViewModel.liveDeletePostDb.observe(this) { post ->
            binding?.imgBookMark?.setImageResource(R.drawable.ic_bookmark_border)
        }

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Buffering shows the spinner and ready hides it; idle and ended leave its visibility
        // unchanged.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding?.spinnerVideoDetails?.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                binding?.spinnerVideoDetails?.visibility = View.GONE
            }
        }
    }

}
