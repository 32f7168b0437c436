/*
 * Wraps the profile API for reading and updating the user's profile, both through the base class's
 * callApi. update collects the whole API flow first and writes the profile from each successful
 * response into the settings store. Only then does it replay the gathered responses as a new flow,
 * so the store is already written when callers see a result.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.ProfileApi
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import retrofit2.Response
import app.settings.SettingsStore

class ProfileRepository(
    private val profileService: ProfileApi,
    private val profileLocalCache: SettingsStore
) : BaseRepository() {

    suspend fun get(): Flow<Response<VerifyResponse>> = callApi { profileService.getProfile() }

    suspend fun update(profile: VerifyResponse.Profile): Flow<Response<VerifyResponse>> {
        val res = callApi { profileService.updateProfile(profile) }
        val responses = mutableListOf<Response<VerifyResponse>>()
        res.collect {
            responses.add(it)
            if (it.isSuccessful) {
                // Cache the returned profile, keeping the phone number of the sent one
                val newProfile =
                    it.body()?.profile?.let { p ->
                        VerifyResponse.Profile(profile.phone, p.firstName, p.lastName, p.birthday, p.gender)
                    }
                // A successful response with no body or no profile writes null into the store.
                profileLocalCache.profile = newProfile
            }
        }
        return responses.asFlow()
    }
}
