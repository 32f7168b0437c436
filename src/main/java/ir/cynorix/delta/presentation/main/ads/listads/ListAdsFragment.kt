/*
 * Shows a paged list of ads for the group in the navigation arguments and the city held in the
 * shared app cache. Requests go through the activity-scoped ListAdsViewModel, and its two paged
 * LiveData streams are submitted to the injected ListAdsAdapter, which has a retrying load-state
 * footer. Typed search text is debounced by a Timer and then sent as a SearchAdsReq. The city and
 * filter screens return results through the back-stack saved state keys CITY_SELECTED and
 * FILTER_ADS, and each result triggers a new request. Paging load-state callbacks switch the state
 * layout between content and empty.
 */
package ir.cynorix.delta.presentation.main.ads.listads

import ir.cynorix.common.base.component.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.ui.common.PagingCallbacks
import app.ui.common.bindLoadStates
import app.ui.common.buildCitySpan
import app.ui.common.hideKeyboard
import app.ui.common.logDebug
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.CustomToolbar
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentAdsListBinding
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.adapter.ListAdsAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Hilt generates Hilt_ListAdsFragment as a subclass of BaseFragment, and this class extends that
 * generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class ListAdsFragment : Hilt_ListAdsFragment<FragmentAdsListBinding>() {

    @Inject
    lateinit var listAdsAdapter: ListAdsAdapter

    /**
     * The ViewModel is scoped to the activity, so its paged data and search request outlive this
     * fragment's view and are shared with other fragments in the same activity.
     */
    private val listAdsViewModel by activityViewModels<ListAdsViewModel>()

    internal val appViewModel by activityViewModels<AppViewModel>()

    /*** Arguments ***/
    private val args: ListAdsFragmentArgs by navArgs()

    @Inject
    lateinit var stateAdapter: StateAdapter

    /*** --------server request model--------- ***/
    private var searchAdsReq: SearchAdsReq? = null
    /**
     * Set once the user edits the search field. It picks the close or search icon and decides
     * whether the search button clears the search and reloads.
     */
    private var inSearch = false

    /**
     * The lazy block runs initLoadState only on the first read, which happens in submitFirstPage
     * or submitSecondPage. The callbacks are therefore bound once per fragment instance, and a
     * null result is cached as well.
     */
    private val loadStateListener: ListAdsAdapter? by lazy {
        initLoadState()
    }

    private fun initLoadState(): ListAdsAdapter? {
        "newsAdapter".logDebug("loadStateListener")
        // This local copy is what the callbacks below capture.
        val listAdsAdapter = listAdsAdapter
        return if (this::listAdsAdapter.isInitialized) {
            "newsAdapter isInitialized".logDebug("loadStateListener")
            listAdsAdapter.bindLoadStates(object : PagingCallbacks {
                override fun onIdle() {
                    "onShowContent".logDebug("loading")
                    // The state change is posted to the layout's queue. Once the view is
                    // destroyed, binding is null and the update is skipped.
                    binding?.apply { sl.post(sl.StateRunnable(true, State.Content)) }
                }

                override fun onEmpty() {
                    "onEmpty".logDebug("loading")
                    binding?.apply { sl.post(sl.StateRunnable(true, State.Empty)) }
                }

                override fun onAppending() = Unit

                override fun onError(throwable: Throwable) {
                    "onError1: $throwable".logDebug("loading")
                    // Only a NullPointerException clears the list to empty here. Any other error
                    // is just logged.
                    when (throwable) {
                        is NullPointerException -> {
                            listAdsAdapter.submitData(lifecycle, PagingData.empty())
                        }
                    }
                }

                override fun onRefresh() {
                    "onNewResult".logDebug("loading")
                    when {
                        // After a refresh, the list scrolls to the top only when it holds 15 items
                        // or fewer. With 10 search results it jumps to the top; with 40 it keeps
                        // its position.
                        listAdsAdapter.itemCount <= 15 -> {
                            binding?.rvAdsList?.scrollToPosition(0)
                        }
                    }
                }
            })
            listAdsAdapter
        } else null
    }

    /**
     * Debounces the search field. Each keystroke cancels the pending timer, and afterTextChanged
     * schedules a new one only when the text is longer than 2 characters. Typing "abc" and pausing
     * searches 2000 ms after the last key; "ab" schedules nothing.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        private val delayMillis = 2000L
        // A cancelled Timer cannot schedule again, which is why a fresh Timer replaces it before
        // each schedule.
        private var timer = Timer()

        init {
            // This observes the fragment's own lifecycle, not the view's. A task still pending
            // when the fragment is destroyed is cancelled.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
            })
        }

        override fun afterTextChanged(editable: Editable?) {
            // Any change, even deleting down to empty text, marks the screen as searching and
            // shows the close icon.
            binding?.btnSearch?.setImageResource(R.drawable.ic_close)
            inSearch = true
            binding?.edtAdsSearch?.text?.let { text ->
                when {
                    text.length > 2 -> {
                        timer.cancel()
                        timer = Timer()
                        timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the Timer's background thread, so view
                                    // work is moved to the main thread. If the fragment has no
                                    // activity, the search is dropped.
                                    activity?.runOnUiThread {
                                    binding?.root?.hideKeyboard()
                                    binding?.edtAdsSearch?.text?.let {
                                        // A null argument makes callSearchApi take the location
                                        // from the cached city.
                                        callSearchApi(null)
                                    }
                                    }
                                }
                            },
                            delayMillis
                        )
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // This cancels on every keystroke. Shortening the text below 3 characters therefore drops
        // a search that was still waiting.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // user is typing: reset already started timer (if existing)
            binding?.edtAdsSearch?.text?.let {
                timer.cancel()
            }
        }
    }

    /**************************** BACKSTACK *****************************/
    override fun initBackStackObservers() {
        // Each block below handles one key returned from another screen through this entry's saved
        // state.
        super.initBackStackObservers()

        /*** --------city backStack list observer--------- ***/
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            "getBackStackData key = CITY_SELECTED value = ${it.get<Any>("CITY_SELECTED")}".logDebug("BackStackData")
            // The key is removed when this view is destroyed, so its value is not delivered again
            // when the view is recreated.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    "getBackStackData remove key = CITY_SELECTED".logDebug("BackStackData")
                    it.remove<Any>("CITY_SELECTED")
                }
            })

