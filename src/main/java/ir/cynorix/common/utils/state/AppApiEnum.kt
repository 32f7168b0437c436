/*
 * Each entry carries three settings read through the ApiEnum getters: whether it is paged, how its
 * loading shows, and what its retry sheet offers. Any argument left out takes the constructor
 * default, so MENUS, for example, is unpaged with Default loading and Default retry.
 */
package ir.cynorix.common.utils.state

import app.api.state.ApiEnum
import ir.cynorix.common.base.other.LoadingEnum
import ir.cynorix.common.base.other.RetryEnum

/**
 * The app's API and database calls. Paging calls report their state through the paging adapter.
 */
enum class AppApiEnum(
    private val paging: Boolean = false,
    private val loading: LoadingEnum = LoadingEnum.Default,
    private val retry: RetryEnum = RetryEnum.Default,
) : ApiEnum {
    /**
     * Only AppSetting is marked Required, so its retry sheet finishes the screen instead of
     * cancelling.
     */
    AppSetting(retry = RetryEnum.Required),
    UPDATE_TOKEN(loading = LoadingEnum.NoLoading),
    MENUS,
    MENUS_OFFLINE(loading = LoadingEnum.NoLoading),
    MENUS_OFFLINE_SIZE(loading = LoadingEnum.NoLoading),
    INSERT_MENU(loading = LoadingEnum.NoLoading),
    POSTS(paging = true),
    POSTS_OFFLINE_SIZE(loading = LoadingEnum.NoLoading),
    UPDATE_POST_DATABASE(loading = LoadingEnum.NoLoading),
    POST_DETAIL(retry = RetryEnum.BackPress),
    POST_DETAIL_OFFLINE(loading = LoadingEnum.NoLoading),
    SEARCH_POST(paging = true),
    NEWS(paging = true),
    /**
     * The only paged entry that also shows no loading.
     */
    FAVORITE_POST(paging = true, loading = LoadingEnum.NoLoading),
    SUBMIT_POST(loading = LoadingEnum.Dialog),
    LOGIN(loading = LoadingEnum.Dialog),
    VERIFY(loading = LoadingEnum.Dialog),
    PROFILE(loading = LoadingEnum.Dialog),
    FEEDBACK(loading = LoadingEnum.Dialog),
    CITY_ADS,
    REGION_ADS,
    GetAds,
    GetAdsSearch(paging = true),
    DETAIL_ADS(retry = RetryEnum.BackPress),
    MAIN_ADS,
    SUB_GROUP_ADS;

    override fun isPaging(): Boolean = paging
    override fun loadingType(): LoadingEnum = loading
    override fun retryType(): RetryEnum = retry
}
