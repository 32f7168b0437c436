/*
 * A Hilt-injected view model for the splash screen; it receives an AppRepository and declares no
 * members of its own.
 */
package ir.cynorix.delta.presentation.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.delta.domain.model.repository.AppRepository
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appRepository: AppRepository
) : BaseViewModel()
