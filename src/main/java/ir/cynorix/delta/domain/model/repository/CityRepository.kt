/*
 * Loads the city list from the city service, wrapped in the base repository's callApi.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.CityService
import ir.cynorix.common.base.architecture.BaseRepository

class CityRepository(private val service: CityService) : BaseRepository() {

    fun getCities() = callApi {
        service.getCities()
    }


}
