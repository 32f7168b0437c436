package ir.cynorix.delta.presentation.main.ads.city

import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.domain.model.repository.CityRepository

class CityViewModel(
    private val cityRepository: CityRepository
) : BaseViewModel() {

    private val _citiesLiveData = VolatileLiveData<CityResponse>()
    val citiesLiveData get() = _citiesLiveData

    /**
     * Every call, including each pull-to-refresh, starts a new CITY_ADS request whose result goes
     * to _citiesLiveData.
     */
    fun getCity() {
        callApi(AppApiEnum.CITY_ADS, cityRepository.getCities(), _citiesLiveData)
    }
}
