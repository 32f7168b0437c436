package ir.cynorix.delta.presentation.splash

import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.delta.domain.model.repository.AppRepository

/**
 * Holds appRepository for the splash screen; it declares no state or methods of its own.
 */
class SplashViewModel(
    private val appRepository: AppRepository
) : BaseViewModel()
