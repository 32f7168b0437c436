package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.ads.CityResponse
import retrofit2.Response
import retrofit2.http.GET

/** Main server: the cities an ad can be in. */
interface CityService {
    @GET("cities")
    suspend fun getCities(): Response<CityResponse>
}
