/*
 * Drives phone-number sign-in: onLogin or onResend checks the number and sends a login request, a
 * successful reply stores the number, and onVerify then sends that number with the entered code
 * and the cached push token. Each outcome, validation failures included, is posted as a Result on
 * its own VolatileLiveData, so login, resend and verify are observed apart. A successful verify
 * writes the session into appRepository.appCache and mirrors profile and token into LiveData,
 * which logout clears again. Profile edits go through update, and a nested timer publishes
 * remaining milliseconds.
 */
package ir.cynorix.delta.presentation.main.account.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.auth.login.LoginRequest
import ir.cynorix.delta.domain.model.auth.login.LoginResponse
import ir.cynorix.delta.domain.model.auth.verify.VerifyRequest
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse.Profile
import ir.cynorix.delta.domain.model.repository.AppRepository
import ir.cynorix.delta.domain.model.repository.AuthRepository
import ir.cynorix.delta.domain.model.repository.ProfileRepository
import ir.cynorix.delta.presentation.main.account.login.validation.EmptyValidation
import ir.cynorix.delta.presentation.main.account.login.validation.LengthValidation
import ir.cynorix.delta.presentation.main.account.login.validation.ValidationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val appRepository: AppRepository,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    val countdownTimerUseCase = CountdownTimerUseCase()

    private val _loginMobile = MutableStateFlow<String?>(null)
    /**
     * Holds the number from the last successful login or resend; onVerify and onResend read it, so
     * verify cannot pass validation before a login has succeeded.
     */
    val mobile get() = _loginMobile

    private val _loginResult = VolatileLiveData<Result<LoginResponse>>()
    val loginResult: VolatileLiveData<Result<LoginResponse>>
        get() = _loginResult


    private val _resendResult = VolatileLiveData<Result<LoginResponse>>()
    val resendResult: VolatileLiveData<Result<LoginResponse>>
        get() = _resendResult


    private val _verifyResult = VolatileLiveData<Result<VerifyResponse>>()
    val verifyResult: VolatileLiveData<Result<VerifyResponse>>
        get() = _verifyResult

    /**
     * Seeded from the cache, so a session stored earlier is visible to observers as soon as the
     * view model exists.
     */
    val profileLiveData = MutableLiveData(appRepository.appCache.profile)

    val profile get() = profileLiveData.value


    val timerValue get() = countdownTimerUseCase.timerValue

    private val _liveToken = VolatileLiveData<String?>(appRepository.appCache.onlineToken)
    val liveToken get() = _liveToken

    /**
     * The target LiveData is a parameter so login and resend share one request path but report to
     * separate observers; the number is stored only on success.
     */
    private fun loginUseCase(mobile: String, liveData: VolatileLiveData<Result<LoginResponse>>) {
        viewModelScope.launch {
            callApi(
                AppApiEnum.LOGIN,
                authRepository.login(LoginRequest(mobile)),
                onSuccess = { response ->
                    _loginMobile.value = mobile
                    liveData.postValue(Result.success(response!!))
                }
            )
        }
    }

    private fun verifyUseCase(mobile: String?, code: String, fcmToken: String) {
        viewModelScope.launch {
            callApi(
                AppApiEnum.VERIFY,
                authRepository.verify(VerifyRequest(mobile, code, fcmToken)),
                onSuccess = { response ->
                    // The session lands in the cache before observers hear of it
                    appRepository.appCache.onlineToken = response!!.token
                    appRepository.appCache.profile = response.profile
                    appRepository.appCache.additionalAdsData = response.additionalAdsData
                    profileLiveData.postValue(response.profile)
                    _liveToken.postValue(response.token)
                    _verifyResult.postValue(Result.success(response))
                }
            )
        }
    }

    /**
     * A null profile returns before any request is made.
     */
    private suspend fun updateUseCase(profileToUpdate: Profile?) {
        callApi(
            AppApiEnum.PROFILE,
            profileRepository.update(profileToUpdate ?: return),
            onSuccess = { response ->
                // The phone number is not returned by the update, so it is kept from the sent profile
                profileLiveData.postValue(
                    Profile(
                        profileToUpdate.phone,
                        response!!.firstName,
                        response.lastName,
                        response.birthday,
                        response.gender
                    )
                )
            }
        )
    }

    /**
     * An empty number posts a failure and returns, so no request is sent.
     */
    fun onLogin(mobile: String) {
        try {
            EmptyValidation("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").validate(mobile)
        } catch (e: ValidationException) {
            _loginResult.postValue(Result.failure(e))
            return
        }
        loginUseCase(mobile, _loginResult)
    }

    /**
     * Checks run in order (code empty, code length, stored number), and only the first failing one
     * is posted.
     */
    fun onVerify(code: String) {
        val mobile = _loginMobile.value
        try {
            EmptyValidation("\u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").validate(code)
            LengthValidation().validate(code)
            EmptyValidation("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").validate(mobile)
        } catch (e: ValidationException) {
            _verifyResult.postValue(Result.failure(e))
            return
        }
        // Reads the push token from the cache at call time, so whatever value is cached when
        // verify runs is the one sent.
        val fcmToken = appRepository.appCache.fcmToken.orEmpty()
        verifyUseCase(mobile, code, fcmToken)
    }

    /**
     * Wraps the suspend update in viewModelScope so callers need no coroutine of their own.
     */
    fun update(profileToUpdate: Profile) {
        viewModelScope.launch {
            updateUseCase(profileToUpdate)
        }
    }

    fun stopTimer() {
        countdownTimerUseCase.cancel()
    }

    fun onResend() {
        val mobile = _loginMobile.value
        try {
            EmptyValidation("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").validate(mobile)
        } catch (e: ValidationException) {
            _resendResult.postValue(Result.failure(e))
            return
        }
        // Reuses the login path but reports to the resend stream, leaving loginResult untouched.
        _loginMobile.value?.let { loginUseCase(it, _resendResult) }
    }

    /**
     * Clears the cache first and then notifies observers, matching the order verify uses when it
     * sets them.
     */
    fun logout() {
        appRepository.appCache.profile = null
        appRepository.appCache.onlineToken = null
        profileLiveData.postValue(null)
        _liveToken.postValue(null)
    }


    /**
     * Inner so it can launch in the enclosing viewModelScope.
     */
    inner class CountdownTimerUseCase {
        val timerValue = MutableLiveData<Long>(0)
        lateinit var countDownTimer: CountDownTimer


        /**
         * If no timer was ever started, reading the lateinit field throws; the catch absorbs it
         * and the value is still reset to 0.
         */
        fun cancel() {
            try {
                countDownTimer.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            timerValue.value = 0
        }


        // Publishes the remaining milliseconds once per second
        fun startCountdownTimer(seconds: Long) {
            viewModelScope.launch {
                // For example, 60 seconds gives 60000 ms with a tick about every 1000 ms; it is
                // built inside viewModelScope, whose main dispatcher supplies the Looper
                // CountDownTimer needs.
                val timer = object : CountDownTimer(seconds * 1000, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        timerValue.postValue(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Set directly rather than posted because onFinish runs on the main
                        // thread.
                        timerValue.value = 0
                    }
                }
                // Only the latest timer is kept, so cancel stops that one.
                countDownTimer = timer.start()
            }
        }
    }
}
