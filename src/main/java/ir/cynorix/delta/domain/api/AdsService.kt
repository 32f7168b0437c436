package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.ads.AdsResponse
import retrofit2.Response
import retrofit2.http.GET

/** Main server: the ads home (slides, scroll list and groups). */
interface AdsService {
    @GET("ads/main")
    suspend fun getAds(): Response<AdsResponse>
}