//          listen LiveData
            it.getLiveData<Any>("CITY_SELECTED").observe(viewLifecycleOwner) { value ->
                "getBackStackData observe key = CITY_SELECTED value = $value".logDebug("BackStackData")
            }

//          listen LiveData
            it.getLiveData<Any>("CITY_SELECTED").observe(viewLifecycleOwner) { value ->
                "getBackStackData observeForever key = CITY_SELECTED value = $value".logDebug("BackStackData")
            }

            // getLiveData delivers the stored value as soon as it is observed. Of the three
            // observers, only this one acts: the value must be a CityResponse.City, and it is
            // saved in the shared cache before the label and the normal list are reloaded.
            it.getLiveData<Any>("CITY_SELECTED").observe(viewLifecycleOwner) { value ->
                "getBackStackData observeFreshly key = CITY_SELECTED value = $value".logDebug("BackStackData")
                appViewModel.appCache.selectCity = value as CityResponse.City
                setCityName()
                calRequestApi()
            }
        }

        /*** --------ads filter backStack list observer--------- ***/
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            "getBackStackData key = FILTER_ADS value = ${it.get<Any>("FILTER_ADS")}".logDebug("BackStackData")
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    "getBackStackData remove key = FILTER_ADS".logDebug("BackStackData")
                    it.remove<Any>("FILTER_ADS")
                }
            })

//          listen LiveData
            it.getLiveData<Any>("FILTER_ADS").observe(viewLifecycleOwner) { value ->
                "getBackStackData observe key = FILTER_ADS value = $value".logDebug("BackStackData")
            }

