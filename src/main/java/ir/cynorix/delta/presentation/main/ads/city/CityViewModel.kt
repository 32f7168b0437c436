/*
 * Holds the city list for the city selection screen. `getCity` passes the repository's city
 * request, the `CITY_ADS` tag and the target LiveData to `BaseViewModel.callApi`.
 */
package ir.cynorix.delta.presentation.main.ads.city

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.domain.model.repository.CityRepository
import javax.inject.Inject

@HiltViewModel
class CityViewModel @Inject constructor(
    private val cityRepository: CityRepository
) : BaseViewModel() {

    private val _citiesLiveData = VolatileLiveData<CityResponse>()
    /**
     * Returns the mutable `VolatileLiveData` itself, typed as such, so observers get the same
     * instance.
     */
    val citiesLiveData get() = _citiesLiveData

    fun getCity() {
        callApi(AppApiEnum.CITY_ADS, cityRepository.getCities(), _citiesLiveData)
    }
}