//          listen LiveData
            it.getLiveData<Any>("FILTER_ADS").observe(viewLifecycleOwner) { value ->
                "getBackStackData observeForever key = FILTER_ADS value = $value".logDebug("BackStackData")
            }

            it.getLiveData<Any>("FILTER_ADS").observe(viewLifecycleOwner) { value ->
                "getBackStackData observeFreshly key = FILTER_ADS value = $value".logDebug("BackStackData")
                // The filter result becomes the response argument, which supplies location and
                // coordinates; the typed text and group ids still come from this screen.
                callSearchApi(value as SearchAdsReq)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        // These observers use the fragment as owner, so they live longer than the view. Every
        // emission replaces the adapter's content.
        listAdsViewModel.liveListAds.observe(this@ListAdsFragment) {
            submitFirstPage(it)
        }
        listAdsViewModel.liveAdsSearchResult.observe(this@ListAdsFragment) {
            submitSecondPage(it)
        }
        listAdsViewModel.liveAdsCount.observe(this@ListAdsFragment) {
            updateAdsCount(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the watcher attached only while the fragment is
        // resumed, so text changes outside that window start no search.
        binding?.edtAdsSearch?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding?.edtAdsSearch?.addTextChangedListener(textWatcher)
    }


    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentAdsListBinding
        get() = FragmentAdsListBinding::inflate

    @SuppressLint("SetTextI18n")
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.listAdsFragment)
        binding?.apply {
            defaultLoading(sl)
            setupToolbar()
            toolbar.setTitle("${getString(R.string.requirements_title)} ${args.title}")

            /*** city name ***/
            setCityName()
            /*** contract title ***/
            tvContractType.text = args.title

            // Misc
            rvAdsList.apply {
                setHasFixedSize(true)
                adapter = listAdsAdapter
                stateAdapter.setOnRetry {
                    listAdsAdapter.retry()
                }
                // This second assignment replaces the plain adapter with one that has the footer.
                // The footer's retry action calls the adapter's retry.
                adapter = listAdsAdapter.withLoadStateFooter(stateAdapter)
            }

            srAds.setOnRefreshListener {
                // Always reloads the normal list, even during a search. The spinner is cleared
                // right away instead of waiting for the load.
                calRequestApi()
                srAds.isRefreshing = false
            }

            llChangeCity.setOnClickListener {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_listAdsFragment_to_cityListFragment))
            }

            // inSearch is a fragment field, so it survives view recreation and the matching icon
            // is restored.
            when (inSearch) {
                true -> btnSearch.setImageResource(R.drawable.ic_close)
                false -> btnSearch.setImageResource(R.drawable.ic_search)
            }
            btnSearch.setOnClickListener {
                onSearchClear(this, it)
            }
        }

        /*** --------click listener--------- ***/
        listAdsAdapter.onClickListener = {
            navigateToAdDetail(it)
        }

        /*** dataBinder call request ***/
        when (isDarkModeSwitched && listAdsViewModel.liveListAds.value != null){
            true->{
                // After a dark mode switch, the PagingData already in the ViewModel is submitted
                // again instead of sending a new request.
                listAdsAdapter.submitData(lifecycle, listAdsViewModel.liveListAds.value!!)
            }
            else->{
                // When the view returns from the back stack, no request is made. Otherwise this is
                // the first load.
                when (isRestoredFromBackStack) {
                    true -> {}
                    false -> {
                        calRequestApi()
                    }
                }
            }
        }
    }

    /*** call list ads request ***/
    private fun calRequestApi() {
        listAdsViewModel.getListAds(regionId = args.id, parentId = args.parentId)
    }

    /*** call search ads request ***/
    private fun callSearchApi(response: SearchAdsReq?) {
        // A new request is built on each call, so values from an earlier filter are not carried
        // over. The group ids come from the arguments, and the search text comes from the field.
        searchAdsReq = SearchAdsReq().also {
            it.groupId = args.id
            it.parentGroupId = args.parentId
        }

        /*** add query to result ***/
        searchAdsReq?.apply { textSearch = binding?.edtAdsSearch?.text.toString() }

        val locationId = response?.locationId
        when {
            locationId != null -> {
                // Only a positive locationId, such as 12, is used together with its title. A value
                // of 0, a negative value or a missing response all fall back to the cached city's
                // id.
                when (locationId.toInt() > 0) {
                    true -> {
                        searchAdsReq?.locationId = locationId.toInt()
                        searchAdsReq?.locationTitle = response?.locationTitle
                    }
                    else -> {
                        searchAdsReq?.locationId = appViewModel.appCache.selectCity.id.toInt()
                    }
                }
            }
            else -> {
                searchAdsReq?.locationId = appViewModel.appCache.selectCity.id.toInt()
            }
        }

        when {
            // Coordinates are copied only when latitude is present and positive, and longitude is
            // copied as it is. A latitude of 0 leaves both unset.
            response?.latitude != null && response.latitude?.toDouble()!! > 0 -> {
                searchAdsReq?.latitude = response.latitude?.toDouble()
                searchAdsReq?.longitude = response.longitude
            }
        }

        // The request is stored in the ViewModel before the call, and the results come back
        // through liveAdsSearchResult into submitSecondPage.
        listAdsViewModel.searchReq = searchAdsReq!!
        listAdsViewModel.callRequestListApi()
    }

    /*** listener for submit first result (normal task) ***/
    private fun submitFirstPage(result: PagingData<ListAdsResponse.Record>) {
        // Reading loadStateListener after submitting binds the load-state callbacks the first time
        // through.
        listAdsAdapter.submitData(lifecycle, result)
        loadStateListener
    }

    /*** listener for submit second result (search task) ***/
    private fun submitSecondPage(result: PagingData<ListAdsResponse.Record>) {
        listAdsAdapter.submitData(lifecycle, result)
        loadStateListener
    }

    private fun setCityName() {
        // The city title always comes from the shared cache, so a city chosen on the city screen
        // shows up here.
        binding?.apply { tvCitySelected.text = requireContext().buildCitySpan(appViewModel.appCache.selectCity.title) }
    }

    private fun updateAdsCount(result: Int?) {
        // The count is placed between spaces ahead of a fixed label.
        binding?.countAds?.text = " $result آگهی "
    }

    /**
     * Returns the toolbar, or null when there is no binding. Its single filter icon opens the
     * filter screen.
     */
    private fun setupToolbar(): CustomToolbar? {
        return binding?.apply {
            toolbar.apply {
                /*** filter button ***/
                setup(
                    title = "",
                    appBarImageResIds = listOf(R.drawable.ic_filter),
                    onToolbarClickListener = {
                        navigateToFilter(it)
                    }
                )
            }
        }?.toolbar
    }

    /**
     * Only args.id is passed on. The chosen filter comes back under FILTER_ADS.
     */
    private fun navigateToFilter(viewId: Int) {
        findNavController().navigate(
            ListAdsFragmentDirections.actionListAdsFragmentToFilterAdsFragment(
                args.id
            )
        )
    }

    /**
     * Passes the ad's id together with parentGroupId from this screen's arguments.
     */
    private fun navigateToAdDetail(item: ListAdsResponse.Record){
        findNavController().navigate(ListAdsFragmentDirections.actionListAdsFragmentToAdDetailFragment(
            item.id,
            args.parentGroupId
        ))
    }

    /**
     * Does nothing unless a search is active. Clearing the text first fires the text watcher at
     * once, which sets inSearch and the close icon. The lines after it run later and overwrite
     * both. The empty text schedules no search, and the normal list is reloaded.
     */
    private fun onSearchClear(binding: FragmentAdsListBinding, view: View) {
        when (inSearch) {
            true -> {
                binding.edtAdsSearch.text = null
                inSearch = false
                binding.edtAdsSearch.hint = resources.getString(R.string.search_mag)
                binding.btnSearch.setImageResource(R.drawable.ic_search)
                calRequestApi()
            }
            false -> {
            }
        }
    }

    /**
     * Reports LIST_ADS as this screen's AppFragmentEnum value.
     */
    override fun fragmentEnum() = AppFragmentEnum.LIST_ADS
}
